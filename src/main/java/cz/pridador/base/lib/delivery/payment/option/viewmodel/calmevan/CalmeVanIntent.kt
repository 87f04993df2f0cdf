/*
 * Defines the requests a CalmeVan screen sends its view model: three carry data (a form, an option
 * or a navigation reference) and three carry none.
 */
package cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan

import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanOption
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class CalmeVanIntent : Request {
    data class OnViewInitialized(val form: Form) : CalmeVanIntent()
    /**
     * The view model reads this both as an options reload trigger and as a selection for its
     * selection handler.
     */
    data class OnOptionSelected(val option: CalmeVanOption) : CalmeVanIntent()
    object OnConfirmClicked : CalmeVanIntent()
    object OnSheetClosed : CalmeVanIntent()
    object OnReloadClicked : CalmeVanIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) : CalmeVanIntent()
}
