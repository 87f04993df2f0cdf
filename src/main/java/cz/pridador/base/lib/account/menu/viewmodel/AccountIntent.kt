/*
 * Requests the account menu view model accepts: argument-free objects for init, sheet close,
 * toolbar arrow and reload, plus data classes carrying a navigation reference or a clicked button
 * with an optional title.
 */
package cz.pridador.base.lib.account.menu.viewmodel

import cz.pridador.base.api.menu.api.model.data.MenuItem
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class AccountIntent : Request {

    object OnViewInitialized : AccountIntent()
    object OnSheetClosed : AccountIntent()
    object OnToolbarArrowClicked : AccountIntent()
    object OnReloadClicked : AccountIntent()
    data class OnNavClicked(val navigationReference: NavigationReference) : AccountIntent()
    data class OnItemClicked(val item: MenuItem.Button, val title: String?) : AccountIntent()
}
