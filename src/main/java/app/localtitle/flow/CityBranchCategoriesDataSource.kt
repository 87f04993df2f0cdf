package app.localtitle.flow

import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategory
import cz.pridador.base.utils.form.model.data.Form

/** Loads the city branch categories behind a form; CityBranchCategoriesRepository is the implementation. */
internal interface CityBranchCategoriesDataSource {
    suspend fun getCityBranchCategories(form: Form): List<CityBranchCategory>
}
