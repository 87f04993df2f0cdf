/*
 * Turns one untyped value into a state update on OrderAddProductViewModel. The value of kind,
 * fixed when the mapper is built, picks the handler, and each branch casts the value to the type
 * that handler expects.
 */
package app.viewmodel.effects

import additionalservices.view.SideEffectStateReducer
import app.box2box.actions.ScreenBririNo
import app.delivery.flow.StateUpdater
import app.flow.collect.MappingCollector
import kotlinx.coroutines.flow.Flow
import app.mvi.updateState
import app.resource.LocalizedText
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class AddProductStateMapper(
    private val viewModel: OrderAddProductViewModel,
    private val kind: Int
) : (Any?) -> Any? {

    // kind selects which state handler of the view model is applied to the value
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> viewModel.updateState(SideEffectStateReducer(value as SideEffect, 28))
        1 -> viewModel.updateState(ScreenBririNo(value as LocalizedText, 10))
        // Unlike the other branches, kind 2 only builds a StateUpdater from the flow and returns
        // it, without passing it to updateState.
        2 -> StateUpdater(value as Flow<Any?>, viewModel, 6)
        3 -> viewModel.updateState(MappingCollector(value as List<*>, 5))
        else -> viewModel.updateState(ScreenBririNo(value as LocalizedText, 9))
    }
}
