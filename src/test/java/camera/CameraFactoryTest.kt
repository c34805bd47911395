/*
 * Checks that createCameraAdapter picks its adapter from the device's camera feature flag:
 * ReflectiveCameraAdapter when FEATURE_CAMERA_ANY is present, CameraXAdapter when it is absent.
 */
package camera

import android.app.Activity
import android.content.pm.PackageManager.FEATURE_CAMERA_ANY
import android.util.Size
import android.widget.FrameLayout
import cameraimpl.ReflectiveCameraAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraFactoryTest {
    /**
     * Built without setup. Each test sets the camera feature on this activity's shadowed package
     * manager before calling the factory.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    private fun adapter() = createCameraAdapter(
        activity, FrameLayout(activity), Size(1280, 720), object : CameraErrorListener {}
    )

    @Test
    fun usesTheReflectiveAdapterWhereTheDeviceHasACamera() {
        shadowOf(activity.packageManager).setSystemFeature(FEATURE_CAMERA_ANY, true)
        assertTrue(adapter() is ReflectiveCameraAdapter)
    }

    @Test
    fun fallsBackToCameraXWhenTheReflectiveAdapterCannotBeBuilt() {
        shadowOf(activity.packageManager).setSystemFeature(FEATURE_CAMERA_ANY, false)
        assertTrue(adapter() is CameraXAdapter)
    }
}
