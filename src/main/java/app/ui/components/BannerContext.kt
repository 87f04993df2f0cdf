package app.ui.components

/**
 * The side of a card that carries its arrow: ArrowOutlineShape shrinks the body on that side and
 * draws the arrow tip there.
 */
enum class BannerContext {
    TOP,
    BOTTOM,
    START,
    END,
}
