package app.navigation.effects

/**
 * Clears the search: the order list reducer sets searching to false and the term to "". Emitted right
 * after [SwitchViewType] when the list switches order type.
 */
internal data object SearchCleared : OrderListEffect
