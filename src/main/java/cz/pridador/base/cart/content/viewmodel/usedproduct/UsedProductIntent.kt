/*
 * Closed set of Request types for the used-product screen: initialization with UsedProductParams,
 * a form click with its Form, a navigation click with its NavigationReference, and dismissal.
 */
package cz.pridador.base.cart.content.viewmodel.usedproduct

import cz.pridador.base.api.cart.content.api.model.data.UsedProductParams
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class UsedProductIntent : Request {
    data class OnViewInitialized(val params: UsedProductParams) : UsedProductIntent()
    data class OnFormClicked(val form: Form) : UsedProductIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) : UsedProductIntent()
    object OnDismissClicked : UsedProductIntent()
}
