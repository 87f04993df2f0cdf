package app.productdetail.ui

/**
 * Callbacks that read or update the integer [state]; [caseId] selects which one runs.
 */
class ScrollSyncCallback(state: androidx.compose.runtime.MutableIntState, caseId: Int) : (Any?) -> Any? {
    @JvmField
    val caseId: Int = caseId

    @JvmField
    val state: androidx.compose.runtime.MutableIntState = state

    override fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                val size = o as androidx.compose.ui.unit.IntSize
                // The width is packed in the high 32 bits of the size long.
                val width = size.width
                // Only grows the stored width.
                if (width > state.intValue) {
                    state.intValue = size.width
                }
                return Unit
            }
            1 -> {
                // The height is the low 32 bits and replaces the stored value on every call.
                val height = (o as androidx.compose.ui.unit.IntSize).height
                state.intValue = height
                return Unit
            }
            else -> {
                val item = o as androidx.compose.foundation.lazy.LazyListItemInfo
                val size = item.size
                val offset = item.offset
                // True once the item starts past the stored value or more than 30% of it lies beyond it.
                return offset >= state.intValue || (item.offset + size - state.intValue).toFloat() / size > 0.3
            }
        }
    }
}
