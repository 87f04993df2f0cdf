/*
 * Fetches city branch categories through a FormService taken from the provider and turns each raw
 * entry into a CityBranchCategory.
 */
package app.localtitle.flow

import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategory
import cz.pridador.base.lib.catalog.model.availability.response.CityBranchCategories
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.fetch
import app.registry3.ServiceProvider

internal class CityBranchCategoriesRepository(
    private val provider: ServiceProvider
) : CityBranchCategoriesDataSource {
    override suspend fun getCityBranchCategories(form: Form): List<CityBranchCategory> {
        // Entries map one to one, keeping the response order.
        return (provider.get() as FormService).fetch<CityBranchCategories>(form).value
            .map { CityBranchCategory(it) }
    }
}
