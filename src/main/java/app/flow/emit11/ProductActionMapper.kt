/*
 * Turns one input into either a ProductMappingFlow over the view model or a reducer built by
 * createReducer, with the mode choosing which one. The input is cast to the type that mode
 * expects, so a mismatched input throws ClassCastException.
 */
package app.flow.emit11

import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import app.catalog.localtitle.SideEffectAction
import app.mvi.createReducer
import app.resource.LocalizedText

internal class ProductActionMapper(
    private val viewModel: MelmeTecProductViewModel,
    private val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (mode) {
        // Modes 0, 1 and 6 hand the flow on to ProductMappingFlow under modes 2, 0 and 1, so the
        // two mode numbers are not the same.
        0 -> ProductMappingFlow(input as Flow<*>, viewModel, 2)
        1 -> ProductMappingFlow(input as Flow<*>, viewModel, 0)
        // Modes 2 and 4 differ only in the ItemsStateUpdater mode (1 against 0), and that class
        // treats both the same way.
        2 -> viewModel.createReducer(ItemsStateUpdater(input as ProductItems, 1))
        // Modes 3 and 5 use ProductStateUpdater modes 1 and 2, which both set ErrorResult. Any
        // mode outside 0 to 7 uses mode 0, which keeps the data and hides the dialog.
        3 -> viewModel.createReducer(ProductStateUpdater(input as LocalizedText, 1))
        4 -> viewModel.createReducer(ItemsStateUpdater(input as ProductItems, 0))
        5 -> viewModel.createReducer(ProductStateUpdater(input as LocalizedText, 2))
        6 -> ProductMappingFlow(input as Flow<*>, viewModel, 1)
        7 -> viewModel.createReducer(SideEffectAction(input as SideEffect, 9))
        else -> viewModel.createReducer(ProductStateUpdater(input as LocalizedText, 0))
    }
}
