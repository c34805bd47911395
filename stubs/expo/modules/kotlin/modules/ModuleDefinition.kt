// Stand-in for Expo's module definition DSL (expo-modules-core, not served on Maven Central): the
// builder keeps what a module declares, so that the host can create it and call its functions.
package expo.modules.kotlin.modules

class ModuleDefinitionData(
  val name: String?,
  val eventNames: List<String>,
  val dependencies: List<String>,
  val onCreate: (() -> Unit)?,
  val functions: Map<String, (List<Any?>) -> Any?>,
  val asyncFunctions: Map<String, suspend (List<Any?>) -> Any?>,
)

class ModuleDefinitionBuilder {
  private var name: String? = null
  private val eventNames = mutableListOf<String>()
  private val dependencies = mutableListOf<String>()
  private var onCreate: (() -> Unit)? = null
  private val functions = mutableMapOf<String, (List<Any?>) -> Any?>()
  internal val asyncFunctions = mutableMapOf<String, suspend (List<Any?>) -> Any?>()

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg events: String) {
    eventNames += events
  }

  @JvmName("EventsArray")
  fun Events(events: Array<String>) {
    eventNames += events
  }

  fun Dependencies(dependencies: Array<String>) {
    this.dependencies += dependencies
  }

  fun OnCreate(body: () -> Unit) {
    onCreate = body
  }

  fun <R> Function(name: String, body: () -> R) {
    functions[name] = { body() }
  }

  fun AsyncFunction(name: String) = AsyncFunctionBuilder(this, name)

  fun build() = ModuleDefinitionData(name, eventNames, dependencies, onCreate, functions, asyncFunctions)
}

/** Completed by the infix Coroutine of expo.modules.kotlin.functions. */
class AsyncFunctionBuilder(internal val definition: ModuleDefinitionBuilder, internal val name: String)

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(block).build()
