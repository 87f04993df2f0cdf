package app.messaging

/**
 * The saved state of a view model, given to BaseViewModel.start: [handle] is the platform's saved
 * state handle, which view models read their restored values from and write them back to.
 */
open class StateHandle(@JvmField val handle: Any?) {

    /** Same as [handle]. */
    val target: Any?
        get() = handle
}
