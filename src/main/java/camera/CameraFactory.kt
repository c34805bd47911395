/*
 * Builds a camera adapter for a preview view by first constructing ReflectiveCameraAdapter through
 * its public four-argument constructor via reflection. If that path throws anything, it falls back
 * to CameraXAdapter with the same arguments. The reflective path declares the checked reflection
 * exceptions it can raise. createCameraAdapter catches every Throwable, so its callers get an
 * adapter unless the fallback constructor itself throws.
 */
package camera

import android.app.Activity
import android.util.Size
import android.view.ViewGroup
import cameraimpl.ReflectiveCameraAdapter
import java.lang.reflect.InvocationTargetException

@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun loadCameraAdapterReflectively(
    activity: Activity,
    previewView: ViewGroup,
    minimumResolution: Size,
    cameraErrorListener: CameraErrorListener
): CameraAdapter<*> {
    // Reading a static member initializes the class before it is constructed reflectively
    ReflectiveCameraAdapter.LOAD_MARKER
    val cls = ReflectiveCameraAdapter::class.java
    val constructor = cls.getConstructor(
        Activity::class.java,
        ViewGroup::class.java,
        Size::class.java,
        CameraErrorListener::class.java
    )
    // The unchecked cast throws ClassCastException if the instance is not a CameraAdapter, and
    // that exception is also caught by createCameraAdapter.
    return constructor.newInstance(activity, previewView, minimumResolution, cameraErrorListener) as CameraAdapter<*>
}

fun createCameraAdapter(
    activity: Activity,
    previewView: ViewGroup,
    minimumResolution: Size,
    cameraErrorListener: CameraErrorListener
): CameraAdapter<*> {
    return try {
        loadCameraAdapterReflectively(
            activity,
            previewView,
            minimumResolution,
            cameraErrorListener
        )
    } catch (e: Throwable) {
        CameraXAdapter(activity, previewView, minimumResolution, cameraErrorListener)
    }
}
