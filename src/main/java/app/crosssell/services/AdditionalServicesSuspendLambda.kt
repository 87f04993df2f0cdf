/*
 * Feeds the results of several screen loads into the caller's FlowCollector through emitAll, so
 * each helper returns only when its inner flow completes. onOrderUpdated picks one of three
 * outcomes, while loadBranchesFlow and loadFavoriteAddress first gather a location or the
 * favorites once and then stream combined or mapped results. The helpers share no state and read
 * everything from the dependencies or model passed in.
 */
package app.crosssell.services

import app.flow3.BlockOperatorFlow
import af1.k0_2
import app.flow3.OperatorFlow
import app.actions.toActionRequest
import app.additionalservices.AdditionalServicesDependencies
import app.addressform.AddressFormInput
import app.addressform.buildAddressForm
import app.box2box.Box2BoxPlacesDependencies
import app.branchsearch.BranchesState
import app.branchsearch.SearchBranchesParams
import app.courier.map.MarkerAnimator
import app.galsalix.GalsaLixModel
import app.galsalix.FavoriteAddressParams
import app.errors.handleErrors
import kotlinx.coroutines.flow.combine
import app.formstate.FormExtras
import app.formvalues.selectedValuesOf
import app.location.LocationRequest
import app.marker.Marker
import app.mvi.ConfirmIntent
import app.mvi.executeFlow
import app.orderstate.OrderStateMapper
import app.productdetail.ProductDetailModel
import app.productdetail4.WithDetailParams
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.api.order.api.model.response.OrderUpdatedEvent
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.lib.account.model.address.data.AddressEditData
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlacesActions
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.GoBackCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.milliseconds
import nf1.f_2
import ze1.y_2

internal suspend fun FlowCollector<Any?>.onOrderUpdated(
    dependencies: AdditionalServicesDependencies,
    orderId: String,
    stateMapper: OrderStateMapper,
    event: OrderUpdatedEvent,
) {
    val redirectAction = event.redirectAction
    // A redirect action in the event takes precedence. The order is reloaded only when there is no
    // redirect and the user is authorized; otherwise a single GoBackCommand is emitted.
    val flow: Flow<Any?> = if (redirectAction != null) {
        dependencies.actionExecutor.executeFlow(redirectAction.toActionRequest(), null)
    } else {
        val authorized = dependencies.userRepository.authorization.value.authorizedOrNull()
        if (authorized != null) {
            val order = dependencies.orderRepository.getOrder(authorized.userId, orderId, false)
            // Each order that is emitted is turned into screen state by stateMapper.
            k0_2(OperatorFlow(order, 7).map { stateMapper.map(it) }, 1)
        } else {
            val command = GoBackCommand()
            flow { emit(command) }
        }
    }
    emitAll(flow)
}

internal suspend fun FlowCollector<Any?>.loadBranchesFlow(
    dependencies: Box2BoxPlacesDependencies,
    actions: Box2BoxPlacesActions,
) {
    // A failed location lookup becomes null here instead of throwing.
    val position = dependencies.getCurrentPosition(LocationRequest(3000.milliseconds)).getOrNull()
    // Without a known location the map starts at a fixed position with a preset zoom
    val positionWithZoom = PositionWithZoom(
        position ?: GpsPosition(50.100147, 14.448626),
        if (position == null) 5.0f else null,
    )
    val usedBranches = dependencies.loadUsedBranches.executeFlow(actions.usedBranchesAction.form, null)
    val searchForm = actions.searchBranchesAction.form
    val foundBranches = dependencies.searchBranches.executeFlow(SearchBranchesParams(searchForm, "", null), null)
    // combine waits until both used and found branches have emitted once. After that, it emits a
    // new BranchesState whenever either side emits, and every state shares the one starting
    // position.
    emitAll(
        combine(usedBranches, foundBranches) { used, found ->
            BranchesState(actions, positionWithZoom, used, found)
        }
    )
}

internal suspend fun FlowCollector<Any?>.loadFavoriteAddress(
    model: GalsaLixModel,
    params: FavoriteAddressParams,
) {
    // first() takes only the current favorites and stops collecting, so later changes to the
    // favorites do not refresh this form.
    val favorites = model.favoritesRepository.getFavorites().first()
    val deliveryId = favorites.favoritePlaces.deliveryId
    val parcelShopId = favorites.favoritePlaces.parcelShopId
    // Values in params take precedence over the stored favorites.
    val address = params.address ?: favorites.favoriteAddress.address
    val addressId = params.addressId ?: favorites.favoriteAddress.addressId ?: ""

    // Only named fields are rewritten, matched by both value type and name. The text field
    // "address" gets the resolved address. The set and integer "addressId" fields are cleared when
    // params give an address. "deliveryId" and "parcelShopId" change only when the favorites hold
    // a value. Every other value passes through unchanged.
    val values = params.form.values.map { value ->
        when (value) {
            is Value.TextValue ->
                if (value.name == "address") value.copy(value = address) else value
            is Value.SetValue ->
                if (value.name == "addressId") {
                    // An explicitly given address replaces the stored address selection
                    if (params.address != null) {
                        value.copy(value = null)
                    } else {
                        value.copy(value = selectedValuesOf(addressId))
                    }
                } else {
                    value
                }
            is Value.IntegerValue ->
                when (value.name) {
                    "deliveryId" -> if (deliveryId != null) value.copy(value = deliveryId) else value
                    "addressId" ->
                        if (params.address != null) {
                            value.copy(value = null)
                        } else {
                            // The integer field needs a numeric id: for example "42" becomes 42,
                            // while a non-numeric id becomes null.
                            value.copy(value = addressId.toIntOrNull())
                        }
                    "parcelShopId" -> if (parcelShopId != null) value.copy(value = parcelShopId) else value
                    else -> value
                }
            else -> value
        }
    }
    val form = params.form.copy(values = values)
    // Availability is recomputed from the rewritten form, with the repository work moved to
    // Dispatchers.IO.
    val updated = model.availabilityRepository.updateAvailability(form).flowOn(Dispatchers.IO)
    // The start callback is handed to BlockOperatorFlow together with the mapped updates, and any error is
    // passed to onUpdateFailed instead of ending the collector.
    val result = BlockOperatorFlow(updated.map { model.mapUpdateResult(it, params, deliveryId) }) {
        model.onUpdateStarted()
    }
        .handleErrors { error -> model.onUpdateFailed(error) }
        .flowOn(Dispatchers.IO)
    // The second flowOn also moves the upstream mapping and error handling onto Dispatchers.IO.
    emitAll(result)
}

internal suspend fun toAddressEditState(
    formData: Pair<List<*>, FormExtras>,
    data: AddressEditData,
    params: AddressInputParams,
): Any {
    val (items, extras) = formData
    // getOrThrow rethrows any failure from building the address form, so this function throws
    // instead of returning an error state.
    val form = buildAddressForm(AddressFormInput(data.form, params, items)).getOrThrow()
    // The built form is paired with the unchanged extras and wrapped in a ConfirmIntent.
    return ConfirmIntent(Pair(form, extras))
}

internal suspend fun FlowCollector<Any?>.loadProductDetail(
    params: WithDetailParams,
    model: ProductDetailModel,
    scope: y_2,
) {
    val buyActions = model.buyActionsRepository.loadBuyActions(params.productDetailParams)
    // The block passes params, scope and each value it receives to model.onBuyActions.
    emitAll(BlockOperatorFlow(buyActions) { value -> model.onBuyActions(params, scope, value) })
}

internal suspend fun FlowCollector<Any?>.updateMarkerPosition(
    current: Marker,
    target: Marker,
    mutex: f_2,
    position: LatLng,
) {
    // MarkerAnimator drives the move from current to target using the passed mutex and emits into
    // the new flow's collector. emitAll relays those emissions until the animation ends.
    emitAll(flow { MarkerAnimator(current, target, mutex).animate(this) })
}
