package events

/**
 * A screen was shown; [screenClass] names it.
 */
data class ScreenViewEvent(val screenClass: String) : Event
