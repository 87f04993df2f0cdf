package app.errors2

import resource.ResValue

internal data class ResourceError(
    val resource: ResValue,
) : ComplaintNavCommand {
    /**
     * The string starts with "Error" rather than the class name.
     */
    override fun toString(): String = "Error(resource=$resource)"
}
