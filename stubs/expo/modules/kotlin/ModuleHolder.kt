// Stand-in for Expo's ModuleHolder (expo-modules-core, not served): the host's side of one module.
// It gives the module its app context, runs OnCreate and calls its functions by name.
package expo.modules.kotlin

import expo.modules.kotlin.modules.Module
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ModuleHolder(val module: Module, val appContext: AppContext) {
  val definition = module.also { it.appContext = appContext }.definition()

  val name: String? get() = definition.name

  /** Runs the module's OnCreate, as Expo does when it creates the module. */
  fun onCreate() {
    definition.onCreate?.invoke()
  }

  /** Calls a synchronous Function; what it throws reaches the caller unchanged. */
  fun call(name: String, vararg args: Any?): Any? =
    requireNotNull(definition.functions[name]) { "No function '$name' in module '${this.name}'" }(args.toList())

  /** Calls an AsyncFunction on the modules queue; its result or exception completes the Deferred. */
  fun callAsync(name: String, vararg args: Any?): Deferred<Any?> {
    val body = requireNotNull(definition.asyncFunctions[name]) { "No async function '$name' in module '${this.name}'" }
    return appContext.modulesQueue.async { body(args.toList()) }
  }
}
