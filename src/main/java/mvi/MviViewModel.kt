package mvi

import app.mvi.BaseViewModel

/**
 * The view-model base of the MVI screens under the name some screens use: [BaseViewModel], which
 * holds the screen's state [S] and takes its intents as app.mvi.Request.
 */
typealias MviViewModel<S> = BaseViewModel<S>
