package app.mvi

/**
 * State of one running action as the screen sees it: [LoadingStateMarker] while it runs, then
 * [ConfirmIntent] with its result or [ErrorState2] with its failure.
 */
interface UiMarker

/**
 * The states a loading action passes through; see [UiMarker].
 */
sealed interface LoadState : UiMarker
