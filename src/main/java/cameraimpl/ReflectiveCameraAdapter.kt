package cameraimpl

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Size
import android.view.ViewGroup
import camera.CameraAdapter
import camera.CameraErrorListener

/**
 * The adapter CameraFactory loads by reflection. It drives the device's camera directly, so it can
 * only be created where the device has a camera; CameraFactory falls back to CameraXAdapter when
 * the constructor throws.
 */
class ReflectiveCameraAdapter(
    activity: Activity,
    previewView: ViewGroup,
    minimumResolution: Size,
    cameraErrorListener: CameraErrorListener,
) : CameraAdapter<Bitmap> {
    init {
        check(activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            "This device has no camera"
        }
    }

    companion object {
        /** Read by CameraFactory so that the class is loaded and initialized before it is built. */
        @JvmField
        val LOAD_MARKER = Any()
    }
}
