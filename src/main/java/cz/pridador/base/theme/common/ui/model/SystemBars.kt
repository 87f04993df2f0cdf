/*
 * Groups status bar and navigation bar settings with an integer behavior code.
 */
package cz.pridador.base.theme.common.ui.model

data class SystemBars(
    val statusBar: StatusBar,
    val navigationBar: NavigationBar,
    val systemBarsBehavior: Int = BEHAVIOR_SHOW_BARS_BY_TOUCH
) {
    /**
     * Behavior codes are plain Int constants, so the field accepts any integer.
     */
    companion object {
        const val BEHAVIOR_SHOW_BARS_BY_TOUCH: Int = 0

        const val BEHAVIOR_SHOW_BARS_BY_SWIPE: Int = 1

        const val BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2
    }
}
