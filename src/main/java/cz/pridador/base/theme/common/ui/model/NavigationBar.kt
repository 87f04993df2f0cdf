/*
 * Navigation bar visibility flags for screens, dialogs and input dialogs, all true by default.
 */
package cz.pridador.base.theme.common.ui.model

data class NavigationBar(
    val isVisibleInScreen: Boolean = true,
    val isVisibleInDialog: Boolean = true,
    val isVisibleInInputDialog: Boolean = true
)
