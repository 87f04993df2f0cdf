/*
 * Lists the requests the intro view model acts on; each data-class case carries the single value
 * that request needs.
 */
package cz.pridador.base.lib.box2box.viewmodel.intro

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class Box2BoxIntroIntent : Request {
    object OnReloadClicked : Box2BoxIntroIntent()
    object OnUpdateClicked : Box2BoxIntroIntent()
    object OnCloseClicked : Box2BoxIntroIntent()
    data class OnSendClicked(val appAction: AppAction) : Box2BoxIntroIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) : Box2BoxIntroIntent()
    /**
     * Sent once through init, its form seeds both the first load and later reloads.
     */
    data class OnViewInitialized(val form: Form) : Box2BoxIntroIntent()
}
