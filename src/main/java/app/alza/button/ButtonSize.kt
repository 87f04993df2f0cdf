package app.alza.button

/**
 * Height and text size of a button; each size takes its values from the matching entry of the
 * theme's Buttons model.
 */
enum class ButtonSize {
    EXTRA_SMALL,
    SMALL,
    NORMAL,
    LARGE,
}
