// Stand-in for an outside reporter known only by its shrunk name vb.a_2 (BuildInfoReporter sets
// key/value attributes on the shared instance from a_2.b()); its package can't be told from that
// name, so nothing can be fetched for it. This one keeps each key's latest value.
package vb

class a_2 private constructor() {
    private val values = mutableMapOf<String, String>()

    /** What has been reported so far, by key. */
    val attributes: Map<String, String>
        @Synchronized get() = values.toMap()

    @Synchronized
    fun a(key: String, value: String) {
        values[key] = value
    }

    companion object {
        private val instance = a_2()

        fun b(): a_2 = instance
    }
}
