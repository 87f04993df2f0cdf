/*
 * Lists the requests the list screen can send: paging, refresh, search, toggles, clicks and the
 * initial overview.
 */
package cz.pridador.base.lib.box2box.viewmodel.list

import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class Box2BoxListIntent : Request {
    object OnReloadClicked : Box2BoxListIntent()
    object OnRefreshInvoked : Box2BoxListIntent()
    object OnBottomReached : Box2BoxListIntent()
    object OnSearchReloadClicked : Box2BoxListIntent()
    object OnCloseClicked : Box2BoxListIntent()
    object OnUpdateClicked : Box2BoxListIntent()
    /**
     * Carries the new state of the hide-cancelled option, not a bare toggle.
     */
    data class OnHideCancelledChanged(val value: Boolean) : Box2BoxListIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) : Box2BoxListIntent()
    data class OnSearchChanged(val searchTerm: String) : Box2BoxListIntent()
    data class OnSendClicked(val action: AppAction) : Box2BoxListIntent()
    data class OnBox2BoxClicked(val action: AppAction) : Box2BoxListIntent()
    /**
     * Carries the Box2BoxOrdersOverview that the list is opened with.
     */
    data class OnViewInitialized(val params: Box2BoxOrdersOverview) : Box2BoxListIntent()
}
