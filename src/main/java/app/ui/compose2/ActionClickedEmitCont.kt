package app.ui.compose2

/**
 * Scroll behaviour of a screen's top bar title (ExitUntilCollapsed, Pinned, NoTransition): whether
 * the bar drops its shadow and how far content overlaps it, null for no overlap.
 */
interface ActionClickedEmitCont {
    val disableShadow: Boolean

    val overlappedFraction: Float?
}
