/*
 * Renders the accept-intent flow from one StateFlow of AcceptanceViewState, deriving a flow per
 * field with MappedFlow and collecting each as Compose state. Events go back through acceptIntent:
 * each resume of the lifecycle owner sends OnResume, and the error screen's retry and back actions
 * send OnRetryClicked and OnBackClicked. The spinner is emitted next to the column rather than
 * replacing it. The column passes its nested scroll events to a ToolbarScrollConnection built from
 * the toolbar offset state and a 56dp height in pixels.
 */
package io

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.collectAsState
import designsystem.Spinner
import errorstate.toErrorState
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.cache.MappedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Accept-intent screen: a spinner while loading, the content on success and an error screen on failure.
 */
@Composable
fun IntentAcceptanceScreen(
    state: StateFlow<AcceptanceViewState>,
    acceptIntent: (AcceptanceIntent) -> Unit,
) {
    // Converted with the current density, so at density 2.0 this is 112f.
    val toolbarHeightPx = with(LocalDensity.current) { 56.dp.toPx() }
    // Offset updated by the nested scroll connection while the content scrolls.
    val toolbarOffset = remember { mutableFloatStateOf(0f) }
    // Remembered with no keys, so the connection keeps the pixel height from the first composition
    // even if the density changes later.
    val scrollConnection = remember { ToolbarScrollConnection(toolbarOffset, toolbarHeightPx) }
    // Each MappedFlow is remembered so the same derived flow is collected across
    // recompositions instead of a new one each time.
    val isLoading = remember { MappedFlow({ viewState: AcceptanceViewState -> viewState.isLoading }, state) }
        .collectAsState().value

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if the owner changes, onDispose removes the observer from the
    // old lifecycle before a new one is added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                acceptIntent(AcceptanceIntent.OnResume)
            }
        }
        // The Lifecycle library brings a newly added observer up to the current state, so if the
        // owner is already resumed, OnResume is also sent on first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Drawn in addition to the column, so loading and content or error can show at the same time.
    if (isLoading) {
        Spinner()
    }

    Column(modifier = Modifier.nestedScroll(scrollConnection)) {
        Box(modifier = Modifier.weight(1f)) {
            val result = remember { MappedFlow({ viewState: AcceptanceViewState -> viewState.content }, state) }
                .collectAsState().value
            // Any result other than success or error draws nothing inside the Box.
            when (result) {
                is SuccessResult -> {
                    // Collected only inside the success branch, so these two flows are collected
                    // only while the content is shown.
                    val isAccepting = remember {
                        MappedFlow({ viewState: AcceptanceViewState -> viewState.isAccepting }, state)
                    }.collectAsState().value
                    val isAcceptEnabled = remember {
                        MappedFlow({ viewState: AcceptanceViewState -> viewState.isAcceptEnabled }, state)
                    }.collectAsState().value
                    IntentAcceptanceContent(
                        result.data,
                        isAccepting,
                        state,
                        acceptIntent,
                        false,
                        isAcceptEnabled,
                    )
                }

                is ErrorResult -> {
                    // The retry and back callbacks are handed to toErrorState, which builds the
                    // state ErrorScreen shows.
                    ErrorScreen(
                        result.error.toErrorState(
                            { acceptIntent(AcceptanceIntent.OnRetryClicked) },
                            { acceptIntent(AcceptanceIntent.OnBackClicked) },
                        ),
                    )
                }

                else -> {}
            }
        }
    }
}
