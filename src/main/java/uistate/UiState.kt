package uistate

/**
 * A screen state of five fields and a list of items; ActionDispatcher case 1 builds it with every
 * field at [shared.DefaultValue] and no items, the reset state.
 */
// The real field names (and types) are unknown: first..fifth stand for the five lost ones.
data class UiState(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val items: List<Any?>,
)
