/*
 * Lists the requests the availability filter screen sends to its view model. One request carries
 * the initial form, and two more carry a clicked city branch or typed text. Two argument-free
 * objects signal reload and sheet closing. Because the class is sealed, a when over these
 * subclasses can be exhaustive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.catalog.viewmodel.availability

import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategoryItem
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class CategoryAvailabilityFilterIntent : Request {

    data class OnViewInitialized(
        val form: Form,
    ) : CategoryAvailabilityFilterIntent()

    data class OnCityBranchClicked(
        val cityBranchCategoryItem: CityBranchCategoryItem,
    ) : CategoryAvailabilityFilterIntent()

    data class OnTextChanged(
        val text: String,
    ) : CategoryAvailabilityFilterIntent()

    object OnReloadClicked : CategoryAvailabilityFilterIntent()

    object OnSheetClosed : CategoryAvailabilityFilterIntent()
}
