/*
 * Lists the user events that the category availability filter view model receives. The class is
 * sealed, so a when over these events can be exhaustive. The first event brings the Form, and
 * later events carry a clicked city-branch item, typed text, or nothing.
 */
package cz.pridador.base.lib.product.list.viewmodel.availability

import cz.pridador.base.lib.product.list.model.availability.data.CityBranchCategoryItem
import cz.pridador.base.utils.form.model.data.Form
import mvi.MviIntent

sealed class CategoryAvailabilityFilterIntent : MviIntent {

    data class OnViewInitialized(
        val form: Form,
    ) : CategoryAvailabilityFilterIntent()

    /**
     * This is an object rather than a data class because it carries no payload, so one shared
     * instance serves every reload.
     */
    object OnReloadClicked : CategoryAvailabilityFilterIntent()

    data class OnCityBranchClicked(
        val cityBranchCategoryItem: CityBranchCategoryItem,
    ) : CategoryAvailabilityFilterIntent()

    data class OnTextChanged(
        val text: String,
    ) : CategoryAvailabilityFilterIntent()

    object OnSheetClosed : CategoryAvailabilityFilterIntent()
}
