package app.util

import android.content.Context
import android.content.pm.PackageInfo

object PackageInfoReader {
    /** Returns the current app's PackageInfo, or null if not available. */
    fun Context.getPackageInfo(): PackageInfo? = runCatching {
        // Flags 0 asks for no extra fields. Any failure returns null.
        packageManager.getPackageInfo(packageName, 0)
    }.getOrNull()
}
