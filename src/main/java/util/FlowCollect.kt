package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Collects the flow in [scope]; the collection stops when the scope is cancelled.
 */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { collect { action(it) } }

/**
 * The part of each value that [selector] picks, emitted only when it changes.
 */
fun <T, R> Flow<T>.slice(selector: (T) -> R): Flow<R> = map(selector).distinctUntilChanged()
