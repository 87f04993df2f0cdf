package stateflow

import app.cache.MappedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * This state flow's value passed through [mapper], as a state flow of its own (the inlined form in
 * the destinations: `MappedStateFlow(mapper, stateFlow)`). It emits only when the mapped value
 * changes, so a screen that collects one field is not recomposed for the others.
 */
fun <T, R> StateFlow<T>.mapState(mapper: (T) -> R): StateFlow<R> = MappedFlow(mapper, this)
