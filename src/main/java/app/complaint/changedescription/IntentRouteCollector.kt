/*
 * Turns each incoming pair of a screen intent and its view state into at most one downstream
 * value, using a rule fixed by the route index given at construction. Most routes either forward
 * the whole pair when the intent has one subtype, or cast the intent to one subtype and pass on
 * one of its fields. Routes 2 and 3 emit a new FinishCommand and route 20 emits null, whatever the
 * input. Routes 4 and 21 build request parameters from the view state. Each emit suspends until
 * the downstream collector has taken the value.
 */
package app.complaint.changedescription

import app.cache.KeyedItem
import app.complaint.form.Params
import app.payment.subscription2.OblaVelOrderViewState
import app.payment.subscription3.SubmitQuickOrderParams
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintChangeDescription
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionIntent
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionIntent
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodOption
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodSection
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.OblaVelOrderIntent
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerIntent
import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives (intent, view state) pairs and forwards a value derived from them
 * to [collector]; [routeIndex] selects which mapping or filter is applied.
 */
internal class IntentRouteCollector(
    private val collector: FlowCollector<Any?>,
    private val routeIndex: Int,
) : FlowCollector<Pair<*, *>> {
    /**
     * The outcome depends only on routeIndex and the pair. A route emits at most one value per
     * pair, and the filtering routes emit nothing for non-matching intents.
     */
    override suspend fun emit(value: Pair<*, *>) {
        when (routeIndex) {
            0 -> {
                // Precondition: upstream must send only OnViewInitialized to route 0. Any other
                // intent type makes this cast throw ClassCastException instead of being skipped.
                val intent = value.first as ComplaintChangeDescriptionIntent.OnViewInitialized
                collector.emit(intent.form)
            }
            1 -> {
                val intent = value.first as ComplaintChangeDescriptionIntent.OnValueChanged
                collector.emit(intent.value)
            }
            2 -> {
                // Both intent and state are ignored. Every incoming pair yields a new
                // FinishCommand, so each upstream emission becomes one finish request.
                collector.emit(FinishCommand())
            }
            3 -> {
                collector.emit(FinishCommand())
            }
            4 -> {
                // Emits only when the loaded data, its form and defectText are all non-null. For
                // example, loaded data with a form but a null defectText emits nothing. The
                // nullable cast lets null data through, but non-null data of another type throws.
                val viewState = value.second as ComplaintChangeDescriptionViewState
                (viewState.state.data as ComplaintChangeDescription?)
                    ?.let { loaded ->
                        loaded.form?.let { form ->
                            viewState.defectText?.let { text ->
                                collector.emit(Params(form, text))
                            }
                        }
                    }
            }
            // Forwards the whole pair unchanged, so code downstream still has the view state as
            // well as the intent.
            5 -> {
                val intent = value.first
                if (intent is UnavailableOrderActionIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            6 -> {
                val intent = value.first
                if (intent is UnavailableOrderActionIntent.OnReloadClicked) {
                    collector.emit(value)
                }
            }
            // Same filter as route 5. The two indices lead to separate instances, so each
            // downstream chain gets its own copy of the initialization pair.
            7 -> {
                val intent = value.first
                if (intent is UnavailableOrderActionIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            8 -> {
                val intent = value.first
                if (intent is UnavailableOrderActionIntent.OnSheetClosed) {
                    collector.emit(value)
                }
            }
            9 -> {
                val intent = value.first
                if (intent is UnavailableOrderActionIntent.OnSubmitClicked) {
                    collector.emit(value)
                }
            }
            10 -> {
                // Like route 0, this cast requires that only OnViewInitialized pairs reach route
                // 10.
                val intent = value.first as UnavailableOrderActionIntent.OnViewInitialized
                collector.emit(intent.form)
            }
            11 -> {
                // Passes on only the chosen action. The rest of the intent and the whole view
                // state are dropped.
                val intent = value.first as UnavailableOrderActionIntent.OnSubmitClicked
                collector.emit(intent.action)
            }
            12 -> {
                val intent = value.first
                if (intent is OblaVelOrderIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            13 -> {
                val intent = value.first
                if (intent is OblaVelOrderIntent.OnRetryClicked) {
                    collector.emit(value)
                }
            }
            14 -> {
                val intent = value.first
                if (intent is OblaVelOrderIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            15 -> {
                val intent = value.first
                if (intent is OblaVelOrderIntent.OnPaymentMethodSelected) {
                    collector.emit(value)
                }
            }
            16 -> {
                val intent = value.first
                if (intent is OblaVelOrderIntent.OnChangePaymentMethod) {
                    collector.emit(value)
                }
            }
            17 -> {
                val intent = value.first
                if (intent is OblaVelOrderIntent.OnContinueClicked) {
                    collector.emit(value)
                }
            }
            18 -> {
                val intent = value.first as OblaVelOrderIntent.OnViewInitialized
                collector.emit(intent.form)
            }
            19 -> {
                val intent = value.first as OblaVelOrderIntent.OnPaymentMethodSelected
                collector.emit(intent.paymentMethod)
            }
            20 -> {
                // Emits a literal null for every pair, which the Any? type of the downstream
                // collector allows.
                collector.emit(null)
            }
            21 -> {
                val viewState = value.second as OblaVelOrderViewState
                // Emits nothing when the content data is null. The sequence is lazy, so scanning
                // stops at the first selected option. With sections [x unselected, y selected] and
                // [z selected], y's method is used and z is never read. If no option is selected
                // or the selected method is null, nothing is emitted. Each section item must be an
                // OblaVelPaymentMethodSection, and each entry must be a KeyedItem holding an
                // OblaVelPaymentMethodOption, or a cast throws.
                viewState.contentState.data
                    ?.let { details ->
                        // First selected option across all payment method sections
                        details.paymentMethods
                            .items
                            .asSequence()
                            .flatMap { section -> ((section.item as OblaVelPaymentMethodSection).items.items as Iterable<*>).asSequence() }
                            .map { item ->
                                (item as KeyedItem).item as OblaVelPaymentMethodOption
                            }
                            .firstOrNull { option -> option.selected }
                            ?.method
                            ?.let { paymentMethod ->
                                collector.emit(
                                    SubmitQuickOrderParams(
                                        submitUrl = details.orderFinishUrl,
                                        items = details.items,
                                        paymentMethod = paymentMethod,
                                        subscriptionType = details.subscriptionType,
                                    ),
                                )
                            }
                    }
            }
            // Routes 22 to 28 apply the same filter pattern to payment card picker intents.
            // Matching pairs are forwarded whole.
            22 -> {
                val intent = value.first
                if (intent is PaymentCardPickerIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            23 -> {
                val intent = value.first
                if (intent is PaymentCardPickerIntent.OnReloadClicked) {
                    collector.emit(value)
                }
            }
            24 -> {
                val intent = value.first
                if (intent is PaymentCardPickerIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            25 -> {
                val intent = value.first
                if (intent is PaymentCardPickerIntent.OnCardClicked) {
                    collector.emit(value)
                }
            }
            26 -> {
                val intent = value.first
                if (intent is PaymentCardPickerIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            27 -> {
                val intent = value.first
                if (intent is PaymentCardPickerIntent.OnNewCardClicked) {
                    collector.emit(value)
                }
            }
            28 -> {
                val intent = value.first
                if (intent is PaymentCardPickerIntent.OnCancel) {
                    collector.emit(value)
                }
            }
            else -> {
                // Any index outside 0 to 28, negative ones included, behaves like route 27 and
                // forwards only OnNewCardClicked pairs.
                val intent = value.first
                if (intent is PaymentCardPickerIntent.OnNewCardClicked) {
                    collector.emit(value)
                }
            }
        }
    }
}
