package app.ui.message

/**
 * A view that shows a view model's state; the announcement presenter reads its view through it.
 */
interface ViewModelState
