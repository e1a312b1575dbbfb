package h.a

/**
 * The event loop of each thread.
 */
object c1 {
    @JvmField
    val a: ThreadLocal<h0?> = ThreadLocal()
}
