package app.sentinel

/**
 * A marker value of a state machine (not ready, closed, pending, ...). Sentinels carry no data:
 * each instance is told apart from the others by identity only. The declaring code passes an int
 * whose meaning is not known; nothing reads it, so it is not kept.
 */
class Sentinel(@Suppress("UNUSED_PARAMETER") kind: Int)
