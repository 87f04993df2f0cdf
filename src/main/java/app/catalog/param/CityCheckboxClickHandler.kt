/*
 * Turns a clicked city into an OnCityCheckboxClicked intent for the view model and returns Unit.
 */
package app.catalog.param

import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel

class CityCheckboxClickHandler(
    val viewModel: ParamListViewModel,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Throws if p1 is null or not a CityBranch.City.
        val clicked = ParamListIntent.OnCityCheckboxClicked(p1 as CityBranch.City)
        viewModel.onIntent(clicked)
        return Unit
    }
}
