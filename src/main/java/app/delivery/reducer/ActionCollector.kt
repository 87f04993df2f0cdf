/*
 * Routes combined intent-and-state pairs from flows into downstream collectors. Each
 * ActionCollector is fixed to one kind number. On every pair it does one of three things: passes
 * the whole pair on when the intent matches a type, extracts one field from the intent, or builds
 * an AddressSearchInput from the intent and the view state. Collectors cover student form,
 * delivery address confirmation and potential savings intents. emit keeps no state between calls,
 * so order follows the upstream flow alone, and a pair whose intent fails a filter is dropped
 * silently.
 */
package app.delivery.reducer

import addressdelivery.selection.AddressSearchInput
import addressfields.AddressFieldsChange
import app.address.confirm.ConfirmDeliveryAddressViewState
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormIntent
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.OblaVelPotentialSavingsIntent
import formcontext.FormContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives pairs of an intent and its accompanying state and forwards them, or a value
 * derived from them, to [downstream]; [kind] selects which filter or mapping applies.
 */
class ActionCollector<out T : FlowCollector<Any?>>(
    @JvmField val downstream: T,
    @JvmField val kind: Int,
    ) : FlowCollector<Any?> {
    /**
     * Each call emits at most one value and suspends until the downstream collector has handled
     * it. A null or non-Pair value makes the first cast throw before any kind is examined.
     */
    override suspend fun emit(value: Any?) {
        // first is the intent, second the state it is combined with
        val pair = value as Pair<*, *>
        // Kinds 0-2, 6-17 and 28 onward forward the unchanged pair when the intent matches. Kinds
        // 3, 4, 18-22 and 27 extract a value, while 5 and 23-26 build a new object. Any kind above
        // 28, or below 0, falls into the else filter.
        when (kind) {
            0 -> if (pair.first is StudentFormIntent.OnConfirmClicked) downstream.emit(value)
            1 -> if (pair.first is StudentFormIntent.OnViewInitialized) downstream.emit(value)
            2 -> if (pair.first is StudentFormIntent.OnDismissClicked) downstream.emit(value)
            // Extraction kinds cast without checking, so only the matching intent type may reach
            // them; any other intent throws ClassCastException here.
            3 -> downstream.emit((pair.first as StudentFormIntent.OnViewInitialized).params)
            4 -> downstream.emit((pair.first as StudentFormIntent.OnCardNumberChanged).cardNumber)
            5 -> {
                // Kind 5 reads text and secondaryText from the first element and expects a
                // FormContext as the second, combining all three into one AddressFieldsChange.
                val state = pair.first as StudentFormState
                downstream.emit(AddressFieldsChange(state.text, state.secondaryText, pair.second as FormContext))
            }
            6 -> if (pair.first is ConfirmDeliveryAddressIntent.OnViewInitialized) downstream.emit(value)
            7 -> if (pair.first is ConfirmDeliveryAddressIntent.OnZipChanged) downstream.emit(value)
            8 -> if (pair.first is ConfirmDeliveryAddressIntent.OnContinueClicked) downstream.emit(value)
            9 -> if (pair.first is ConfirmDeliveryAddressIntent.OnTryToFixClicked) downstream.emit(value)
            10 -> if (pair.first is ConfirmDeliveryAddressIntent.OnReloadClicked) downstream.emit(value)
            11 -> if (pair.first is ConfirmDeliveryAddressIntent.OnViewInitialized) downstream.emit(value)
            12 -> if (pair.first is ConfirmDeliveryAddressIntent.OnStreetChanged) downstream.emit(value)
            13 -> if (pair.first is ConfirmDeliveryAddressIntent.OnStreetChanged) downstream.emit(value)
            14 -> if (pair.first is ConfirmDeliveryAddressIntent.OnCityChanged) downstream.emit(value)
            15 -> if (pair.first is ConfirmDeliveryAddressIntent.OnZipChanged) downstream.emit(value)
            16 -> if (pair.first is ConfirmDeliveryAddressIntent.OnSearchChanged) downstream.emit(value)
            17 -> if (pair.first is ConfirmDeliveryAddressIntent.OnCityChanged) downstream.emit(value)
            18 -> downstream.emit((pair.first as ConfirmDeliveryAddressIntent.OnViewInitialized).params)
            19 -> downstream.emit((pair.first as ConfirmDeliveryAddressIntent.OnViewInitialized).params)
            20 -> downstream.emit((pair.first as ConfirmDeliveryAddressIntent.OnStreetChanged).street)
            21 -> downstream.emit((pair.first as ConfirmDeliveryAddressIntent.OnCityChanged).city)
            22 -> downstream.emit((pair.first as ConfirmDeliveryAddressIntent.OnZipChanged).zip)
            23 -> {
                // Street edits search only when the current state carries an address search form.
                // For example, with data null or no addressSearchAction, form_ is null and the
                // edit produces nothing downstream.
                val state_ = pair.second as ConfirmDeliveryAddressViewState
                val form_ = (state_.state.data as ConfirmDeliveryAddressItems?)?.addressesActions?.addressSearchAction?.form

                if (form_ != null) {
                    // The new street comes from the intent, while city, zip and saved user
                    // addresses come from the state. Missing user addresses become an empty list,
                    // and the search runs by street.
                    downstream.emit(
                    AddressSearchInput(
                    form = form_,
                    currentStreet = (pair.first as ConfirmDeliveryAddressIntent.OnStreetChanged).street,
                    selectedCityLabel = (state_.state.data as ConfirmDeliveryAddressItems?)?.city,
                    postcode = (state_.state.data as ConfirmDeliveryAddressItems?)?.zip,
                    userAddresses = (state_.state.data as ConfirmDeliveryAddressItems?)?.userAddresses ?: listOf(),
                    isSearchByStreet = true,
                    ),
                    )
                }
            }
            // City edits follow kind 23 but take the city from the intent and keep the stored
            // street and zip. They send no user addresses and do not search by street.
            24 -> {
                val state_ = pair.second as ConfirmDeliveryAddressViewState
                val form_ = (state_.state.data as ConfirmDeliveryAddressItems?)?.addressesActions?.addressSearchAction?.form

                if (form_ != null) {
                    downstream.emit(
                    AddressSearchInput(
                    form = form_,
                    currentStreet = (state_.state.data as ConfirmDeliveryAddressItems?)?.street,
                    selectedCityLabel = (pair.first as ConfirmDeliveryAddressIntent.OnCityChanged).city,
                    postcode = (state_.state.data as ConfirmDeliveryAddressItems?)?.zip,
                    userAddresses = listOf(),
                    isSearchByStreet = false,
                    ),
                    )
                }
            }
            // Zip edits replace the stored zip with the intent's zip and keep street and city from
            // the state. A state with a street and city plus a new zip therefore yields a search
            // with isSearchByStreet false.
            25 -> {
                val state_ = pair.second as ConfirmDeliveryAddressViewState
                val form_ = (state_.state.data as ConfirmDeliveryAddressItems?)?.addressesActions?.addressSearchAction?.form

                if (form_ != null) {
                    downstream.emit(
                    AddressSearchInput(
                    form = form_,
                    currentStreet = (state_.state.data as ConfirmDeliveryAddressItems?)?.street,
                    selectedCityLabel = (state_.state.data as ConfirmDeliveryAddressItems?)?.city,
                    postcode = (pair.first as ConfirmDeliveryAddressIntent.OnZipChanged).zip,
                    userAddresses = listOf(),
                    isSearchByStreet = false,
                    ),
                    )
                }
            }
            // Unlike 23-25, this kind ignores the state entirely and always emits, since the
            // intent itself carries the form and every address part.
            26 -> {
                val intent = pair.first as ConfirmDeliveryAddressIntent.OnSearchChanged
                downstream.emit(
                AddressSearchInput(
                form = intent.form,
                currentStreet = intent.street,
                selectedCityLabel = intent.city,
                postcode = intent.zip,
                userAddresses = listOf(),
                isSearchByStreet = true,
                ),
                )
            }
            // Emits the first address of the current state and ignores the intent. Nothing is
            // emitted when data or addresses is null or the list is empty.
            27 -> ((pair.second as ConfirmDeliveryAddressViewState).state.data as ConfirmDeliveryAddressItems?)?.addresses?.firstOrNull()?.let { downstream.emit(it) }
            // Filters for potential savings intents; the else branch passes reload intents for
            // every remaining kind.
            28 -> if (pair.first is OblaVelPotentialSavingsIntent.OnViewInitialized) downstream.emit(value)
            else -> if (pair.first is OblaVelPotentialSavingsIntent.OnReloadClicked) downstream.emit(value)
        }
    }
}
