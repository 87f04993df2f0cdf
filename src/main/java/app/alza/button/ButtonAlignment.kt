package app.alza.button

/**
 * How the content is placed along a button that is wider than its content: centred, at the
 * start, or spread to both ends (text at the start, image at the end).
 */
enum class ButtonAlignment {
    CENTER,
    START,
    SPACE_BETWEEN,
}
