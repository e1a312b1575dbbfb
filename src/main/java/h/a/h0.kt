/*
 * Keeps a packed use count for this object and a growable ring buffer of d0 tasks. c adds uses and
 * a(Boolean) removes them. When the count reaches zero after a regular use was ever added, the
 * object is treated as an i0 and shut down. a(task) appends to the buffer in g, and v takes and
 * runs its head.
 */
package h.a

import e.d.b.b.g.a.jj1

abstract class h0 : u() {
    /**
     * b adds 1 per regular use and 2^32 per unconfined one, so two regular uses and one unconfined
     * give 4294967298.
     */
    @JvmField
    var e_4 = 0L
    @JvmField
    var f_3 = false
    @JvmField
    var g: h.a.a.c<d0<*>>? = null

    fun a(unconfined: Boolean) {
        this.e_4 -= b(unconfined)
        val count = this.e_4
        if (count > 0L) return
        if (z.a && count != 0L) {
            throw AssertionError()
        }
        // f_3 is set only by c(false) and never cleared here.
        if (this.f_3) {
            val eventLoop = this as i0
            c1.a.set(null)
            eventLoop.isCompleted = true
            if (z.a && !eventLoop.isCompleted) {
                throw AssertionError()
            }
            // Close the pending queue, retrying until the swap succeeds
            while (true) {
                // Null becomes k0.b, a lone Runnable other than k0.b is wrapped in a new j_2, and
                // a failed compareAndSet rereads the slot.
                val queued = eventLoop._queue
                if (queued == null) {
                    if (!i0.h_4.compareAndSet(eventLoop, null, k0.b)) {
                        continue
                    }
                } else if (queued is h.a.a.j_2<*>) {
                    queued.a()
                } else if (queued !== k0.b) {
                    val queue = h.a.a.j_2<Runnable>(8, true)
                    queue.a(queued as Runnable)
                    if (!i0.h_4.compareAndSet(eventLoop, queued, queue)) {
                        continue
                    }
                }
                break
            }
            while (eventLoop.z() <= 0L) {
            }
            // All delayed tasks taken by c get this one timestamp, and draining stops when
            // _delayed is null or c returns null.
            val currentTime = System.nanoTime()
            while (true) {
                val delayedQueue = eventLoop._delayed as i0.b? ?: return
                val task = delayedQueue.c() as i0.a? ?: break
                eventLoop.a(currentTime, task)
            }
            return
        }
    }

    fun v(): Boolean {
        val queue = this.g ?: return false
        val head = queue.b
        val tail = queue.c
        var element: Any? = null
        if (head != tail) {
            val elements = queue.a
            element = elements[head]
            elements[head] = null
            // The mask wraps the index only while the array length is a power of two.
            queue.b = (head + 1) and (elements.size - 1)
            if (element == null) {
                throw TypeCastException("null cannot be cast to non-null type T")
            }
        }
        val task = element as d0<*>?
        if (task != null) {
            task.run()
            return true
        }
        return false
    }

    fun a(task: d0<*>) {
        var queue = this.g
        if (queue == null) {
            queue = h.a.a.c()
            this.g = queue
        }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        queue.c = (elements.size - 1) and (tail + 1)
        val newTail = queue.c
        val head = queue.b
        // Buffer full: double it and move the elements to the front
        if (newTail == head) {
            val length = elements.size
            val grown = arrayOfNulls<Any>(length shl 1)
            jj1.a(elements, grown, 0, head, 0, 10)
            val current = queue.a
            val currentLength = current.size
            val currentHead = queue.b
            jj1.a(current, grown, currentLength - currentHead, 0, currentHead, 4)
            queue.a = grown
            queue.b = 0
            queue.c = length
        }
    }

    fun b(unconfined: Boolean): Long {
        return if (unconfined) 4294967296L else 1L
    }

    fun c(unconfined: Boolean) {
        val count = this.e_4
        this.e_4 = b(unconfined) + count
        if (!unconfined) this.f_3 = true
    }

    /**
     * After one c(true) the count is 4294967296, so this returns true.
     */
    fun t(): Boolean {
        return this.e_4 >= b(true)
    }
}
