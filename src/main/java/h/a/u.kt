package h.a

/**
 * Base of the dispatchers that run coroutine tasks.
 */
abstract class u
