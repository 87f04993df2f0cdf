package app.ui.components

/** Where a dropdown card opens relative to its anchor; DropdownCardSurface pads on that side. */
enum class DropdownPosition {
    TOP,
    BOTTOM,
}
