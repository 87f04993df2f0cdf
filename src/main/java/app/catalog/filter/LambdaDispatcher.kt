/*
 * Applies one of twenty-one small functions to a single argument, chosen by the integer type, with
 * the captured object as context. Some branches rebuild an immutable filter or state object
 * through copy and return it. Others dispatch an intent to a view model, or write a form value and
 * return what that call gives. Any type outside 0 to 19 builds a CancelUploadContinuation instead.
 * Both captured and arg are cast per branch, so a type paired with the wrong objects fails with a
 * ClassCastException.
 */
package app.catalog.filter

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import cz.pridador.base.android.wizard.ui.fragment.WizardFragment
import cz.pridador.base.api.setup.api.model.data.NewsInfo
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent
import cz.pridador.base.lib.account.menu.viewmodel.AccountMenuViewModel
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel
import cz.pridador.base.lib.wizard.viewmodel.WizardIntent
import cz.pridador.base.utils.form.model.request.RequestBodyBooleanValue
import cz.pridador.base.utils.form.model.request.RequestBodyDecimalValue
import cz.pridador.base.utils.form.model.request.RequestBodyFormArrayValue
import cz.pridador.base.utils.form.model.request.RequestBodyIntegerValue
import cz.pridador.base.utils.form.model.request.RequestBodyTextArrayValue
import cz.pridador.base.utils.form.model.request.RequestBodyTextValue
import cz.pridador.base.widget.misc.model.data.IndexCounter
import app.delivery.map.QuaviDexMapState
import formbuilder.FormValueBuilder
import kotlinx.coroutines.flow.Flow
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import navigation.reference.NavigationReference
import app.catalog.param.ParamListSimpleAction
import app.permission.DangerousPermission
import productlist.ProductListState
import app.catalog.flow2.ProductListViewState
import subscriptioncancel.SideEffectState
import usecase.CancelUploadContinuation

/** Runs one of several small mapping functions, selected by [type], on [captured] and the argument. */
class LambdaDispatcher(
    val type: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> {
                val name = captured as SelectProducerData
                val filterParams = arg as ProductFilterParams
                // The producer set is copied so the original filter params stay unchanged; adding
                // an id already present or removing an absent one leaves the set as it was.
                // Example: producers {3, 7} with enabled producer 5 gives {3, 5, 7}, and disabled
                // producer 7 gives {3}.
                val updatedProducerIds = filterParams.producers.toMutableSet()
                if (name.enabled) {
                    updatedProducerIds.add(name.producerId.toInt())
                } else {
                    updatedProducerIds.remove(name.producerId.toInt())
                }
                return filterParams.copy(producers = updatedProducerIds)
            }
            1 -> {
                val toggle = captured as ActionClickedEmitCont
                val params = arg as ProductFilterParams
                // Only items whose wearType ids equal the toggled item's ids flip isSelected, and
                // every other item keeps its state. Example: with A selected and B unselected,
                // toggling B leaves both A and B selected. The source is cast to
                // Iterable<WearTypeItem> without checking the element type.
                return params.copy(
                    wearType = (toggle.source as Iterable<WearTypeItem>).map { item ->
                        if (item.wearType.ids == toggle.selected.wearType.ids) {
                            item.copy(isSelected = !item.isSelected)
                        } else {
                            item
                        }
                    },
                )
            }
            2 -> {
                val request = captured as yf1.u_2
                val node = arg as xf1.o_2
                request.P(request.a.last(), node)
                return Unit
            }
            3 -> {
                val cameraWillMove = captured as QuaviDexMapState
                val move = arg as fk.h_2
                // Nothing is called when no user position is known. Otherwise the camera position
                // targets that position with zoom 15 and zero tilt and bearing. The branch returns
                // Unit either way.
                val lat = cameraWillMove.userPosition
                if (lat != null) {
                    move.f(
                        CameraPosition(
                            LatLng(lat.latitude, lat.longitude),
                            15.0f,
                            0.0f,
                            0.0f,
                        ),
                    )
                }
                return Unit
            }
            4 -> {
                val fragment = captured as WizardFragment
                val ids = arg as Set<String>
                // Each permission id string is wrapped in a DangerousPermission and collected into
                // a set for the OnPermissionsClosed intent sent to the wizard's view model.
                fragment.viewModel.dispatch(
                    WizardIntent.OnPermissionsClosed(
                        ids.map { item -> DangerousPermission(item) }.toSet(),
                    ),
                )
                return Unit
            }
            5 -> {
                return (captured as f0.s_2).m
            }
            6 -> {
                val node = arg as z2.x0_2
                return (captured as z2.w0_2).a.b(node.e)
            }
            7 -> {
                return (arg as z2.z0_2).a() == captured as z2.x0_2
            }
            8 -> {
                val info = captured as NewsInfo?
                val productListViewState = arg as ProductListViewState
                // The copied view state's first constructor parameter gets a DataHolder around the
                // news info, or an empty holder when the captured info is null, which replaces any
                // earlier value.
                return productListViewState.copy(
                    if (info != null) DataHolder(info) else EmptyDataHolder<Nothing>(),
                )
            }
            9 -> {
                // Branches 9 to 14 differ only in the form value type: each captured value writes
                // itself into the FormValueBuilder argument, and the branch returns whatever
                // writeTo returns.
                val value = captured as RequestBodyBooleanValue
                return value.writeTo(arg as FormValueBuilder)
            }
            10 -> {
                val value = captured as RequestBodyDecimalValue
                return value.writeTo(arg as FormValueBuilder)
            }
            11 -> {
                val value = captured as RequestBodyFormArrayValue
                return value.writeTo(arg as FormValueBuilder)
            }
            12 -> {
                val value = captured as RequestBodyIntegerValue
                return value.writeTo(arg as FormValueBuilder)
            }
            13 -> {
                val value = captured as RequestBodyTextArrayValue
                return value.writeTo(arg as FormValueBuilder)
            }
            14 -> {
                val value = captured as RequestBodyTextValue
                return value.writeTo(arg as FormValueBuilder)
            }
            15 -> {
                val requestedReason = captured as OblaVelCancellationReasons.Reason
                val reasons = arg as OblaVelCancellationReasons
                val reasonInput = requestedReason.reasonInput
                // A reason without a text input is always considered filled
                var isFilled = true
                if (reasonInput != null) {
                    // A null text counts as length 0 and a missing minimum as 0. Example: min 10
                    // with a nine-character text gives 9 < 10, so isFilled becomes false; a
                    // ten-character text, or no min at all, keeps it true.
                    val count = reasonInput.value?.length ?: 0
                    val min = reasonInput.min
                    val minLength = if (min != null) min else 0
                    if (count < minLength) {
                        isFilled = false
                    }
                }
                // The selected reason and its filled flag are stored in the same copy, so the flag
                // always describes the reason chosen in this step.
                return reasons.copy(selectedReason = requestedReason, isFilled = isFilled)
            }
            16 -> {
                val reasons = captured as OblaVelCancellationReasons
                // The captured reasons are wrapped in a DataHolder and become the first
                // constructor parameter of the copied side-effect state.
                return (arg as SideEffectState).copy(DataHolder(reasons))
            }
            17 -> {
                val counter = captured as IndexCounter
                // The argument is passed uncast to the captured counter's applyIncrement, and the
                // result is returned as is.
                return counter.applyIncrement(arg)
            }
            18 -> {
                val action = captured as ParamListSimpleAction
                val productListState = arg as ProductListState
                // Only kind and viewModel are taken from the action; every other field of the
                // product list state is kept.
                return productListState.copy(
                    kind = action.kind,
                    viewModel = action.viewModel,
                )
            }
            19 -> {
                val it = captured as AccountMenuViewModel
                // The argument must be a NavigationReference; it is dispatched to the account menu
                // view model as an OnNavClicked intent.
                it.dispatch(AccountIntent.OnNavClicked(arg as NavigationReference))
                return Unit
            }
            else -> return CancelUploadContinuation(
                arg as Flow<*>,
                captured as OrderRemoveProductViewModel,
                12,
            )
        }
    }
}
