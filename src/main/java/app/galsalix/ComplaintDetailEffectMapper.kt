/*
 * A FlowCollector adapter whose behaviour is fixed by the kind number given at construction. Each
 * emitted value is cast to the shape that kind expects, then either narrowed into a request
 * parameter object or filtered. It reaches delegate only when the needed data is present or the
 * intent matches. Kinds 0 to 6 read a Pair of triggering intent and GalsaLixViewState, kind 7
 * reads a ComplaintDetailViewState directly, and the rest pass intent/state pairs through by
 * intent type. No state is kept between emits, so output order follows the upstream flow exactly.
 */
package app.galsalix

import app.complaint.detail.ComplaintDetailViewState
import app.flow14.AvailabilityParams
import app.flow14.ParcelShopParams
import app.flow14.SortParams
import app.flow14.ZipParams
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddresses
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps delegate and routes every value through the branch picked by kind. A value of the wrong
 * shape for that kind makes emit throw ClassCastException instead of being skipped.
 */
class ComplaintDetailEffectMapper(val delegate: FlowCollector<@JvmSuppressWildcards Any?>, val kind: Int): FlowCollector<Any?> {
    /**
     * Each branch ends in at most one delegate.emit call, so one upstream value yields zero or one
     * downstream value. After the first cast to Pair, value is smart-cast, which lets value.first
     * be read without casting again.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The intent is cast to OnZipTextChanged only inside the addressSuggestionForm lambda.
            // With no form, nothing is emitted and the intent type is never checked, so a
            // mismatched intent throws only once a form exists.
            0 -> ((value as Pair<*, *>).second as GalsaLixViewState).state.data
                ?.galsaLix
                ?.let { galsaLix ->
                    galsaLix.addressSuggestionForm?.let { suggestionForm ->
                        ZipParams(
                            form = suggestionForm,
                            zip = (value.first as GalsaLixIntent.OnZipTextChanged).zip
                        )
                    }
                }
                ?.let { delegate.emit(it) }

            // The intent in first is never read here, so any intent type passes. Only missing
            // galsaLix or userAddresses stops the emit.
            1 -> ((value as Pair<*, *>).second as GalsaLixViewState).state.data
                ?.galsaLix
                ?.let { galsaLix ->
                    galsaLix.userAddresses?.let { addresses ->
                        DeliveryAddresses(addresses)
                    }
                }
                ?.let { delegate.emit(it) }

            // Emits even when selfForm or pickupPlacesForm is null; only missing
            // galsaLix suppresses the emit.
            2 -> ((value as Pair<*, *>).second as GalsaLixViewState).state.data
                ?.galsaLix
                ?.let { galsaLix ->
                    AvailabilityParams(
                        availabilityForm = galsaLix.selfForm,
                        placeForm = galsaLix.pickupPlacesForm,
                        deliveryPlace = (value.first as GalsaLixIntent.OnFavoriteClicked).place
                    )
                }
                ?.let { delegate.emit(it) }

            // Sorting sends the chosen ordering with a null searchTerm. If pickupPlacesForm is
            // null, the OnSortClicked cast is never reached and nothing is emitted.
            3 -> ((value as Pair<*, *>).second as GalsaLixViewState).state.data
                ?.galsaLix
                ?.let { galsaLix ->
                    galsaLix.pickupPlacesForm?.let { form ->
                        SortParams(
                            form = form,
                            ordering = (value.first as GalsaLixIntent.OnSortClicked).sort,
                            searchTerm = null
                        )
                    }
                }
                ?.let { delegate.emit(it) }

            // The intent is ignored entirely. Whenever pickupPlacesForm exists, SortParams is
            // emitted with both ordering and searchTerm null.
            4 -> ((value as Pair<*, *>).second as GalsaLixViewState).state.data
                ?.galsaLix
                ?.pickupPlacesForm
                ?.let { form ->
                    SortParams(form = form, ordering = null, searchTerm = null)
                }
                ?.let { delegate.emit(it) }

            // Mirror of kind 3. The search text is sent with ordering null, and the
            // OnSearchTextChanged cast only runs when pickupPlacesForm exists.
            5 -> ((value as Pair<*, *>).second as GalsaLixViewState).state.data
                ?.galsaLix
                ?.let { galsaLix ->
                    galsaLix.pickupPlacesForm?.let { form ->
                        SortParams(
                            form = form,
                            ordering = null,
                            searchTerm = (value.first as GalsaLixIntent.OnSearchTextChanged).search
                        )
                    }
                }
                ?.let { delegate.emit(it) }

            6 -> {
                // Kept as a local so the nested lambdas can re-read state.data for each field. The
                // placesState data is cast to DeliveryPlaces?, so a non-null value of another type
                // throws. The result is emitted whenever galsaLix exists, even when every field of
                // ParcelShopParams comes out null. addressId is the first element of the value of
                // the first Value.SetValue in selfForm whose name is addressId. For example,
                // entries [SetValue(zip), SetValue(addressId, [7, 9])] give 7.
                val viewState = (value as Pair<*, *>).second as GalsaLixViewState
                // The selected place is split by delivery type: a selected non-ALZABOX place gives
                // deliveryId, while a selected parcel box gives its parcel shop id as parcelShopId and
                // its delivery id as parcelShopDeliveryId. Only the first selected place of each kind
                // counts, so with several selected the map's iteration order decides.
                viewState.state.data
                    ?.let { items ->
                        items.galsaLix
                            ?.let { galsaLix ->
                                ParcelShopParams(
                                    parcelShopForm = galsaLix.saveFavoriteParcelShopAction?.form,
                                    branchForm = galsaLix.saveFavoriteDeliveryAction?.form,
                                    deliveryId = (viewState.state.data?.placesState?.data as DeliveryPlaces?)?.places?.values?.firstOrNull { place ->
                                        place.isSelected && place.deliveryType != DeliveryPlace.DeliveryType.ALZABOX
                                    }?.deliveryId,
                                    parcelShopDeliveryId = (viewState.state.data?.placesState?.data as DeliveryPlaces?)?.places?.values?.firstOrNull { place ->
                                        place.isSelected && place.deliveryType == DeliveryPlace.DeliveryType.ALZABOX
                                    }?.deliveryId,
                                    parcelShopId = (viewState.state.data?.placesState?.data as DeliveryPlaces?)?.places?.values?.firstOrNull { place ->
                                        place.isSelected && place.deliveryType == DeliveryPlace.DeliveryType.ALZABOX
                                    }?.parcelShopId,
                                    addressId = viewState.state.data?.galsaLix?.selfForm?.values?.filterIsInstance<Value.SetValue>()?.firstOrNull { setValue ->
                                        setValue.name == "addressId"
                                    }?.value?.firstOrNull(),
                                    address = viewState.state.data?.galsaLix?.deliveryAddress
                                )
                            }
                    }?.let { delegate.emit(it) }
            }

            // Unlike the other kinds, value here is the view state itself, not a Pair. Full and
            // Anonymous reach the complaint name through different paths. Because the when is an
            // expression, it must cover every ComplaintDetailType the compiler knows of. A null
            // data emits nothing.
            7 -> (value as ComplaintDetailViewState).state.data?.let { type ->
                ChatInitParams.ClaimDetail(
                    when (type) {
                        is ComplaintDetailType.Full -> type.complaint.complaint.name
                        is ComplaintDetailType.Anonymous -> type.complaint.name
                    }
                )
            }?.let { delegate.emit(it) }
            // Kinds 8 to 26 pass the whole intent/state pair on unchanged, so downstream still
            // sees the state. Non-matching intents are dropped silently. Any kind below 0 or above
            // 28 falls to the else branch, which only lets OnShareClicked through.
            8 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnViewInitialized) { delegate.emit(value) }
            9 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnChangeDefectDescriptionClicked){ delegate.emit(value) }
            10 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnExchangedCommodityClicked) { delegate.emit(value) }
            11 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnChangeReturnReasonClick){ delegate.emit(value) }
            12 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnChangeChangeAddressClick){ delegate.emit(value) }
            13 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnActionClicked){ delegate.emit(value) }
            14 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnDocumentClicked){ delegate.emit(value) }
            // This filters the same intent type as kind 28, so both kinds forward an identical set
            // of values.
            15 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnReservationClicked){ delegate.emit(value) }
            16 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnCallClicked){ delegate.emit(value) }
            17 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnExpandSerialNumberClicked){ delegate.emit(value) }
            18 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnLoginClicked){ delegate.emit(value) }
            19 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnReloadClicked){ delegate.emit(value) }
            20 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnAttachmentClicked){ delegate.emit(value) }
            21 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnAddAttachmentClicked){ delegate.emit(value) }
            22 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnRemoveUploadedAttachmentClicked){ delegate.emit(value) }
            23 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnCancelUploadAttachmentClicked){ delegate.emit(value) }
            24 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnAttachmentSelected){ delegate.emit(value) }
            25 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnAttachmentRemoveClicked){ delegate.emit(value) }
            26 -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnNavigationClicked){ delegate.emit(value) }
            // Kinds 27 and 28 apply the same single-intent filter as the inline branches, but
            // inside private helpers.
            27 -> handleCancelClick(value)
            28 -> handleReservationClicked(value)
            else -> if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnShareClicked){ delegate.emit(value) }
        }
    }

    /**
     * Forwards the pair only when its intent is OnCancelClick. A value that is not a Pair throws
     * ClassCastException.
     */
    private suspend fun handleCancelClick(value: Any?) {
        if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnCancelClick) { delegate.emit(value) }
    }

    /**
     * Forwards the pair only when its intent is OnReservationClicked, and otherwise returns
     * without emitting.
     */
    private suspend fun handleReservationClicked(value: Any?) {
        if ((value as Pair<*, *>).first is ComplaintDetailIntent.OnReservationClicked) { delegate.emit(value) }
    }
}
