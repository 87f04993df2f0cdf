/*
 * Defines the requests the Box2Box detail screen can dispatch to its view model, each carrying a
 * form, a navigation reference, an AppAction or nothing.
 */
package cz.pridador.base.lib.box2box.viewmodel.detail

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import navigation.reference.NavigationReference
import app.mvi.Request

sealed class Box2BoxDetailIntent : Request {
    data class OnViewInitialized(val form: Form) : Box2BoxDetailIntent()

    data class OnNavigationClicked(val navigationReference: NavigationReference) : Box2BoxDetailIntent()

    data class OnCancelClicked(val action: AppAction) : Box2BoxDetailIntent()

    /**
     * Intents with no data are objects, so every dispatch of one is the same instance and compares
     * equal.
     */
    object OnReloadClicked : Box2BoxDetailIntent()

    object OnToolbarArrowClicked : Box2BoxDetailIntent()

    data class OnDocumentClicked(val action: AppAction) : Box2BoxDetailIntent()

    data class OnRecipientActionClicked(val action: AppAction) : Box2BoxDetailIntent()

    object OnRefreshInvoked : Box2BoxDetailIntent()

    data class OnFeedbackClicked(val action: AppAction) : Box2BoxDetailIntent()
}
