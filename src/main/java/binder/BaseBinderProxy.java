package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The calling end of a binder interface, holding the remote binder.
 */
public class BaseBinderProxy implements IInterface {
    private final IBinder remote;

    /**
     * The descriptor names the interface, as the stub's does; no call here writes it yet.
     */
    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
