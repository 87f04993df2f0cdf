/*
 * Intents for the toolbar account menu: view initialisation, and a click carrying the current tab.
 */
package cz.pridador.base.lib.account.menu.common.viewmodel

import mvi.MviIntent

sealed class ToolbarAccountMenuIntent : MviIntent {
    data object OnViewInitialized : ToolbarAccountMenuIntent()
    data class OnAccountMenuClicked(val currentTab: String) : ToolbarAccountMenuIntent()
}
