/*
 * Turns a changed FilterCheckable into an OnFilterCheckableChanged intent for the view model, sent
 * with the screen's ParamListParams and the checkable's own selected flag as the new state.
 */
package app.catalog.param

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel

class FilterCheckableHandler(
    @JvmField val viewModel: ParamListViewModel,
    @JvmField val params: ParamListParams
) : (Any?) -> Any {

    override fun invoke(newState: Any?): Any {
        // Any value other than a FilterCheckable makes this cast throw ClassCastException.
        val filterCheckable = newState as FilterCheckable

        val intent = ParamListIntent.OnFilterCheckableChanged(
            params,
            filterCheckable,
            filterCheckable.selected
        )
        viewModel.dispatch(intent)

        return Unit
    }
}
