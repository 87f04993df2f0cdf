package app.route

/**
 * How a route's destination is shown. [Route] writes the constant's name into its parcel, so the
 * names are part of saved state.
 */
enum class PresentationStyle {
    SCREEN,
    FULLSCREEN,
    BOTTOM_SHEET,
    DIALOG,
    DEEPLINK,
}
