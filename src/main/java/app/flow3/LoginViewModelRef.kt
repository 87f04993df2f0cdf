package app.flow3

import app.cache.MappedFlow

/**
 * The compiled code's name for a state flow mapped by a selector; callers use it untyped.
 */
typealias LoginViewModelRef = MappedFlow<Any?, Any?>
