package camera

import android.app.Activity
import android.graphics.Bitmap
import android.util.Size
import android.view.ViewGroup

/**
 * The fallback adapter, based on CameraX; it needs nothing from the device to be created.
 */
class CameraXAdapter(
    activity: Activity,
    previewView: ViewGroup,
    minimumResolution: Size,
    cameraErrorListener: CameraErrorListener,
) : CameraAdapter<Bitmap>
