/*
 * Forwards a clicked ParamGroupList.FilterParam to the view model as an
 * OnChangeHierarchicFilterClicked intent, together with the ParamListParams captured at
 * construction, and returns Unit.
 */
package app.catalog.param

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel

class HierarchicFilterClickHandler(
    val viewModel: ParamListViewModel,
    val options: ParamListParams,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Every click handled by this object reuses the same options instance.
        val clicked = ParamListIntent.OnChangeHierarchicFilterClicked(options, p1 as ParamGroupList.FilterParam)
        viewModel.onIntent(clicked)
        return Unit
    }
}
