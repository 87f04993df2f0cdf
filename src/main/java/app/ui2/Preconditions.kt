/*
 * Each function unconditionally throws its named exception type with the given message, so none
 * ever returns normally.
 */
package app.ui2

import java.util.NoSuchElementException

fun requireArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun checkState(message: String) {
    throw IllegalStateException(message)
}

fun checkIndex(message: String) {
    throw IndexOutOfBoundsException(message)
}

fun requireElement(message: String) {
    throw NoSuchElementException(message)
}
