/*
 * Declares the closed set of requests the order-confirmation screen sends into its view model;
 * requests without input are singleton objects, and requests carrying input are data classes.
 */
package cz.pridador.base.lib.b2b.viewmodel.confirm

import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrder
import cz.pridador.base.utils.form.model.data.Form
import navigation.reference.NavigationReference
import app.mvi.Request

sealed class B2bConfirmOrderIntent : Request {
    data class OnViewInitialized(val form: Form) : B2bConfirmOrderIntent()
    object OnConfirmClicked : B2bConfirmOrderIntent()
    object OnCancelClicked : B2bConfirmOrderIntent()
    object OnReloadClicked : B2bConfirmOrderIntent()
    object OnDismissed : B2bConfirmOrderIntent()
    data class OnNameChanged(val name: String) : B2bConfirmOrderIntent()
    data class OnPositionChanged(val position: String) : B2bConfirmOrderIntent()
    /**
     * Carries the affected order with its new selection flag, so one request type covers both
     * checking and unchecking.
     */
    data class OnCheckChanged(val order: ConfirmOrder, val isSelected: Boolean) : B2bConfirmOrderIntent()
    object OnChangeAllClicked : B2bConfirmOrderIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) : B2bConfirmOrderIntent()
}
