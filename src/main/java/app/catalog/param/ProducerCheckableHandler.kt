/*
 * Turns a changed FilterCheckable into an OnProducerCheckableChanged intent. The checkable's
 * valueId becomes the producer id and its selected flag the enabled state, and both are sent with
 * the screen's ParamListParams.
 */
package app.catalog.param

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel

class ProducerCheckableHandler(
    @JvmField val viewModel: ParamListViewModel,
    @JvmField val params: ParamListParams
) : (Any?) -> Any {

    override fun invoke(newState: Any?): Any {
        // A value of any other type makes this cast throw ClassCastException.
        val filterCheckable = newState as FilterCheckable

        val intent = ParamListIntent.OnProducerCheckableChanged(
            producerId = filterCheckable.valueId,
            enabled = filterCheckable.selected,
            paramList = params
        )
        viewModel.dispatch(intent)

        // Unit is returned because the function type requires an Any result.
        return Unit
    }
}
