package stateflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.cache.MappedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The part of this state flow picked by [selector], as Compose state (the inlined body in
 * DiscountVoucherInputContinuation: collectAsState of a MappedStateFlow of the selector and the flow).
 */
@Composable
fun <T, R> StateFlow<T>.sliceAsState(selector: (T) -> R): State<R> =
    MappedFlow(selector, this).collectAsState()
