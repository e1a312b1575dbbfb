package h.a

/**
 * Debug switches of the coroutine runtime.
 */
object z {
    /** Internal assertions run only when the JVM enables assertions for this package. */
    @JvmField
    val a: Boolean = z::class.java.desiredAssertionStatus()
}
