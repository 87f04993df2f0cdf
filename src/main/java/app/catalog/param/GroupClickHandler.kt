/*
 * Sends the view model an OnGroupClicked intent that pairs the ParamListParams fixed at
 * construction with the group taken from the clicked FilterParamGroup.
 */
package app.catalog.param

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.param.data.FilterParamGroup
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel

class GroupClickHandler(
    val viewModel: ParamListViewModel,
    val options: ParamListParams,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Only the group property of the clicked FilterParamGroup is forwarded; the rest of that
        // object is dropped.
        val clicked = ParamListIntent.OnGroupClicked(options, (p1 as FilterParamGroup).group)
        viewModel.onIntent(clicked)
        return Unit
    }
}
