package h.a.a

/**
 * A growable ring buffer: a holds the slots (a power-of-two count), b is the head, c the next free slot.
 */
class c<T> {
    @JvmField
    var a: Array<Any?> = arrayOfNulls(16)
    @JvmField
    var b: Int = 0
    @JvmField
    var c: Int = 0
}
