package app.alza.button

/**
 * Visual style of a button. The plain styles draw a filled or outlined button; the FLAT_ ones
 * draw only the content, without a container. The DELETE styles mark a destructive action and
 * INVERSE_PRIMARY is the primary style for dark backgrounds.
 */
enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    INVERSE_PRIMARY,
    DELETE,
    FLAT_PRIMARY,
    FLAT_SECONDARY,
    FLAT_TERTIARY,
    FLAT_WHITE,
    FLAT_DELETE,
}
