package app.ui.base

/**
 * A screen part's view; the presenters read it back as a [app.ui.message.ViewModelState].
 */
typealias BaseScreenView = app.ui.message.ViewModelState
