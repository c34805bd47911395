// Stand-in for Google Play services' GoogleApiAvailability (play-services-base: it would check a
// Play services app on a device, which is not here; the real one stays off the class path). The
// availability comes from what the context's package manager really has installed; the resolution
// intent is the served GoogleApiAvailabilityLight's (play-services-basement).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** ConnectionResult.SUCCESS, or SERVICE_MISSING / SERVICE_DISABLED for the Play services app. */
    public int i(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return info.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
