/*
 * Turns a stream of values, mostly intent/state pairs, into what each downstream flow needs, with
 * the branch picked once by the constructor's kind. Filter branches test the pair's first element
 * against an intent type and pass the whole pair on unchanged. Map branches cast that element, or
 * the state in the second element, and emit an extracted or newly built value. No state is kept
 * between emissions, and a value of the wrong shape makes a cast throw ClassCastException, which
 * ends the collecting flow.
 */
package app.checkout.intent

import app.auth.form.EmailParams
import app.auth.form.PhoneFormParams
import app.buyback.result.SpecificationsSuccess
import cz.pridador.base.api.detail.review.api.model.ProcessedReviewInfo
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderIntent
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.FlowCollector
import startorder.StartOrderViewState

// Filters or maps each collected value (mostly intent/state pairs) according to [kind]
// and forwards the result to [downstream].
class IntentTransformCollector(
    @kotlin.jvm.JvmField
    val downstream: FlowCollector<kotlin.Any?>,
    @kotlin.jvm.JvmField
    val kind: Int,
) : FlowCollector<kotlin.Any?> {
    /**
     * Every kind outside 0 to 28, negative ones included, falls through to the final else branch.
     */
    override suspend fun emit(value: kotlin.Any?) {
        when (kind) {
            0 -> {
                val pair = value as Pair<*, *>
                // No check is made here, so every pair emits an EmailParams, always with the flag
                // set to true.
                downstream.emit(EmailParams((pair.first as AddressEditIntent.OnEmailChanged).email, true))
            }
            1 -> {
                val pair = value as Pair<*, *>
                val changed = pair.first as AddressEditIntent.OnPhoneChanged
                // If the content data is null, the state is null, and the phone change is dropped
                // without any emission.
                val state = (pair.second as AddressEditViewState).contentState.data as LoadedState?
                val params = state?.phone?.let { phone -> PhoneFormParams(phone, changed.phone) }
                // Nothing is emitted when the loaded state or its phone is null.
                if (params != null) downstream.emit(params)
            }
            2 -> {
                val pair = value as Pair<*, *>
                // This differs from kind 1 only in passing the prefix by name, so
                // PhoneFormParams's second positional parameter keeps its default.
                val changed = pair.first as AddressEditIntent.OnPhonePrefixChanged
                val state = (pair.second as AddressEditViewState).contentState.data as LoadedState?
                val params = state?.phone?.let { phone -> PhoneFormParams(phone, phonePrefix = changed.prefix) }
                if (params != null) downstream.emit(params)
            }
            // Kinds 3 to 10 only filter: kinds 3 and 5 apply the same test, as do kinds 8 and 9.
            3 ->
                if ((value as Pair<*, *>).first is Box2BoxStartOrderIntent.OnViewInitialized) downstream.emit(value)
            4 ->
                if ((value as Pair<*, *>).first is Box2BoxStartOrderIntent.OnReloadClicked) downstream.emit(value)
            5 ->
                if ((value as Pair<*, *>).first is Box2BoxStartOrderIntent.OnViewInitialized) downstream.emit(value)
            6 ->
                if ((value as Pair<*, *>).first is Box2BoxStartOrderIntent.OnContinueClicked) downstream.emit(value)
            7 ->
                if ((value as Pair<*, *>).first is Box2BoxStartOrderIntent.OnNavigationClicked) downstream.emit(value)
            8 ->
                if ((value as Pair<*, *>).first is Box2BoxStartOrderIntent.OnInsuranceChanged) downstream.emit(value)
            9 ->
                if ((value as Pair<*, *>).first is Box2BoxStartOrderIntent.OnInsuranceChanged) downstream.emit(value)
            10 ->
                if ((value as Pair<*, *>).first is Box2BoxStartOrderIntent.OnInsuranceExpandChanged) downstream.emit(value)
            // Kinds 11, 12 and 14 to 16 cast without checking, so upstream must already be
            // filtered to the matching intent.
            11 ->
                downstream.emit(((value as Pair<*, *>).first as Box2BoxStartOrderIntent.OnViewInitialized).form)
            12 ->
                downstream.emit(((value as Pair<*, *>).first as Box2BoxStartOrderIntent.OnViewInitialized).form)
            13 -> {
                val pair = value as Pair<*, *>
                // A missing items object or order value makes the parsed value null, and the
                // action then goes out unchanged.
                val items = (pair.second as StartOrderViewState).state.data as Box2BoxStartOrderItems?
                // Order value may use a decimal comma
                val parsed = items?.orderValue?.replace(",", ".")?.toDoubleOrNull()
                // For example, "1299,50" becomes 1299.5 and is written to the form's orderValue.
                // "1,299.50" becomes "1.299.50", which fails to parse and leaves the action as it
                // was.
                val action: AppAction = if (parsed == null) {
                    (pair.first as Box2BoxStartOrderIntent.OnContinueClicked).action
                } else {
                    val clicked = pair.first as Box2BoxStartOrderIntent.OnContinueClicked
                    // Only the form is replaced, and the other fields of the action are copied
                    // over.
                    clicked.action.copy(form = clicked.action.form.copyWithValue("orderValue", parsed))
                }
                downstream.emit(action)
            }
            14 ->
                downstream.emit(((value as Pair<*, *>).first as Box2BoxStartOrderIntent.OnNavigationClicked).navigationReference)
            15 ->
                downstream.emit(((value as Pair<*, *>).first as Box2BoxStartOrderIntent.OnInsuranceChanged).value)
            16 ->
                downstream.emit(((value as Pair<*, *>).first as Box2BoxStartOrderIntent.OnInsuranceExpandChanged).value)
            17 -> {
                // Kind 17 takes a bare BuybackSpecifications rather than a pair.
                val specs = value as BuybackSpecifications
                downstream.emit(SpecificationsSuccess(specs))
            }
            18 ->
                if ((value as Pair<*, *>).first is ApproveOrderIntent.OnInfoClicked) downstream.emit(value)
            19 ->
                if ((value as Pair<*, *>).first is ApproveOrderIntent.OnViewInitialized) downstream.emit(value)
            20 ->
                if ((value as Pair<*, *>).first is ApproveOrderIntent.OnViewInitialized) downstream.emit(value)
            21 ->
                if ((value as Pair<*, *>).first is ApproveOrderIntent.OnBackClicked) downstream.emit(value)
            22 ->
                downstream.emit(((value as Pair<*, *>).first as ApproveOrderIntent.OnViewInitialized).url)
            23 -> {
                // The cast only checks the type; the review info is discarded, and Unit is emitted
                // as a signal.
                val ignored = value as ProcessedReviewInfo
                downstream.emit(Unit)
            }
            24 ->
                if (((value as Pair<*, *>).first as ValroTecIntent.OnQrScanned).params !is ValroTecParams.FromNavigationAction) downstream.emit(value)
            25 ->
                if (((value as Pair<*, *>).first as ValroTecIntent.OnQrScanned).params is ValroTecParams.FromNavigationAction) downstream.emit(value)
            26 ->
                if (((value as Pair<*, *>).first as ValroTecIntent.OnQrScanned).lockerUri == null) downstream.emit(value)
            27 ->
                if ((value as Pair<*, *>).first is ValroTecIntent.OnViewInitialized) downstream.emit(value)
            // Kinds 27 and 28 and the else branch test the type with is, so non-matching intents
            // are skipped rather than throwing.
            28 ->
                if ((value as Pair<*, *>).first is ValroTecIntent.OnStartAgainClicked) downstream.emit(value)
            else ->
                if ((value as Pair<*, *>).first is ValroTecIntent.OnFinishClicked) downstream.emit(value)
        }
    }
}
