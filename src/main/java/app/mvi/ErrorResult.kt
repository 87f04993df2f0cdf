package app.mvi

import app.resourcestate.ResourceStateBase
import app.ui.compat.PlatformBridge

data class ErrorResult(
    val error: ResourceStateBase
) : DataHolder<Nothing>() {
    /**
     * An error holder never carries data.
     */
    override val data: Nothing? get() = null
    /**
     * Without an argument, the error state is built from a null cause.
     */
    constructor() : this(PlatformBridge.errorState(null))

    override fun toString(): String = "Error(error=$error)"
}
