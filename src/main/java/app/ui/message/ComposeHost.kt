package app.ui.message

/**
 * Holder of a screen part drawn with Compose inside an activity (e.g. the notice overlay).
 */
interface ComposeHost
