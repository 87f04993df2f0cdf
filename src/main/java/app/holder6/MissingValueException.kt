package app.holder6

/**
 * Thrown by [ValueHolder] when its value is read or cleared after it has already been cleared.
 */
class MissingValueException : IllegalStateException()
