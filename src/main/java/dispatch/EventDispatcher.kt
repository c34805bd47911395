/*
 * Records decorators and listeners for a Dispatcher, either globally in lists or per key in maps
 * from any key to its own list. Adding only appends, so the same item can be registered twice.
 */
package dispatch

import events.Decorator
import events.Dispatcher
import events.Listener

public abstract class EventDispatcher : Dispatcher {
    public val globalDecorators: MutableList<Decorator> = mutableListOf()
    public val listeners: MutableList<Listener> = mutableListOf()
    public val keyedDecorators: MutableMap<Any, List<Decorator>> = mutableMapOf()
    public val keyedListeners: MutableMap<Any, List<Listener>> = mutableMapOf()

    override fun addKeyedDecorator(decorator: Decorator, vararg keys: Any) {
        // Each key gets a fresh list with the decorator appended, so a key holding [d1] becomes
        // [d1, d2]; calling with no keys stores nothing.
        keys.forEach { eventRestriction ->
            keyedDecorators[eventRestriction] = keyedDecorators[eventRestriction].orEmpty() + decorator
        }
    }

    override fun addListener(listener: Listener) {
        listeners += listener
    }

    public override fun addGlobalDecorator(decorator: Decorator) {
        globalDecorators.add(decorator)
    }

    override fun addKeyedListener(listener: Listener, vararg keys: Any) {
        keys.forEach { eventRestriction ->
            keyedListeners[eventRestriction] = keyedListeners[eventRestriction].orEmpty() + listener
        }
    }
}
