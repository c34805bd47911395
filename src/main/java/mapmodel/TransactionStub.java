package mapmodel;

import binder.BaseBinderStub;

/**
 * Receiving end of a map binder interface; incoming calls reach dispatchTransaction.
 */
public abstract class TransactionStub extends BaseBinderStub {
    public TransactionStub(String descriptor) {
        super(descriptor);
    }
}
