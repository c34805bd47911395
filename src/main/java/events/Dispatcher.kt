package events

/**
 * A handler of the events it is added for.
 */
interface Decorator

/**
 * A fallback handler of the events it is added for.
 */
interface Listener

/**
 * Where decorators and listeners are added, for every event or for the events of some keys.
 */
interface Dispatcher {
    fun addGlobalDecorator(decorator: Decorator)

    fun addKeyedDecorator(decorator: Decorator, vararg keys: Any)

    fun addListener(listener: Listener)

    fun addKeyedListener(listener: Listener, vararg keys: Any)
}

/**
 * Finds the handlers of an event, and its fallback handlers.
 */
interface EventResolver {
    fun handlersFor(event: Any?): List<Any?>

    fun fallbackHandlersFor(event: Any?): List<Any?>
}
