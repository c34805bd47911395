package testing

import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.main.mirobex.MainApplication
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.ModuleHolder
import expo.modules.kotlin.modules.Module
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The application Robolectric started from the manifest. */
val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

/** Creates a module as Expo does: gives it its app context, then runs its OnCreate. */
fun host(
    module: Module,
    reactContext: Context = app,
    events: MutableList<Pair<String, Bundle?>> = mutableListOf(),
): ModuleHolder =
    ModuleHolder(module, AppContext(reactContext) { name, body -> events += name to body }).apply { onCreate() }

/** Calls an AsyncFunction and runs the main looper until it completes; rethrows its failure. */
fun ModuleHolder.await(name: String, vararg args: Any?): Any? {
    val result = callAsync(name, *args)
    val deadline = System.currentTimeMillis() + 10_000
    while (!result.isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (!result.isCompleted) Thread.sleep(1)
    }
    return runBlocking { result.await() }
}
