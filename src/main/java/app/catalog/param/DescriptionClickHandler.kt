/*
 * Wraps a clicked AppAction in a ParamDescriptionClicked intent and passes it to the view model,
 * returning Unit for use as a one-argument callback.
 */
package app.catalog.param

import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import cz.pridador.base.utils.action.model.data.AppAction

class DescriptionClickHandler(
    val viewModel: ParamListViewModel,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Throws if the argument is null or not an AppAction.
        val action = p1 as AppAction
        val clicked = ParamListIntent.ParamDescriptionClicked(action)
        viewModel.onIntent(clicked)
        return Unit
    }
}
