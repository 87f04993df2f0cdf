package app.catalog.param

import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel

/**
 * Reports a wear type change, with the full list of options and the chosen one, to the view model.
 */
class WearTypeChangeHandler(
    val viewModel: ParamListViewModel,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be the list of options and p2 the chosen item.
        val changed = ParamListIntent.OnWearTypeChanged(p1 as List<WearTypeItem>, p2 as WearTypeItem)
        viewModel.onIntent(changed)
        return Unit
    }
}
