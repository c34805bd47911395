/*
 * Receiving side of InfoWindowAdapter: it decodes binder transactions into getInfoWindow or
 * getInfoContents calls and writes the returned wrapper into the reply.
 */
package maps.internal;

import android.os.Parcel;

import app.dynamic.ObjectWrapper;

import mapmodel.MarkerDelegate;
import mapmodel.MarkerDelegateStub;
import mapmodel.ParcelHelper;
import mapmodel.TransactionStub;

public abstract class InfoWindowAdapterStub extends TransactionStub implements InfoWindowAdapter {
    // Dispatches incoming binder calls by transaction code.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        MarkerDelegate marker;
        ObjectWrapper wrapper;
        switch(code) {
        // Code 1 maps to getInfoWindow and code 2 to getInfoContents; the sending side must use
        // these same numbers.
        case 1:
            // The marker arrives as a strong binder and is converted to a MarkerDelegate before
            // the call.
            marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            wrapper = this.getInfoWindow(marker);
            // The no-exception header must precede the result, because a Parcel reply is read in
            // that order.
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapper);
            return true;
        case 2:
            marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            wrapper = this.getInfoContents(marker);
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapper);
            return true;
        default:
            // Unknown codes return false and write nothing to reply.
            return false;
        }
    }

    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }
}
