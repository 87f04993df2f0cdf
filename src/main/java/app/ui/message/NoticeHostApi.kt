package app.ui.message

/**
 * The notice overlay's compose host, as the notice presenter hands it out.
 */
typealias NoticeHostApi = ComposeHost
