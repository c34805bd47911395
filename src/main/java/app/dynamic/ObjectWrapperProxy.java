/*
 * Client-side ObjectWrapper over a remote IBinder, tagged with the same descriptor string the stub
 * uses.
 */
package app.dynamic;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class ObjectWrapperProxy extends BaseBinderProxy implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
