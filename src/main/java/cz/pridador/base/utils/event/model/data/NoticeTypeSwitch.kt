package cz.pridador.base.utils.event.model.data

/**
 * One on/off switch per notice type, named and ordered after [EventType] (the debug notice intents
 * name the same four switches). app.event.notice.NoticeState creates it with every default ("every
 * notice type flag off"); nothing in the tree reads the switches yet.
 */
data class NoticeTypeSwitch(
    val information: Boolean = false,
    val warning: Boolean = false,
    val error: Boolean = false,
    val success: Boolean = false,
) {
    /**
     * The defaults constructor in the form the Java callers use: each set bit of [mask] (bit 0 for
     * the first switch) takes that switch's default instead of the given value.
     */
    constructor(
        information: Boolean,
        warning: Boolean,
        error: Boolean,
        success: Boolean,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 != 0) false else information,
        if (mask and 2 != 0) false else warning,
        if (mask and 4 != 0) false else error,
        if (mask and 8 != 0) false else success,
    )
}
