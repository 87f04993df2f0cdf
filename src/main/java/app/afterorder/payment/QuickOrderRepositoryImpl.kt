/*
 * Holds a quick-order summary and its pickup-place list in state flows and keeps the summary in
 * step with the remote quick-order repository. Callers queue reducers through collectSummary; an
 * eager shared flow takes them one at a time, rebuilds a SubmitQuickOrder from the current
 * summary, lets the reducer edit it, posts it to the summary's update action and merges the
 * response back into summaryState under summaryLock. refreshSummary runs the same merge with an
 * unchanged order. Pickup places are exposed only while a pickup-place delivery is selected, and
 * loadNextPickupPlaces appends further pages. submitOrder builds the order from the latest summary
 * and creates it.
 */
package app.afterorder.payment

import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderCreated
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlaceListSearch
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummary
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryWithProgress
import cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderBuyInfo
import cz.pridador.base.lib.payment.model.quickorder.request.SubmitQuickOrder
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderPickupPlaceList
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import app.di3.KoinServiceProvider
import kotlinx.coroutines.Dispatchers
import errorhandling.ErrorHandlerHolder
import app.form.FormService
import app.form.submit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import quickorderapi.QuickOrderRepository
import app.resource.LocalizedText
import app.resource.LocalizedText.Companion.createLabel
import app.router.auth.UserRepository
import kotlin.time.Duration.Companion.milliseconds

/**
 * The quick-order repository is fetched from the provider on each merge and each submit, not once
 * at construction.
 */
internal class QuickOrderRepositoryImpl(
    private val paymentRepository: KoinServiceProvider<QuickOrderRepository>,
    private val userCommonRepository: UserRepository,
    private val formService: FormService,
    private val mutableSharedEventMessageSource: EventMessagePresenter,
) : QuickOrderRepository2 {
    companion object {
        private val TIMEOUT_MILLIS = 500.milliseconds

        /**
         * Turns a summary into the request body for both updates and submission. It throws
         * NumberFormatException when productId is not numeric, and NoSuchElementException when no
         * payment method is selected.
         */
        private fun buildSubmitOrder(productId: String, summary: QuickOrderSummary, consents: List<Consent>?): SubmitQuickOrder {
            // Without a selected pickup place, address and transport are both sent as null.
            val validatedDelivery = when (val delivery = summary.delivery) {
                is QuickOrderDelivery.SelectedPickupPlace -> delivery.place
                is QuickOrderDelivery.NoDelivery -> null
            }

            val selectedPaymentMethod = summary.paymentMethods.first { it.isSelected }
            // The stored method's tokenId is parsed to Int, so a non-numeric token is sent as
            // null.
            val selectedStoredPaymentMethod = selectedPaymentMethod.storedPaymentMethods.firstOrNull { it.isSelected }

            return SubmitQuickOrder(
                cartId = productId.toInt(),
                products = summary.items.map { product ->
                    cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderProduct(
                        id = product.id,
                        name = product.name,
                        imageUrl = product.imageUrl,
                        buyInfo = QuickOrderBuyInfo(
                            count = product.buyInfo.count,
                            maxCount = product.buyInfo.maxCount,
                            minCount = product.buyInfo.minCount,
                        ),
                        price = product.price,
                        totalPriceFormatted = product.totalPriceFormatted,
                        type = product.type.originalValue,
                    )
                },
                vouchers = summary.vouchers.map { voucher ->
                    cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderVoucher(
                        code = voucher.code,
                        expiration = voucher.expiration,
                        expirationText = voucher.expirationText,
                        discountPrice = voucher.discountPrice,
                        discountPriceFormatted = voucher.discountPriceFormatted,
                    )
                },
                cardExpiration = null,
                address = validatedDelivery?.parcelShopId,
                transport = validatedDelivery?.deliveryId,
                payment = selectedPaymentMethod.id,
                tokenId = selectedStoredPaymentMethod?.tokenId?.toIntOrNull(),
                subscriptionType = summary.subscriptionType,
                consents = consents?.map {
                    // A null consent list is sent as an empty list; mergeSummary always passes
                    // null, so update requests carry no consents.
                    cz.pridador.base.api.cart.content.api.model.request.Consent(
                        consentId = it.consentId,
                        value = it.value,
                    )
                } ?: emptyList(),
            )
        }
    }

    /**
     * Created with no capacity, so collectSummary suspends until the update loop receives the
     * reducer.
     */
    private val summaryUpdates = Channel<(SubmitQuickOrder) -> SubmitQuickOrder>()
    private val summaryState = MutableStateFlow<ResourceState<QuickOrderSummaryWithProgress>>(ResourceState.Idle)
    private val pickupPlacesState = MutableStateFlow<ResourceState<QuickOrderPickupPlaceListSearch>>(ResourceState.Idle)
    // Held by the update loop and by refreshSummary while each merges, so neither merges from a
    // state that the other is about to replace.
    private val summaryLock = Mutex()

    // Applies queued summary updates one after another
    private val state = flow {
        // shareIn with SharingStarted.Eagerly starts this loop on Dispatchers.Default at
        // construction, and it replays the last merged summary to new subscribers. Reducers are
        // handled strictly in the order they were sent.
        for (reducer in summaryUpdates) {
            val updated = summaryLock.withLock {
                // A reducer that arrives while the state holds no data is dropped, not kept for
                // later.
                val orderSummary = summaryState.value.getData() ?: continue
                // An ordinary failure goes to the global handler and drops only this reducer,
                // leaving the state unchanged. A cancellation is rethrown so that it stops the
                // loop instead of being swallowed.
                val merged = try {
                    orderSummary.mergeSummary(reducer)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ErrorHandlerHolder.handler?.invoke(e)
                    continue
                }
                summaryState.value = ResourceState.Success(merged)
                merged
            }
            // The merged summary is emitted after the lock is released, so a slow subscriber does
            // not block refreshSummary.
            emit(updated)
        }
    }
        .shareIn(CoroutineScope(Dispatchers.Default), SharingStarted.Eagerly, 1)

    /**
     * Re-posts the current order unchanged to get fresh prices from the server. It throws when no
     * summary is loaded, and any failure from the merge reaches the caller.
     */
    suspend fun refreshSummary(productId: String) = summaryLock.withLock {
        val orderSummary = summaryState.value.getData()
            ?: throw IllegalStateException("Quick order summary not loaded")

        // The refresh merges under the same lock as the update loop, so it never runs alongside a
        // queued reducer; a failure still reaches the caller.
        summaryState.value = ResourceState.Success(orderSummary.mergeSummary { it })
    }

    fun summaryFlow(params: QuickOrderParams) = flow {
        // The filter keeps only states whose product matches params.itemId. A state without data
        // passes only when itemId is null, and it then maps to a null summary.
        emitAll(summaryState.filter { it.getData()?.productId == params.itemId })
    }.map { state -> state.getData()?.summary }

    /**
     * distinctUntilChanged lets a new value through only when the delivery changes.
     * transformLatest then cancels the previous branch, so the page state is shown for a pickup
     * delivery and Idle for any other delivery.
     */
    fun pickupPlacesFlow(productId: String) = flow {
        emitAll(summaryState)
    }
        .map { state -> state.getData()?.summary?.delivery }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .transformLatest { delivery ->
            if (delivery is QuickOrderDelivery.SelectedPickupPlace) {
                // pickupPlacesState never completes, so this collection lasts until the next
                // delivery change cancels it.
                emitAll(pickupPlacesState)
            } else {
                emit(ResourceState.Idle)
            }
        }

    /**
     * Throws when no page is loaded and returns quietly when there is no next page. Otherwise it
     * fetches the next page and appends its places to the ones already held.
     */
    suspend fun loadNextPickupPlaces() {
        val data = pickupPlacesState.value.getData() ?: throw IllegalStateException("Data not loaded yet")
        val nextPage = data.pickupPlaces.nextPage ?: return
        val state = runCatching {
            val list: QuickOrderPickupPlaceList = formService.fetch(nextPage) { client, form -> client.submit(form) }
            val pickupPlaces = QuickOrderPickupPlaceListSearch(list).pickupPlaces
            // The new page object is kept (for example its nextPage) with the list replaced by old
            // plus new values. For example, 20 loaded and 20 fetched places give 40.
            ResourceState.Success(
                data.copy(
                    pickupPlaces = pickupPlaces.copy(value = data.pickupPlaces.value + pickupPlaces.value),
                ),
            )
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            // A failed fetch is reported and the state becomes Error, so the loaded places are
            // replaced.
            ErrorHandlerHolder.handler?.invoke(e)
            ResourceState.Error(e)
        }
        pickupPlacesState.value = state
    }

    /**
     * The reducer's outcome is not returned to the caller. Failures surface only through the error
     * handler and the state.
     */
    suspend fun collectSummary(process: (SubmitQuickOrder) -> SubmitQuickOrder) {
        summaryUpdates.send(process)
    }

    /**
     * Reads the current summary without taking summaryLock. It returns the created order together
     * with the summary it was built from.
     */
    suspend fun submitOrder(consents: List<Consent>?): Pair<QuickOrderCreated, QuickOrderSummary> {
        val data = summaryState.value.getData() ?: throw IllegalStateException("Quick order summary not loaded")
        val payment = paymentRepository.get().createQuickOrder(
            finishAction = data.summary.orderFinishAction.href,
            order = buildSubmitOrder(data.productId, data.summary, consents),
        )
        return QuickOrderCreated(payment) to data.summary
    }

    /**
     * The reducer edits a request rebuilt from this summary. An errorMessage in the response is
     * shown as an event, and the merge still goes on with that response.
     */
    private suspend fun QuickOrderSummaryWithProgress.mergeSummary(reducer: (SubmitQuickOrder) -> SubmitQuickOrder): QuickOrderSummaryWithProgress {
        val quickOrderRepository = paymentRepository.get()
        val href = summary.orderUpdateAction.href
        val updatedQuickOrder = reducer(
            buildSubmitOrder(
                productId,
                summary,
                null,
            ),
        )
        val quickOrderSummary = quickOrderRepository.getQuickOrderSummary(href, updatedQuickOrder)
        quickOrderSummary.errorMessage?.let {
            mutableSharedEventMessageSource.showMessage(ErrorEventMessage(LocalizedText.createLabel(it), null))
        }

        val summary = QuickOrderSummary(quickOrderSummary)
        val currentState = this.summary
        val currentDelivery = currentState.delivery

        // The current delivery is kept unless both the old and the new delivery are pickup places
        // with the same id. For example, if the current place is A and the response has B or
        // NoDelivery, A stays.
        val delivery = summary.delivery.let {
            if (it is QuickOrderDelivery.SelectedPickupPlace && currentDelivery is QuickOrderDelivery.SelectedPickupPlace && it.place.id == currentDelivery.place.id) {
                // Same place, take the updated values (e.g. delivery price)
                it
            } else {
                currentDelivery
            }
        }

        // Items, vouchers and totals come from the response. Every other field, such as the action
        // hrefs, is copied from the current summary, and progress is cleared.
        return QuickOrderSummaryWithProgress(
            productId = productId,
            summary = (
                currentState.copy(
                    items = summary.items.map {
                        // Items take the server's values, but priceInfo and quantityDiscounts are
                        // kept from the old item with the same id. Items with no old match are
                        // taken unchanged.
                        val oldItem = currentState.items.firstOrNull { oldItem -> it.id == oldItem.id }
                        if (oldItem == null) it else it.copy(priceInfo = oldItem.priceInfo, quantityDiscounts = oldItem.quantityDiscounts)
                    },
                    vouchers = summary.vouchers,
                    totalPrice = summary.totalPrice,
                    totalPriceWithoutVat = summary.totalPriceWithoutVat,
                    totalPriceFormatted = summary.totalPriceFormatted,
                    paymentMethods = currentState.paymentMethods.map { paymentMethod ->
                        val selectPaymentMethod = summary.paymentMethods.firstOrNull { it.id == paymentMethod.id }
                        // The list of payment methods stays that of the current summary, so
                        // methods found only in the response are not added. A method missing from
                        // the response becomes unselected, keeps its old price and is marked
                        // isNew.
                        paymentMethod.copy(
                            isSelected = selectPaymentMethod?.isSelected ?: false,
                            storedPaymentMethods = paymentMethod.storedPaymentMethods.map { storedPaymentMethod ->
                                val selectStoredPaymentMethod = selectPaymentMethod?.storedPaymentMethods?.firstOrNull { it.tokenId == storedPaymentMethod.tokenId }
                                // A stored method is selected only when the response lists the
                                // same tokenId as selected under the same payment method.
                                storedPaymentMethod.copyWithUpdatedSelected(selectStoredPaymentMethod?.isSelected ?: false)
                            },
                            price = if (selectPaymentMethod != null) selectPaymentMethod.price else paymentMethod.price,
                            priceFormatted = selectPaymentMethod?.priceFormatted ?: paymentMethod.priceFormatted,
                            isNew = selectPaymentMethod == null,
                        )
                    },
                    delivery = delivery,
                )
                ),
            progress = false,
        )
    }
}
