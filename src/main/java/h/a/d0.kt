package h.a

/**
 * A task handed to a dispatcher; running it resumes its coroutine.
 */
abstract class d0<T> : Runnable
