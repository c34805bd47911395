// Stand-in for Google Play services' error texts (play-services-base, under the shrunk name its
// callers use; the real one stays off the class path). Plain texts for the statuses
// GoogleApiAvailability gives; other statuses get play-services-basement's unknown-issue string.
package com.google.android.gms.common.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.R;

public final class z_2 {
    private z_2() {
    }

    /** The button text that goes with the error's resolution. */
    public static String b(Context context, int status) {
        switch (status) {
            case ConnectionResult.SERVICE_MISSING:
                return "Install";
            case ConnectionResult.SERVICE_DISABLED:
                return "Enable";
            default:
                return "OK";
        }
    }

    /** The message telling the user what is wrong with Google Play services. */
    public static String c(Context context, int status) {
        switch (status) {
            case ConnectionResult.SERVICE_MISSING:
                return "This app needs Google Play services, which is not installed on your device.";
            case ConnectionResult.SERVICE_DISABLED:
                return "This app needs Google Play services, which is disabled on your device. Enable it to continue.";
            default:
                CharSequence app = context.getApplicationInfo().loadLabel(context.getPackageManager());
                return context.getString(R.string.common_google_play_services_unknown_issue, app);
        }
    }
}
