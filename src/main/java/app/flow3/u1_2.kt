package app.flow3

import kotlinx.coroutines.flow.MutableStateFlow

/** The flag/sink holders (SavedStateHandle state flows, sheet flags): a MutableStateFlow. */
typealias u1_2 = MutableStateFlow<Any?>
