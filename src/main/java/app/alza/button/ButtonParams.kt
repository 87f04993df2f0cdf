package app.alza.button

/**
 * Shape of a button's container: NORMAL or ROUNDED. The compiled button form takes it as its
 * shape argument.
 */
enum class ButtonParams {
    NORMAL,
    ROUNDED,
}
