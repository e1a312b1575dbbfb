package h.a

/**
 * Markers the event loop stores in its queue slot.
 */
object k0 {
    /** The queue slot of a loop that is closed and empty. */
    @JvmField
    val b: Any = Any()
}
