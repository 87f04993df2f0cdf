package mvi

/*
 * Names under which the screens refer to the view-model base of app.mvi. An intent is a
 * app.mvi.Request, since BaseViewModel.dispatch takes Requests; the modes are the operators of
 * BaseViewModel.launchUseCase.
 */

/** An intent of a screen. */
typealias MviIntent = app.mvi.Request

/** Same as [MviIntent]. */
typealias UiIntent = app.mvi.Request

/** Same as [MviIntent]. */
typealias Intent = app.mvi.Request

/** Same as [StateCollector]. */
typealias ProcessingMode = app.mvi.EffectHandler

/** Same as [StateCollector]. */
typealias ExecutionStrategy = app.mvi.EffectHandler

/** Same as [StateCollector]. */
typealias LaunchMode = app.mvi.EffectHandler

/** Same as [StateCollector]. */
typealias Concurrency = app.mvi.EffectHandler

/** The state of a running action: loading, success or error. */
typealias LoadState = app.mvi.LoadState
