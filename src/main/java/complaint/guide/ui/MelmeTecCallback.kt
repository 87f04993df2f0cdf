/*
 * Routes one untyped callback argument to the guide view model, choosing the behaviour by the
 * integer callbackId fixed at construction. Each call casts the argument to the type its branch
 * expects. It then either dispatches an intent to the view model or wraps the argument in an
 * update object and passes that, with the view model, to BaseViewModel.createReducer. One instance
 * serves exactly one id, so a caller needs a separate object per callback.
 */
package complaint.guide.ui

import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import functions.Invokable
import app.complaint.mapping.MelmeTecItemsUpdate
import app.complaint.mapping.MelmeTecParamsUpdate
import app.mvi.BaseViewModel
import app.flow18.BririNoFunction
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import kotlin.Unit
import app.screen.ScreenStateReducer
import app.productdetail.flow.ProductBririNo
import app.productdetail.flow.SideEffectUpdater

/**
 * callbackId is read only inside invoke; ids 0 to 26 have their own branches and any other value,
 * including negatives, falls to the else branch.
 */
class MelmeTecCallback(
    val viewModel: MelmeTecViewModel,
    val callbackId: Int,
) : Invokable {

    // Picks the guide callback to run from callbackId.
    override fun invoke(o: Any?): Any? {
        // A mismatched argument type makes the cast throw a ClassCastException, and a null
        // argument fails every non-nullable cast, so callers must pass the exact type for their
        // id.
        return when (callbackId) {
            // Intent-only branch: after dispatching it returns Unit, not a reducer.
            0 -> {
                viewModel.dispatch(MelmeTecIntent.OnRemoveAttachmentClicked(o as String))
                Unit
            }
            1 -> BaseViewModel.createReducer(viewModel, MelmeTecParamsUpdate(o as MelmeTecParams, 1))
            2 -> BaseViewModel.createReducer(viewModel, MelmeTecParamsUpdate(o as MelmeTecParams, 0))
            3 -> BaseViewModel.createReducer(viewModel, MelmeTecItemsUpdate(o as MelmeTecItems, 4))
            4 -> BaseViewModel.createReducer(viewModel, ProductBririNo(o as LocalizedText, 28))
            5 -> BaseViewModel.createReducer(viewModel, MelmeTecItemsUpdate(o as MelmeTecItems, 5))
            6 -> BaseViewModel.createReducer(viewModel, MelmeTecItemsUpdate(o as MelmeTecItems, 7))
            7 -> BaseViewModel.createReducer(viewModel, SideEffectUpdater(o as SideEffect, 18))
            // Dispatches the selected attachment first and then returns the view model's state
            // read after that dispatch.
            8 -> {
                viewModel.dispatch(MelmeTecIntent.OnAttachmentSelected(o as Value.AttachmentValue))
                viewModel.state
            }
            9 -> BaseViewModel.createReducer(viewModel, ProductBririNo(o as LocalizedText, 22))
            10 -> BaseViewModel.createReducer(viewModel, SideEffectUpdater(o as SideEffect, 20))
            11 -> BaseViewModel.createReducer(viewModel, MelmeTecItemsUpdate(o as MelmeTecItems, 2))
            12 -> BaseViewModel.createReducer(viewModel, MelmeTecItemsUpdate(o as MelmeTecItems, 8))
            13 -> BaseViewModel.createReducer(viewModel, MelmeTecItemsUpdate(o as MelmeTecItems, 6))
            // Unlike the other reducer branches, this one builds a MelmeTecReducer that also
            // receives the view model, next to the selector 22 and the attachments.
            14 -> {
                val attachments = o as Attachments
                BaseViewModel.createReducer(viewModel, MelmeTecReducer(viewModel, 22, attachments))
            }
            // This is the only cast to a nullable type, so a null SideEffect is accepted here and
            // passed on.
            15 -> BaseViewModel.createReducer(viewModel, SideEffectUpdater(o as SideEffect?, 19))
            16 -> BaseViewModel.createReducer(viewModel, ProductBririNo(o as LocalizedText, 25))
            // The dispatch runs before the reducer is built, so the selected address index is sent
            // even though the result is a reducer that ignores the argument.
            17 -> {
                viewModel.dispatch(MelmeTecIntent.OnDeliveryAddressSelected(o as Int))
                BaseViewModel.createReducer(viewModel, BririNoFunction(9))
            }
            // This update receives the view model itself instead of an integer selector.
            18 -> BaseViewModel.createReducer(viewModel, MelmeTecItemsUpdate(o as MelmeTecItems, viewModel))
            19 -> BaseViewModel.createReducer(viewModel, ScreenStateReducer(o as ResourceStateBase, 8))
            20 -> BaseViewModel.createReducer(viewModel, ProductBririNo(o as LocalizedText, 26))
            21 -> BaseViewModel.createReducer(viewModel, MelmeTecParamsUpdate(o as MelmeTecParams, 3))
            22 -> BaseViewModel.createReducer(viewModel, MelmeTecItemsUpdate(o as MelmeTecItems, 0))
            23 -> BaseViewModel.createReducer(viewModel, ProductBririNo(o as LocalizedText, 27))
            24 -> BaseViewModel.createReducer(viewModel, ProductBririNo(o as LocalizedText, 23))
            25 -> BaseViewModel.createReducer(viewModel, MelmeTecParamsUpdate(o as MelmeTecParams, 2))
            26 -> BaseViewModel.createReducer(viewModel, MelmeTecItemsUpdate(o as MelmeTecItems, 1))
            else -> BaseViewModel.createReducer(viewModel, ProductBririNo(o as LocalizedText, 24))
        }
    }
}
