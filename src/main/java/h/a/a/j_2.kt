package h.a.a

/**
 * A task queue that can be closed: a closed queue takes no more elements but still hands out
 * the ones it holds.
 */
class j_2<E : Any>(initialCapacity: Int, private val singleConsumer: Boolean) {
    private val elements = ArrayDeque<E>(initialCapacity)
    private var closed = false

    /** Adds the element; false once the queue is closed. */
    @Synchronized
    fun a(element: E): Boolean {
        if (closed) return false
        elements.addLast(element)
        return true
    }

    /** Closes the queue. */
    @Synchronized
    fun a(): Boolean {
        closed = true
        return true
    }

    /** Takes the first element, or null when there is none. */
    @Synchronized
    fun b(): E? = elements.removeFirstOrNull()
}
