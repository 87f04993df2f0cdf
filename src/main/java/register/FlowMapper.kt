/*
 * Routes each value emitted into it through one `when` on the integer mode fixed at construction.
 * Depending on the mode, the value is passed on unchanged when a test holds, replaced by a value
 * built from it, or dropped. Most modes expect a Pair whose first element is an intent and whose
 * second is a view state, and they either filter by intent type or read the current content state
 * to build form parameters. Other modes take a sheet value, a list, a unit, a holder, an output or
 * a complaint form. Every branch casts without a check, so a value of the wrong type throws in
 * emit, and each upstream value causes at most one downstream emit, in arrival order.
 */
package register

import app.commodity.CommodityManualsViewState
import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.lib.identity.viewmodel.register.RegisterIntent
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecState
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReasonTextInput
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintChangeReturnReason
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsIntent
import cz.pridador.base.utils.form.model.data.Value
import app.auth.form.EmailParams
import app.auth.form.PhoneFormParams
import holder.StateHolder
import kotlinx.coroutines.flow.FlowCollector
import marker.Marker
import app.mvi.ConfirmIntent
import app.output.Output
import returnreason.ReturnReasonFlow
import androidx.compose.material3.SheetValue
import app.flow.continuation.ValidateParams

/**
 * A FlowCollector that filters or maps each upstream value according to [mode]
 * and forwards the result to [downstream].
 */
class FlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * The source argument is never read; this constructor only pins the mode to 21, the branch
     * that builds return reasons from a complaint form.
     */
    constructor(downstream: FlowCollector<Any?>, source: ReturnReasonFlow) : this(downstream, 21)

    /**
     * Suspends for as long as downstream.emit does; when a branch filters the value out, it
     * returns without emitting anything.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Modes 0 to 10 forward the whole pair unchanged only when its first element is the
            // named intent subtype; modes 0 and 2 apply the same test.
            0 -> if ((value as Pair<*, *>).first is RegisterIntent.OnViewInitialized) downstream.emit(value)
            1 -> if ((value as Pair<*, *>).first is RegisterIntent.OnResendValidationCodeClicked) downstream.emit(value)
            2 -> if ((value as Pair<*, *>).first is RegisterIntent.OnViewInitialized) downstream.emit(value)
            3 -> if ((value as Pair<*, *>).first is RegisterIntent.OnReloadClicked) downstream.emit(value)
            4 -> if ((value as Pair<*, *>).first is RegisterIntent.OnEmailChanged) downstream.emit(value)
            5 -> if ((value as Pair<*, *>).first is RegisterIntent.OnPhoneChanged) downstream.emit(value)
            6 -> if ((value as Pair<*, *>).first is RegisterIntent.OnPhonePrefixChanged) downstream.emit(value)
            7 -> if ((value as Pair<*, *>).first is RegisterIntent.OnPasswordChanged) downstream.emit(value)
            8 -> if ((value as Pair<*, *>).first is RegisterIntent.OnPasswordConfirmChanged) downstream.emit(value)
            9 -> if ((value as Pair<*, *>).first is RegisterIntent.OnToolbarArrowClicked) downstream.emit(value)
            10 -> if ((value as Pair<*, *>).first is RegisterIntent.OnRegisterClicked) downstream.emit(value)
            11 -> {
                // An unchecked cast, so this mode must only see pairs already filtered to
                // OnEmailChanged, for example by mode 4. Nothing is emitted while the content
                // state is null.
                val intent = (value as Pair<*, *>).first as RegisterIntent.OnEmailChanged
                val state = (value.second as RegisterState).contentState.value as RegisterContentState?
                if (state != null) {
                    downstream.emit(EmailParams(intent.email, true))
                }
            }
            12 -> {
                // Needs the stored phone field to be non-null. The new number is combined with
                // that field, while mode 13 combines the same field with a new prefix instead.
                val intent = (value as Pair<*, *>).first as RegisterIntent.OnPhoneChanged
                val state = (value.second as RegisterState).contentState.value as RegisterContentState?
                val phone = state?.phone
                if (phone != null) {
                    downstream.emit(PhoneFormParams(phone, phoneValue = intent.phone))
                }
            }
            13 -> {
                val intent = (value as Pair<*, *>).first as RegisterIntent.OnPhonePrefixChanged
                val state = (value.second as RegisterState).contentState.value as RegisterContentState?
                val phone = state?.phone
                if (phone != null) {
                    downstream.emit(PhoneFormParams(phone, prefix = intent.prefix))
                }
            }
            14 -> {
                val intent = (value as Pair<*, *>).first as RegisterIntent.OnPasswordChanged
                // Pairs the newly typed password with the confirm field's stored value so the two
                // can be checked against each other. Mode 15 mirrors this: typing into confirm
                // uses the stored password value with the new confirm text.
                val state = (value.second as RegisterState).contentState.value as RegisterContentState?
                if (state != null) {
                    downstream.emit(
                        ValidateParams(
                            state.password,
                            state.passwordConfirm,
                            intent.password,
                            state.passwordConfirm.value
                        )
                    )
                }
            }
            15 -> {
                val intent = (value as Pair<*, *>).first as RegisterIntent.OnPasswordConfirmChanged
                val state = (value.second as RegisterState).contentState.value as RegisterContentState?
                if (state != null) {
                    downstream.emit(
                        ValidateParams(
                            state.password,
                            state.passwordConfirm,
                            state.password.value,
                            intent.passwordConfirm
                        )
                    )
                }
            }
            16 -> {
                val state = value as ValroTecState
                // The fully qualified name is needed because the imported ValroTecState is the
                // response type, and this one, with the same simple name, wraps it.
                downstream.emit(cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecState(state))
            }
            17 -> {
                // Unwraps the holder's current state and skips it while it is null.
                val held = (value as StateHolder).state.value
                if (held != null) downstream.emit(held)
            }
            // Only the Hidden sheet value passes; every other value is dropped.
            18 -> if ((value as SheetValue) == SheetValue.Hidden) downstream.emit(value)
            19 -> {
                // The cast only enforces the type, and every sheet value becomes the same
                // Marker(Unit), so the actual value is discarded.
                value as SheetValue
                downstream.emit(Marker(Unit))
            }
            // Drops empty lists and forwards non-empty ones as they are.
            20 -> if (!(value as List<*>).isEmpty()) downstream.emit(value)
            21 -> {
                // Builds the selectable return reasons from the "returnReason" form array
                val form = (value as ComplaintChangeReturnReason).form
                // The name filter runs before the type filter, so an entry named returnReason that
                // is not a form array is skipped, and only the first matching array is used.
                val returnReasonArray = form.values
                    .filter { it.name.contentEquals("returnReason") }
                    .filterIsInstance<Value.FormArrayValue>()
                    .firstOrNull()
                // When the array is missing, the list is empty, and an Output of an empty list is
                // still emitted below.
                val reasonForms = returnReasonArray?.value ?: emptyList()
                val returnReasons = reasonForms.map { reasonForm ->
                    val description = reasonForm.values
                        .filter { it.name.contentEquals("defectDescription") }
                        .filterIsInstance<Value.TextValue>()
                        .firstOrNull()
                    val reasonId = reasonForm.values
                        .filter { it.name.contentEquals("returnReasonId") }
                        .filterIsInstance<Value.IntegerValue>()
                        .firstOrNull()
                    // A reason without an integer returnReasonId entry gets an empty label.
                    val label = reasonId?.label ?: ""
                    // A text input is offered only for a description that exists and is not
                    // hidden; a hidden description gives null.
                    val input = if (description != null && !description.isHidden) {
                        ReturnReasonTextInput(description.label, description.isRequired)
                    } else {
                        null
                    }
                    ReturnReason(reasonForm, label, input)
                }
                // One Output carries the whole list, in the same order as the form entries.
                downstream.emit(Output(returnReasons))
            }
            22 -> {
                // Modes 22 and 23 wrap their input, an Output or Unit, in a ConfirmIntent.
                val output = value as Output
                downstream.emit(ConfirmIntent(output))
            }
            23 -> {
                value as Unit
                downstream.emit(ConfirmIntent(Unit))
            }
            24 -> {
                val intent = (value as Pair<*, *>).first as CommodityManualsIntent.OnSearchTermChanged
                // Forwards the pair only when the search term has at least one character.
                if (intent.value.length > 0) downstream.emit(value)
            }
            25 -> {
                // Forwards the pair only when the state is loaded and its commodities report
                // hasNext; a null state or null commodities drops it.
                val state = ((value as Pair<*, *>).second as CommodityManualsViewState).state.value as CommodityManualsState?
                if (state != null) {
                    val commodities = state.commodities
                    if (commodities != null && commodities.hasNext) {
                        downstream.emit(value)
                    }
                }
            }
            // Modes 26 and 28 apply the same test. The else branch catches every other mode,
            // including any number outside 0 to 28, and filters for OnSearchTermChanged.
            26 -> if ((value as Pair<*, *>).first is CommodityManualsIntent.OnViewInitialized) downstream.emit(value)
            27 -> if ((value as Pair<*, *>).first is CommodityManualsIntent.OnRetryClicked) downstream.emit(value)
            28 -> if ((value as Pair<*, *>).first is CommodityManualsIntent.OnViewInitialized) downstream.emit(value)
            else -> if ((value as Pair<*, *>).first is CommodityManualsIntent.OnSearchTermChanged) downstream.emit(value)
        }
    }
}
