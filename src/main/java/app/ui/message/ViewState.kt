package app.ui.message

/**
 * Screen state component resolved from the Koin graph by the main activity.
 */
interface ViewState
