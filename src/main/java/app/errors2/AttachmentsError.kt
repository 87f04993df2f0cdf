package app.errors2

import resource.ResValue

internal data class AttachmentsError(
    val message: ResValue,
) : NavEvent {
    /**
     * The string starts with "Error" rather than the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
