/*
 * Routes a stream of paired values to a delegate collector, with one routing rule picked per
 * instance by a fixed branch number. Each incoming value is a Pair whose slots hold GalsaLixIntent
 * objects, GalsaLixViewState objects or nested Pairs of these, and the branch decides which shape
 * is expected. Some branches pass the whole pair on or drop it based on the intent type. The
 * others unpack intent and state fields and emit something derived from them: an
 * AddressFormParams, a GalsaLixFavoritePlaces, a flag or a single field. All casts are unchecked
 * against the branch, so a value of the wrong shape throws ClassCastException out of emit.
 */
package app.galsalix

import app.flow14.AddressFormParams
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.GalsaLixFavoritePlaces
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

/**
 * Branches 0 through 28 have their own handlers, and any other number, negative or larger, falls
 * to the final else handler. The branch never changes after construction, so each instance applies
 * only one rule.
 */
class IntentRouteCollector(
    val delegate: FlowCollector<Any?>,
    val branch: Int
) : FlowCollector<Any?> {

    /**
     * Emits at most one value per call and suspends on the delegate's emit, so the delegate's
     * backpressure reaches the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            // Branches 0 to 17 are filters: the unchanged pair is forwarded only when its first
            // slot is the named intent, and otherwise it is dropped silently. Some branches test
            // the same type, such as 0 and 2, or 11, 13, 15 and 17, so they filter identically.
            0 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnSortClicked) delegate.emit(value)
            1 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnFavoriteClicked) delegate.emit(value)
            2 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnSortClicked) delegate.emit(value)
            3 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnReloadClicked) delegate.emit(value)
            4 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnPlacesReloadClicked) delegate.emit(value)
            5 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnSearchTextChanged) delegate.emit(value)
            6 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnNextPlacesClicked) delegate.emit(value)
            7 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnPartnerPlacesClicked) delegate.emit(value)
            8 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnNavigationClicked) delegate.emit(value)
            9 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnConfirmClicked) delegate.emit(value)
            10 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnSearchFocused) delegate.emit(value)
            11 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnViewInitialized) delegate.emit(value)
            12 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnSwitchToAddressClicked) delegate.emit(value)
            13 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnViewInitialized) delegate.emit(value)
            14 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnZipSelected) delegate.emit(value)
            15 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnViewInitialized) delegate.emit(value)
            16 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnAddressSelected) delegate.emit(value)
            17 -> if ((value as Pair<*, *>).first is GalsaLixIntent.OnViewInitialized) delegate.emit(value)

            // Expects the first slot to be OnViewInitialized and builds a bare address form from
            // its form, with no zip, id or label and the switch hidden.
            18 -> {
                val form: Form = ((value as Pair<*, *>).first as GalsaLixIntent.OnViewInitialized).form
                delegate.emit(
                    AddressFormParams(
                        zip = null,
                        form = form,
                        addressId = null,
                        addressFormLabel = null,
                        showSwitchToAddress = false
                    )
                )
            }

            // The second slot is the view state. Both ids come from the same places map. If no
            // place of a kind is selected, or the places state or data is null, that id is null.
            // If several match, find keeps the first one in map iteration order. Data that is
            // non-null but not DeliveryPlaces throws.
            19 -> {
                val pair = value as Pair<*, *>
                // A selected non-ALZABOX place gives the delivery id, a selected ALZABOX place the parcel shop id.
                val deliveryId = (pair.second as GalsaLixViewState).state.data
                    ?.placesState
                    ?.let { it.data as DeliveryPlaces? }
                    ?.places
                    ?.values
                    ?.find { it.isSelected && it.deliveryType != DeliveryPlace.DeliveryType.ALZABOX }
                    ?.deliveryId
                val parcelShopId = (pair.second as GalsaLixViewState).state.data
                    ?.placesState
                    ?.let { it.data as DeliveryPlaces? }
                    ?.places
                    ?.values
                    ?.find { it.isSelected && it.deliveryType == DeliveryPlace.DeliveryType.ALZABOX }
                    ?.parcelShopId
                delegate.emit(GalsaLixFavoritePlaces(deliveryId, parcelShopId))
            }

            // Forwards only the navigation reference of an OnNavigationClicked intent, dropping
            // the state.
            20 -> {
                val navigationReference =
                    ((value as Pair<*, *>).first as GalsaLixIntent.OnNavigationClicked).navigationReference
                delegate.emit(navigationReference)
            }

            // Expected shape is ((intent, state), (OnViewInitialized, state)). The label is read
            // from the outer first pair's state, while the form and the switch flag come from the
            // second pair's state.
            21 -> {
                val pair = value as Pair<*, *>
                val statePair = pair.second as Pair<*, *>
                val items = (statePair.second as GalsaLixViewState).state.data
                // selfForm from the loaded state wins, and the form carried by the init intent is
                // used only when the data, galsaLix or selfForm is null.
                val selfForm: Form = items?.galsaLix?.selfForm
                    ?: (statePair.first as GalsaLixIntent.OnViewInitialized).form
                // Comparing with true turns a null state or a null flag into false.
                val showSwitchToAddress =
                    (statePair.second as GalsaLixViewState).state.data
                        ?.showSwitchToAddress == true
                val addressFormLabel =
                    ((pair.first as Pair<*, *>).second as GalsaLixViewState).state.data
                        ?.addressFormLabel
                delegate.emit(
                    AddressFormParams(
                        zip = null,
                        form = selfForm,
                        addressId = null,
                        addressFormLabel = addressFormLabel,
                        showSwitchToAddress = showSwitchToAddress
                    )
                )
            }

            // Same shape as branch 21, but the form always comes from the init intent, ignoring
            // any loaded selfForm, and the switch is always hidden.
            22 -> {
                val pair = value as Pair<*, *>
                val form: Form = ((pair.second as Pair<*, *>).first as GalsaLixIntent.OnViewInitialized).form
                val addressFormLabel =
                    ((pair.first as Pair<*, *>).second as GalsaLixViewState).state.data
                        ?.addressFormLabel
                delegate.emit(
                    AddressFormParams(
                        zip = null,
                        form = form,
                        addressId = null,
                        addressFormLabel = addressFormLabel,
                        showSwitchToAddress = false
                    )
                )
            }

            // Expected shape is ((OnZipSelected, state), (OnViewInitialized, state)). The zip
            // comes from the selected suggestion. The label and switch flag come from the zip
            // pair's state, not the init pair's.
            23 -> {
                val pair = value as Pair<*, *>
                val statePair = pair.second as Pair<*, *>
                val items = (statePair.second as GalsaLixViewState).state.data
                val selfForm: Form = items?.galsaLix?.selfForm
                    ?: (statePair.first as GalsaLixIntent.OnViewInitialized).form
                val zipPair = pair.first as Pair<*, *>
                val zip = (zipPair.first as GalsaLixIntent.OnZipSelected).deliverySuggest.zip
                val showSwitchToAddress =
                    (zipPair.second as GalsaLixViewState).state.data
                        ?.showSwitchToAddress == true
                val addressFormLabel =
                    (zipPair.second as GalsaLixViewState).state.data
                        ?.addressFormLabel
                delegate.emit(
                    AddressFormParams(
                        zip = zip,
                        form = selfForm,
                        addressId = null,
                        addressFormLabel = addressFormLabel,
                        showSwitchToAddress = showSwitchToAddress
                    )
                )
            }

            // Branches 24 and 25 emit only a zip value: the typed text for 24, the chosen
            // suggestion's zip for 25.
            24 -> delegate.emit(((value as Pair<*, *>).first as GalsaLixIntent.OnZipTextChanged).zip)

            25 -> delegate.emit(
                ((value as Pair<*, *>).first as GalsaLixIntent.OnZipSelected).deliverySuggest.zip
            )

            26 -> {
                // The cast only asserts the shape, and true is emitted for every pair that passes
                // it.
                value as Pair<*, *>
                delegate.emit(true)
            }

            // Forwards the raw search text, so an empty string is forwarded like any other.
            27 -> delegate.emit(((value as Pair<*, *>).first as GalsaLixIntent.OnSearchTextChanged).search)

            // Forwards the chosen sort option alone.
            28 -> {
                val sort: Value.SetValue.Option =
                    ((value as Pair<*, *>).first as GalsaLixIntent.OnSortClicked).sort
                delegate.emit(sort)
            }

            else -> {
                // Expected shape is ((OnAddressSelected, state), (OnViewInitialized, state)).
                // Nothing is emitted when the selected address or its id is null, so such
                // selections never open the form.
                val pair = value as Pair<*, *>
                val addressPair = pair.first as Pair<*, *>
                val deliveryAddress: DeliveryAddress? =
                    (addressPair.first as GalsaLixIntent.OnAddressSelected).deliveryAddress
                val deliveryAddressId = deliveryAddress?.id
                if (deliveryAddressId != null) {
                    val statePair = pair.second as Pair<*, *>
                    val items = (statePair.second as GalsaLixViewState).state.data
                    // The form falls back exactly as in branch 21, but the label and switch flag
                    // come from the address pair's state.
                    val selfForm: Form = items?.galsaLix?.selfForm
                        ?: (statePair.first as GalsaLixIntent.OnViewInitialized).form
                    val showSwitchToAddress =
                        (addressPair.second as GalsaLixViewState).state.data
                            ?.showSwitchToAddress == true
                    val addressFormLabel =
                        (addressPair.second as GalsaLixViewState).state.data
                            ?.addressFormLabel
                    delegate.emit(
                        AddressFormParams(
                            zip = null,
                            form = selfForm,
                            addressId = deliveryAddressId,
                            addressFormLabel = addressFormLabel,
                            showSwitchToAddress = showSwitchToAddress
                        )
                    )
                }
            }
        }
    }
}
