package app.screen

/**
 * The step of the box-to-box order guide that is on screen; the steps of the guide set it when they are
 * shown. Listed in the order of the guide's step pager (start order first, summary last).
 */
enum class ScreenType {
    START_ORDER,
    RECIPIENT,
    PLACE,
    SUMMARY,
}
