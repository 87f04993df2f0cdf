/*
 * Two-argument callback that sends the view model an OnHierarchicGroupClicked intent built from
 * the stored ParamListParams, the clicked group and its filter param.
 */
package app.catalog.param

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel

class HierarchicGroupClickHandler(
    val viewModel: ParamListViewModel,
    val options: ParamListParams,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Argument order matters: the first must be a ParamGroupList.Group and the second a
        // ParamGroupList.FilterParam, or a cast throws.
        val clicked = ParamListIntent.OnHierarchicGroupClicked(options, p1 as ParamGroupList.Group, p2 as ParamGroupList.FilterParam)
        viewModel.onIntent(clicked)
        return Unit
    }
}
