package h.a

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * An event loop with a queue of tasks (_queue: nothing, one Runnable, a [h.a.a.j_2] queue, or
 * [k0.b] once closed) and a queue of delayed tasks.
 */
abstract class i0 : h0() {
    @Volatile
    @JvmField
    var _queue: Any? = null
    @Volatile
    @JvmField
    var _delayed: Any? = null
    @Volatile
    @JvmField
    var isCompleted: Boolean = false

    /** Runs the next task; returns 0 when one ran, Long.MAX_VALUE when none is waiting. */
    open fun z(): Long {
        if (v()) return 0L
        val queued = _queue
        val task: Runnable? = when {
            queued is h.a.a.j_2<*> -> queued.b() as Runnable?
            queued is Runnable && h_4.compareAndSet(this, queued, null) -> queued
            else -> null
        }
        if (task == null) return Long.MAX_VALUE
        task.run()
        return 0L
    }

    /** A delayed task left when the loop shuts down runs at once, at time now. */
    open fun a(now: Long, task: a) {
        task.run()
    }

    /** A task due at a later time. */
    abstract class a : Runnable

    /** The delayed tasks in order. */
    class b {
        private val tasks = ArrayDeque<a>()

        /** Takes the first task, or null. */
        @Synchronized
        fun c(): a? = tasks.removeFirstOrNull()
    }

    companion object {
        @JvmField
        val h_4: AtomicReferenceFieldUpdater<i0, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(i0::class.java, Any::class.java, "_queue")
    }
}
