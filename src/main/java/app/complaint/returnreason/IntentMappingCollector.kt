/*
 * Routes each incoming flow value through one fixed filter or mapping step, chosen by caseIndex at
 * construction, and forwards the result to the downstream collector. Most steps expect a Pair
 * whose first element is an intent and whose second is the current view state. Filter steps pass
 * the whole pair on when the intent has a given type. Map steps turn the pair into a form,
 * command, input object, plain value or submit parameters. Cases 10 and 9 work as a pair: 10 wraps
 * a ResourceState into a UiMarker and 9 unwraps those markers again. Values of the wrong runtime
 * type fail the casts to concrete types with a ClassCastException.
 */
package app.complaint.returnreason

import app.inappmessaging.CoreUtils
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.UiMarker
import app.output.ComplaintItemEditInput
import app.output.ComplaintReasonInput
import b2b.confirm.flow.B2bConfirmOrderState
import b2b.confirm.submit.ConfirmSubmitParams
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrderItems
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderIntent
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlaces
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintChangeReturnReasonIntent
import cz.pridador.base.lib.payment.viewmodel.confirmation.`OrderConfirmationIntent$OnViewInitialized`
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import app.complaint.returnreason.ComplaintChangeReturnReasonViewState

/**
 * Filtered / mapped flow collector for intent-mapping.
 * Uses [caseIndex] to select which filter or map step is applied.
 */
class IntentMappingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val caseIndex: Int,
) : FlowCollector<T> {

    /**
     * The casts to T are unchecked, so the emitted type is not verified here; a mismatch only
     * surfaces where downstream uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // caseIndex is fixed per instance, so every value passing through one collector takes the
        // same branch; any index outside 0 to 28, negative ones included, reaches the else branch.
        when (caseIndex) {
            // filter OnSheetClosed
            0 -> {
                // Values whose intent is of another type are dropped silently; what moves on is
                // the pair itself, with the state still attached.
                if ((value as Pair<*, *>).first is ComplaintChangeReturnReasonIntent.OnSheetClosed)
                    downstream.emit(value)
            }
            // filter OnCloseClicked
            1 -> if ((value as Pair<*, *>).first is ComplaintChangeReturnReasonIntent.OnCloseClicked)
                 downstream.emit(value)
            // map OnViewInitialized → form
            2 -> downstream.emit((value as Pair<*, *>).first.let { (it as ComplaintChangeReturnReasonIntent.OnViewInitialized).form } as T)
            // map → FinishCommand
            3 -> { value as Pair<*, *>; downstream.emit(FinishCommand() as T) }
            // map → FinishCommand
            4 -> { value as Pair<*, *>; downstream.emit(FinishCommand() as T) }
            // map → ComplaintReasonInput
            5 -> {
                // Case 5 reads only the state half of the pair, so the intent in first may be of
                // any type.
                val vs = (value as Pair<*, *>).second as ComplaintChangeReturnReasonViewState
                val reason = vs.selectedReturnReason
                val result = if (reason != null) {
                    // The description is carried only when the chosen reason takes free text; for
                    // example, a reason whose textInput is null yields
                    // ComplaintReasonInput(reason, null) even if reasonDescription holds text.
                    ComplaintReasonInput(reason, if (reason.textInput != null) vs.reasonDescription else null)
                } else null
                // With no reason selected nothing is emitted, so downstream never receives a null
                // input from this branch.
                if (result != null) downstream.emit(result as T)
            }
            // map OnDefectDescriptionChanged → ComplaintItemEditInput
            6 -> {
                val ev = value as Pair<*, *>
                val vs = ev.second as ComplaintChangeReturnReasonViewState
                // The intent is cast only after the state is found to hold data, so while the
                // state holds no data any intent type passes without error and nothing is emitted.
                val result = if (vs.state.dataOrNull() != null) {
                    val intent = ev.first as ComplaintChangeReturnReasonIntent.OnDefectDescriptionChanged
                    ComplaintItemEditInput(intent.reason, intent.value)
                } else null
                if (result != null) downstream.emit(result as T)
            }
            // map OnReturnReasonSelected → reason
            7 -> {
                // Selections whose reason is null are skipped rather than forwarded.
                val reason = ((value as Pair<*, *>).first as ComplaintChangeReturnReasonIntent.OnReturnReasonSelected).reason
                if (reason != null) downstream.emit(reason as T)
            }
            // filter OnViewInitialized
            8 -> if ((value as Pair<*, *>).first is `OrderConfirmationIntent$OnViewInitialized`)
                 downstream.emit(value)
            // unwrap UiMarker: emit the data, rethrow the error, skip loading
            9 -> {
                // Loading markers are swallowed, and data is emitted without its wrapper. An
                // ErrorState2 ends the flow by throwing its throwable out of emit, so the failure
                // reaches whoever collects.
                when (val vm = value as UiMarker) {
                    is LoadingStateMarker -> {}
                    is ConfirmIntent -> downstream.emit(vm.data as T)
                    is ErrorState2 -> throw vm.throwable
                }
            }
            // map ResourceState → UiMarker
            10 -> {
                // Idle produces nothing. Errors caused by cancellation are dropped instead of
                // becoming ErrorState2, so cancelled work never reaches case 9 as a failure.
                when (val rs = value as ResourceState<*>) {
                    is ResourceState.Idle -> {}
                    is ResourceState.Loading -> downstream.emit(LoadingStateMarker as T)
                    is ResourceState.Success -> downstream.emit(ConfirmIntent(rs.data as Any) as T)
                    is ResourceState.Error -> { if (!CoreUtils.isCancellationException(rs.throwable)) downstream.emit(ErrorState2(rs.throwable) as T) }
                }
            }
            // filter OnViewInitialized
            11 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnViewInitialized)
                 downstream.emit(value)
            // filter OnNavigationClicked
            12 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnNavigationClicked)
                 downstream.emit(value)
            // filter OnConfirmClicked
            13 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnConfirmClicked)
                 downstream.emit(value)
            // filter OnViewInitialized
            14 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnViewInitialized)
                 downstream.emit(value)
            // filter OnReloadClicked
            15 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnReloadClicked)
                 downstream.emit(value)
            // filter OnViewInitialized
            16 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnViewInitialized)
                 downstream.emit(value)
            // filter OnCancelClicked
            17 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnCancelClicked)
                 downstream.emit(value)
            // filter OnDismissed
            18 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnDismissed)
                 downstream.emit(value)
            // filter OnChangeAllClicked
            19 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnChangeAllClicked)
                 downstream.emit(value)
            // filter OnCheckChanged
            20 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnCheckChanged)
                 downstream.emit(value)
            // filter OnNameChanged
            21 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnNameChanged)
                 downstream.emit(value)
            // filter OnPositionChanged
            22 -> if ((value as Pair<*, *>).first is B2bConfirmOrderIntent.OnPositionChanged)
                 downstream.emit(value)
            // map OnViewInitialized → form
            23 -> {
                downstream.emit(((value as Pair<*, *>).first as B2bConfirmOrderIntent.OnViewInitialized).form as T)
            }
            // map OnCheckChanged → copied order
            24 -> {
                val event = value as Pair<*, *>
                val intent2 = event.first as B2bConfirmOrderIntent.OnCheckChanged
                // copy builds a new order with only isSelected replaced by the intent's flag; the
                // order held in the intent itself is left as it was.
                downstream.emit(intent2.order.copy(isSelected = intent2.isSelected) as T)
            }
            // map OnNameChanged → name
            25 -> {
                downstream.emit(((value as Pair<*, *>).first as B2bConfirmOrderIntent.OnNameChanged).name as T)
            }
            // map OnPositionChanged → position
            26 -> {
                downstream.emit(((value as Pair<*, *>).first as B2bConfirmOrderIntent.OnPositionChanged).position as T)
            }
            // map OnNavigationClicked → navigationReference
            27 -> {
                val ib2b = ((value as Pair<*, *>).first as B2bConfirmOrderIntent.OnNavigationClicked)
                downstream.emit(ib2b.navigationReference as T)
            }
            // map state of the nested pair → ConfirmSubmitParams
            28 -> {
                // Only the inner pair held in first is read; the outer second element plays no
                // part in this branch.
                val event = value as Pair<*, *>
                // The value is a Pair whose first element is itself a Pair; state is read from the
                // B2bConfirmOrderState held in that inner second slot.
                val data = (event.first as Pair<*, *>).second as B2bConfirmOrderState
                // When the content holds no data yet, the click produces no parameters and nothing
                // is emitted.
                val vs = data.content.data
                val result = if (vs != null) {
                    // Worked example: with three confirm orders of which two are selected,
                    // selectedOrders holds those two documentIds in list order and
                    // notAllItemsConfirmedCount is 1; with all orders selected the count is 0.
                    ConfirmSubmitParams(
                        form = vs.orders.confirmAction.form,
                        name = vs.nameValue,
                        position = vs.positionValue,
                        selectedOrders = vs.orders.confirmOrders.filter { it.isSelected }.map { it.documentId },
                        notAllItemsConfirmedCount = vs.orders.confirmOrders.count { !it.isSelected }
                    )
                } else null
                if (result != null) downstream.emit(result as T)
            }
            // map Box2BoxPlaces → places wrapped in ConfirmIntent
            else -> {
                // Unlike the other branches, this one expects a bare Box2BoxPlaces rather than a
                // Pair. It wraps the places in the same ConfirmIntent marker that case 9 unwraps.
                val bp = value as Box2BoxPlaces
                downstream.emit(ConfirmIntent(value = bp.places) as T)
            }
        }
    }
}
