/*
 * Binder interface tagged with the IObjectWrapper descriptor; the nested stub supplies that
 * descriptor and turns a raw IBinder into an ObjectWrapper.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseBinderStub;

public interface ObjectWrapper extends IInterface {

    public abstract class ObjectWrapperStub extends BaseBinderStub implements ObjectWrapper {
        public ObjectWrapperStub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            // A binder from this process returns its local object through queryLocalInterface and
            // is used directly; other binders are wrapped in an ObjectWrapperProxy.
            return queryLocalInterface instanceof ObjectWrapper ? (ObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(iBinder);
        }
    }
}
