/*
 * Maps one update of the manuals screen to either a reducer on the view model or a flow adapter,
 * with the kind fixed by the variant. The file-level suppressions let it reference declarations
 * that the compiler would otherwise reject as invisible or exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.manuals2

import app.catalog.localtitle.SideEffectAction
import app.chat.flow.FlowAdapter
import app.flow18.BririNoFunction
import app.flow24.BririNoFunction1
import app.liststate.ListBririNo
import app.mvi.createReducer
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow

class ManualsIntentMapper(
    private val viewModel: ManualsViewModel,
    private val variant: Int,
) : (Any?) -> Any? {
    // Each variant turns one kind of update into a reducer of the view model; the last one wraps a flow
    override fun invoke(event: Any?): Any? =
        when (variant) {
            // Each cast throws when the event has another type, and a null event throws in every
            // branch except the side-effect one, whose target type is nullable.
            0 -> viewModel.createReducer(ListBririNo(event as List<*>, 17))
            1 -> viewModel.createReducer(BririNoFunction(event as ResourceStateBase, 28))
            2 -> viewModel.createReducer(SideEffectAction(event as SideEffect?, 2))
            3 -> viewModel.createReducer(BririNoFunction1(event as LocalizedText, 23))
            else -> FlowAdapter(event as Flow<*>, viewModel, 15)
        }
}
