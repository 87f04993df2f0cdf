/*
 * Tracks a delivery-and-payment selection for an order and keeps it in step with the server and
 * with the picker screens. The selection lives in one state flow, and its additional-event list
 * works as a queue of pending steps: each picker result handler first checks that the head event
 * has the matching kind, then drops that event and passes the rest on to selectDelivery or
 * selectPayment. Order info, delivery/payment groups, associations and complementary utilities are
 * separate ResourceState flows that load through the API or the form service. selectDelivery needs
 * the groups state to be Success. Associations load only once every group has a delivery and the
 * event queue is empty.
 */
package app.fetch

import calmevan.CalmeVanSelectionRepository
import api.DeliveryPaymentApi
import coroutines.appCoroutineContext
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptionSelectionResult
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexSelectionResult
import cz.pridador.base.lib.deliverypayment.model.data.association.DeliveryPaymentAssociations
import cz.pridador.base.lib.deliverypayment.model.data.group.AdditionalEvent
import cz.pridador.base.lib.deliverypayment.model.data.group.AdditionalInfo
import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDelivery
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedPayment
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentCardInfo
import cz.pridador.base.lib.deliverypayment.model.data.info.OrderInfo
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtilities
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.lib.deliverypayment.model.request.association.DeliveryPaymentAssociation
import cz.pridador.base.lib.deliverypayment.model.response.utility.OrderComplementaryUtilities as OrderComplementaryUtilitiesResponse
import cz.pridador.base.lib.web.navigation.command.WebInfoCommand
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.data
import deliveryselection.DelPayOptionRepository
import deliveryselection.QuaviDexSelectionRepository
import contracts.DeliveryTimeSelectionRepository
import dialog.DialogRouter
import flows.errorHandler
import flows.launchCollect
import app.form.FormService
import app.form.submit
import inject.LazyProvider
import installments.InstallmentsCalculatorCancellationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import navigation.ActionsBuilder
import paymentcards.PaymentCardsRepository
import pricing.formatPrice
import app.resource.LocalizedText
import texts.DeliveryPaymentTexts
import warnings.addWarningActions
import webnavigation.WebNavigationRouter

/**
 * Constructor-only parameters are read just once, inside init, to subscribe to their flows. The
 * routers, API provider and form service are kept for use by later calls.
 */
class DeliveryPaymentViewModel(
    val apiProvider: LazyProvider<DeliveryPaymentApi>,
    val formService: FormService,
    paymentCardsRepository: PaymentCardsRepository,
    delPayOptionRepository: DelPayOptionRepository,
    quaviDexSelectionRepository: QuaviDexSelectionRepository,
    deliveryTimeSelectionRepository: DeliveryTimeSelectionRepository,
    calmeVanSelectionRepository: CalmeVanSelectionRepository,
    val dialogRouter: DialogRouter,
    val webNavigationRouter: WebNavigationRouter,
    installmentsCalculatorCancellationProvider: InstallmentsCalculatorCancellationProvider,
) : DeliveryPaymentStateHolder {

    /**
     * Written by loadOrderInfo and restoreSelectionFromOrderInfo. loadComplementaryUtilities reads
     * the utility form from it and does nothing while it holds no data.
     */
    val orderInfoState: MutableStateFlow<ResourceState<OrderInfo>> = MutableStateFlow(ResourceState.Idle)
    /**
     * selectDelivery throws unless this is Success. onError sets it to Error, and reloadOrderInfo
     * and reset set it back to Idle.
     */
    val deliveryPaymentGroupsState: MutableStateFlow<ResourceState<DeliveryPaymentGroups>> =
        MutableStateFlow(ResourceState.Idle)

    /** The delivery and payment groups as their readers see them: the same flow as [deliveryPaymentGroupsState]. */
    val deliveryPaymentGroups: StateFlow<ResourceState<DeliveryPaymentGroups>>
        get() = deliveryPaymentGroupsState
    /**
     * Set back to Idle by clearDeliveryGroup, reloadOrderInfo and reset. loadAssociationsIfReady
     * skips loading while this is already Success.
     */
    val associationsState: MutableStateFlow<ResourceState<DeliveryPaymentAssociations>> =
        MutableStateFlow(ResourceState.Idle)
    /**
     * The one source of truth for the user's choice: the selected delivery per group, the payment,
     * the delivery address fields and the queue of pending additional events.
     */
    val selectedDeliveryPayment: MutableStateFlow<SelectedDeliveryPayment> =
        MutableStateFlow(SelectedDeliveryPayment())
    /**
     * Loaded only when both a delivery and a payment are selected. clearDeliveryGroup,
     * resetSelection and clearPayment set it back to Idle.
     */
    val complementaryUtilitiesState: MutableStateFlow<ResourceState<OrderComplementaryUtilities>> =
        MutableStateFlow(ResourceState.Idle)

    /**
     * Each subscription wraps its handler in runCatchingErrors, so a failing handler ends in
     * onError: the groups state becomes Error and the selection is cleared, rather than the
     * exception escaping the collector.
     */
    init {
        // A single scope built from appCoroutineContext runs all six collectors.
        val scope = CoroutineScope(appCoroutineContext)
        // Card picks from the payment card repository turn into a payment selection through
        // onCardInfoHolder.
        launchCollect(paymentCardsRepository.cardInfoHolder, deliveryPaymentGroupsState, scope) { holder ->
            runCatchingErrors { onCardInfoHolder(holder) }
        }
        launchCollect(delPayOptionRepository.selectionResult, deliveryPaymentGroupsState, scope) { result ->
            runCatchingErrors { onDelPayOptionSelectionResult(result) }
        }
        launchCollect(quaviDexSelectionRepository.selectionResult, deliveryPaymentGroupsState, scope) { result ->
            runCatchingErrors { onQuaviDexSelectionResult(result) }
        }
        // asSharedFlow gives a read-only view of the repository's flow for collection.
        launchCollect(deliveryTimeSelectionRepository.selectionResult.asSharedFlow(), deliveryPaymentGroupsState, scope) { result ->
            runCatchingErrors { onAddressDeliverySelectionResult(result) }
        }
        // The emitted value is ignored. Any change of this selection only reloads the order info.
        launchCollect(calmeVanSelectionRepository.selection, deliveryPaymentGroupsState, scope) {
            runCatchingErrors { reloadOrderInfo() }
        }
        // A cancelled installments calculator drops the chosen payment but keeps the deliveries.
        launchCollect(installmentsCalculatorCancellationProvider.cancellation.asSharedFlow(), deliveryPaymentGroupsState, scope) {
            runCatchingErrors { clearPayment() }
        }
    }

    /**
     * Applies a delivery-time/address picker result. If the head event is not AddressDelivery, the
     * whole selection is reset. A result other than Ok removes that group's delivery and clears
     * payment and address.
     */
    internal suspend fun onAddressDeliverySelectionResult(result: AddressDeliverySelectionResult) {
        val event = firstAdditionalEvent()
        if (event !is AdditionalEvent.AddressDelivery) {
            resetSelection()
            return
        }
        if (result !is AddressDeliverySelectionResult.Ok) {
            clearDeliveryGroup(event.groupId)
            return
        }
        // Throws NoSuchElementException when no delivery is selected yet for the event's group.
        val delivery = getSelectedDelivery(event.groupId)
        // -1 from the time frame result and 0 from the hour result mean "no delivery chosen"
        val timeFrameDeliveryId = result.deliveryTimeFrameResult?.deliveryId?.takeIf { it != -1 }
        val hourDeliveryId = result.prilaNorResult?.deliveryId?.takeIf { it != 0 }
        // The hour id wins over the time-frame id when both are usable. For example, frame 5 with
        // hour 7 gives 7, frame 5 with hour 0 gives 5, and frame -1 with hour 0 keeps the current
        // delivery id.
        val deliveryId = listOfNotNull(timeFrameDeliveryId, hourDeliveryId).lastOrNull() ?: delivery.deliveryId
        // Every field falls back to what is already selected, so a partial result only overwrites
        // the parts it carries. The price falls back when formatPrice returns null.
        val info = delivery.additionalInfo.copy(
            price = formatPrice(result.prilaNorResult?.price) ?: delivery.additionalInfo.price,
            date = result.deliveryTimeFrameResult?.date ?: delivery.additionalInfo.date,
            time = result.deliveryTimeFrameResult?.time ?: delivery.additionalInfo.time,
            variantDesc = delivery.additionalInfo.variantDesc,
            frameDesc = result.prilaNorResult?.description ?: delivery.additionalInfo.frameDesc,
        )
        // For the frame and slot ids, the hour result takes precedence over the time-frame result,
        // which takes precedence over the current value.
        val frameId = result.prilaNorResult?.timeFrameId
            ?: result.deliveryTimeFrameResult?.timeFrameId
            ?: delivery.frameId
        val slotId = result.prilaNorResult?.slotId
            ?: result.deliveryTimeFrameResult?.timeSlotId
            ?: delivery.slotId
        val variantId = result.deliveryVariantsResult?.variant ?: delivery.deliveryVariantId
        val servicesIds = result.deliveryVariantsResult?.servicesIds ?: delivery.deliveryServicesIds
        val selectedDelivery = delivery.copy(
            frameId = frameId,
            slotId = slotId,
            deliveryId = deliveryId,
            deliveryVariantId = variantId,
            deliveryServicesIds = servicesIds,
            additionalInfo = info,
        )
        // Address fields prefer the address result, then the time-frame result, then the current
        // selection. Street and name come only from the address result.
        val value = selectedDeliveryPayment.value
        val addressId = result.deliveryAddressResult?.addressId
            ?: result.deliveryTimeFrameResult?.addressId
            ?: value.deliveryAddressId
        val zip = result.deliveryAddressResult?.zip
            ?: result.deliveryTimeFrameResult?.zipCode
            ?: value.deliveryZipCode
        val city = result.deliveryAddressResult?.city
            ?: result.deliveryTimeFrameResult?.city
            ?: value.deliveryCity
        val street = result.deliveryAddressResult?.street ?: value.deliveryStreet
        val name = result.deliveryAddressResult?.name ?: value.deliveryName
        // Emitted before selectDelivery, so the update inside selectDelivery starts from a value
        // that already holds these address fields.
        selectedDeliveryPayment.emit(
            value.copy(
                deliveryAddressId = addressId,
                deliveryZipCode = zip,
                deliveryCity = city,
                deliveryStreet = street,
                deliveryName = name,
            )
        )
        // With false, nothing is emitted here. The remaining events are written together with the
        // delivery in selectDelivery's single update.
        val events = dropFirstAdditionalEvent(false)
        selectDelivery(selectedDelivery, events)
    }

    /**
     * A null holder clears the payment only when the current payment has no card info attached. A
     * payment that carries a card is left as it is.
     */
    private suspend fun onCardInfoHolder(holder: CardInfoHolder?) {
        if (holder == null) {
            if (selectedDeliveryPayment.value.selectedPayment.paymentCardInfo == null) {
                clearPayment()
            }
            return
        }
        val card = holder.card
        val costEstimateResult = holder.costEstimateResult
        val selectedPayment = selectedDeliveryPayment.value.selectedPayment
        // With a card, the payment records its id, display text and cost estimate, if any. Without
        // one, it is marked as a new card to be entered.
        val payment = if (card != null) {
            val estimate = costEstimateResult?.costEstimate
            selectedPayment.copy(
                paymentCardInfo = PaymentCardInfo.Selected(card.id, LocalizedText.from(card.displayText), estimate)
            )
        } else {
            selectedPayment.copy(paymentCardInfo = PaymentCardInfo.NewCard)
        }
        // The head event is dropped whatever its kind, because card results are not tied to a
        // specific event type.
        val events = dropFirstAdditionalEvent(false)
        selectPayment(payment, events)
    }

    /**
     * Unlike the other picker handlers, a mismatched head event here is ignored instead of
     * resetting the selection.
     */
    internal suspend fun onDelPayOptionSelectionResult(result: DelPayOptionSelectionResult) {
        val event = firstAdditionalEvent()
        if (event !is AdditionalEvent.DelPayOption) {
            return
        }
        if (result !is DelPayOptionSelectionResult.Ok) {
            clearDeliveryGroup(event.groupId)
            return
        }
        val option = result.delPayOption
        // Options that are not deliveries are ignored and leave the event queue untouched.
        if (!option.isDelivery) {
            return
        }
        val delivery = getSelectedDelivery(event.groupId)
        val info = delivery.additionalInfo.copy(name = option.name)
        val selectedDelivery = delivery.copy(deliveryId = option.id, additionalInfo = info)
        val events = dropFirstAdditionalEvent(false)
        // A warning is appended after the remaining events. Because the queue is then not empty,
        // loadAssociationsIfReady holds off until continueWithNextEvent has drained it.
        val command = warningCommand(event.groupId, option.id)
        if (command != null) {
            selectDelivery(selectedDelivery, events + AdditionalEvent.DefaultNavCommand(command))
        } else {
            selectDelivery(selectedDelivery, events)
        }
    }

    /**
     * Applies a QuaviDex picker result with the same rules as the address handler: a wrong head
     * event resets everything, and a result other than Ok clears the group.
     */
    internal suspend fun onQuaviDexSelectionResult(result: QuaviDexSelectionResult) {
        val event = firstAdditionalEvent()
        if (event !is AdditionalEvent.QuaviDex) {
            resetSelection()
            return
        }
        if (result !is QuaviDexSelectionResult.Ok) {
            clearDeliveryGroup(event.groupId)
            return
        }
        val delivery = getSelectedDelivery(event.groupId)
        val quaviDex = result.quaviDexResult
        val info = delivery.additionalInfo.copy(
            name = quaviDex.name,
            availability = quaviDex.availability,
            price = quaviDex.price,
        )
        // A missing parcel shop id is stored as 0.
        val selectedDelivery = delivery.copy(
            deliveryId = quaviDex.deliveryId,
            parcelShopId = quaviDex.parcelShopId ?: 0,
            additionalInfo = info,
        )
        val events = dropFirstAdditionalEvent(false)
        val command = warningCommand(event.groupId, result.quaviDexResult.deliveryId)
        if (command != null) {
            selectDelivery(selectedDelivery, events + AdditionalEvent.DefaultNavCommand(command))
        } else {
            selectDelivery(selectedDelivery, events)
        }
    }

    // Builds a web info command for the warning attached to the chosen delivery, if there is one
    private fun warningCommand(groupId: Int, deliveryId: Int): WebInfoCommand? {
        val data = deliveryPaymentGroupsState.value.data
        val delivery = data?.deliveryGroups
            ?.firstOrNull { it.deliveryGroupId == groupId }
            ?.deliveries
            ?.firstOrNull { it.id == deliveryId }
            ?: return null
        if (delivery.warningIndex == -1) {
            return null
        }
        val warnings = data.warnings
        if (warnings?.getOrNull(delivery.warningIndex) == null) {
            return null
        }
        // The builder collects the actions shown with the warning page. addWarningActions fills it
        // before the command is created.
        val actions = ActionsBuilder<Any>()
        addWarningActions(actions)
        return webNavigationRouter.createInfoCommand(
            DeliveryPaymentTexts.warningTitle,
            warnings[delivery.warningIndex],
            actions,
        )
    }

    /**
     * Catches Exception only and hands it to onError. Throwables that are not Exceptions still
     * propagate to the collector.
     */
    private suspend fun runCatchingErrors(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Stores the delivery for its group and writes the new event list in one atomic update, then
     * tries to load associations. Because the update lambda may rerun on contention, it re-reads
     * the groups state each time. The lookups with first throw NoSuchElementException when the
     * loaded groups do not offer the delivery.
     */
    suspend fun selectDelivery(delivery: SelectedDelivery, events: List<AdditionalEvent>) {
        selectedDeliveryPayment.update { payment ->
            var deliveryGroupList = replaceGroupDelivery(payment.deliveryGroupList, delivery)
            val deliveryGroups = deliveryPaymentGroupsState.value.data?.deliveryGroups
            val matchingDelivery = deliveryGroups
                ?.first { it.deliveryGroupId == delivery.deliveryGroupId }
                ?.deliveries
                ?.first { it.id == delivery.deliveryId }
            // The same delivery is applied to every group that offers it
            if (matchingDelivery?.deliveryLogisticRules?.useSameInfoForGroups == true) {
                // Non-null here, because matchingDelivery could only be found through
                // deliveryGroups.
                for (group in deliveryGroups!!) {
                    if (group.deliveries!!.firstOrNull { it.id == matchingDelivery.id } != null) {
                        deliveryGroupList = replaceGroupDelivery(
                            deliveryGroupList,
                            delivery.copy(deliveryGroupId = group.deliveryGroupId),
                        )
                    }
                }
            }
            // Throws IllegalStateException unless the groups are loaded, because completeness is
            // measured against the loaded group count.
            val groupsState = deliveryPaymentGroupsState.value
            check(groupsState is ResourceState.Success) {
                "DeliveryPayment groups are not loaded:" + groupsState::class.simpleName
            }
            payment.copy(
                deliveryGroupList = deliveryGroupList,
                areAllDeliveriesSelected = groupsState.data.deliveryGroups!!.size == deliveryGroupList.size,
                additionalEventsList = events,
            )
        }
        loadAssociationsIfReady()
    }

    /**
     * Starts from a blank selection with the given id, then reloads the order info, which also
     * sets the groups and associations back to Idle.
     */
    suspend fun startSelection(selectionId: Int) {
        selectedDeliveryPayment.emit(SelectedDeliveryPayment(selectionId = selectionId, isSelectionStarted = true))
        reloadOrderInfo()
    }

    /**
     * Does nothing until both a delivery and a payment are selected. After submitting, it reloads
     * the utilities without a Loading state, so the current list stays visible meanwhile.
     */
    suspend fun submitComplementaryUtility(utility: OrderComplementaryUtility) {
        if (!selectedDeliveryPayment.value.isPaymentAndDeliverySelected) {
            return
        }
        formService.submit<Unit>(utility.form)
        loadComplementaryUtilities(false)
    }

    /**
     * Replaces the payment and the event queue, then reloads the complementary utilities with a
     * Loading state.
     */
    suspend fun selectPayment(payment: SelectedPayment, events: List<AdditionalEvent>) {
        selectedDeliveryPayment.emit(
            selectedDeliveryPayment.value.copy(
                isPaymentSelected = true,
                selectedPayment = payment,
                additionalEventsList = events,
            )
        )
        loadComplementaryUtilities(true)
    }

    /**
     * Removes one group's delivery and, with it, the payment, the pending events and the address,
     * so the user must choose again. The group count check makes areAllDeliveriesSelected false in
     * any case.
     */
    suspend fun clearDeliveryGroup(groupId: Int) {
        val payment = selectedDeliveryPayment.value.copy(
            deliveryGroupList = selectedDeliveryPayment.value.deliveryGroupList.filter { it.deliveryGroupId != groupId },
            areAllDeliveriesSelected = false,
            isPaymentSelected = false,
            selectedPayment = SelectedPayment(),
            additionalEventsList = emptyList(),
            deliveryAddressId = null,
            deliveryZipCode = null,
            deliveryCity = null,
            deliveryStreet = null,
            deliveryName = null,
        )
        associationsState.emit(ResourceState.Idle)
        selectedDeliveryPayment.emit(payment)
        complementaryUtilitiesState.emit(ResourceState.Idle)
    }

    /**
     * Clears only the selection and the utilities. The loaded order info, groups and associations
     * stay as they are.
     */
    suspend fun resetSelection() {
        selectedDeliveryPayment.emit(SelectedDeliveryPayment())
        complementaryUtilitiesState.emit(ResourceState.Idle)
    }

    /**
     * Keeps the deliveries and address, but drops the payment and any pending events.
     */
    suspend fun clearPayment() {
        selectedDeliveryPayment.emit(
            selectedDeliveryPayment.value.copy(
                isPaymentSelected = false,
                selectedPayment = SelectedPayment(),
                additionalEventsList = emptyList(),
            )
        )
        complementaryUtilitiesState.emit(ResourceState.Idle)
    }

    /**
     * The head of the pending event queue, or null when the queue is empty.
     */
    fun firstAdditionalEvent(): AdditionalEvent? =
        selectedDeliveryPayment.value.additionalEventsList.firstOrNull()

    /**
     * Throws NoSuchElementException when the group has no selected delivery.
     */
    fun getSelectedDelivery(groupId: Int): SelectedDelivery =
        selectedDeliveryPayment.value.deliveryGroupList.first { it.deliveryGroupId == groupId }

    /**
     * Loads associations only when every group has a delivery, no event is pending, and no
     * successful result is already held.
     */
    suspend fun loadAssociationsIfReady() {
        val value = selectedDeliveryPayment.value
        if (value.areAllDeliveriesSelected && value.additionalEventsList.isEmpty()
            && associationsState.value !is ResourceState.Success
        ) {
            loadAssociations()
        }
    }

    /**
     * Publishes Loading, then Success or Error. A failure is passed to errorHandler when one is
     * set and is also kept in the Error state.
     */
    suspend fun loadAssociations() {
        val state = associationsState
        state.value = ResourceState.Loading
        state.value = runCatching {
            val api = apiProvider.get()
            val association = api.getAssociations(DeliveryPaymentAssociation(selectedDeliveryPayment.value))
            ResourceState.Success(DeliveryPaymentAssociations(association))
        }.getOrElse { error ->
            errorHandler?.invoke(error)
            ResourceState.Error(error)
        }
    }

    /**
     * The id is passed unchanged to the API, and null is allowed. The state follows the same
     * Loading, then Success or Error, pattern.
     */
    suspend fun loadDeliveryPaymentGroups(id: Int?) {
        val state = deliveryPaymentGroupsState
        state.value = ResourceState.Loading
        state.value = runCatching {
            val api = apiProvider.get()
            ResourceState.Success(DeliveryPaymentGroups(api.getDeliveryPaymentGroups(id)))
        }.getOrElse { error ->
            errorHandler?.invoke(error)
            ResourceState.Error(error)
        }
    }

    /**
     * Returns silently when the order info is not loaded, has no utility form, or the selection is
     * incomplete. showLoading controls only whether Loading is published first.
     */
    suspend fun loadComplementaryUtilities(showLoading: Boolean) {
        val orderComplementaryUtility = orderInfoState.value.data?.orderComplementaryUtility ?: return
        val value = selectedDeliveryPayment.value
        if (!value.isPaymentAndDeliverySelected) {
            return
        }
        val state = complementaryUtilitiesState
        if (showLoading) {
            state.value = ResourceState.Loading
        }
        state.value = runCatching {
            // The form carries the delivery and group ids as parallel string lists in the order of
            // deliveryGroupList. The card id is 0 when no card is attached.
            val form = orderComplementaryUtility.form
                .copyWithValue("deliveryIds", value.deliveryGroupList.map { it.deliveryId.toString() }.toList())
                .copyWithValue("groupIds", value.deliveryGroupList.map { it.deliveryGroupId.toString() }.toList())
                .copyWithValue("paymentId", value.selectedPayment.paymentId)
                .copyWithValue("paymentCardId", value.selectedPayment.paymentCardInfo?.cardId ?: 0)
            val utilities = formService.submit<OrderComplementaryUtilitiesResponse>(form)
            ResourceState.Success(OrderComplementaryUtilities(utilities))
        }.getOrElse { error ->
            errorHandler?.invoke(error)
            ResourceState.Error(error)
        }
    }

    /**
     * With clearSelection, the server's preselected deliveries and payment are dropped. Otherwise
     * only deliveries with negative ids are removed, so ids [3, -1] become [3].
     */
    suspend fun loadOrderInfo(clearSelection: Boolean) {
        val state = orderInfoState
        state.value = ResourceState.Loading
        state.value = runCatching {
            val api = apiProvider.get()
            val info = OrderInfo(api.getOrderInfo())
            val orderInfo = if (clearSelection) {
                info.copy(deliveryInfoList = emptyList(), paymentInfo = null)
            } else {
                info.copy(deliveryInfoList = info.deliveryInfoList.filter { it.deliveryId >= 0 })
            }
            ResourceState.Success(orderInfo)
        }.getOrElse { error ->
            errorHandler?.invoke(error)
            ResourceState.Error(error)
        }
    }

    /**
     * Marks the head event as handled. Once the last event is dropped and every group has a
     * delivery, associations start loading.
     */
    suspend fun continueWithNextEvent() {
        dropFirstAdditionalEvent(true)
        loadAssociationsIfReady()
    }

    /**
     * Order info is loaded first. The groups and associations are then set to Idle, because they
     * no longer match the new order info.
     */
    suspend fun reloadOrderInfo() {
        loadOrderInfo(false)
        deliveryPaymentGroupsState.emit(ResourceState.Idle)
        associationsState.emit(ResourceState.Idle)
    }

    /**
     * On an empty queue drop(1) returns an empty list. With emit false, the caller must write the
     * returned list itself.
     */
    suspend fun dropFirstAdditionalEvent(emit: Boolean): List<AdditionalEvent> {
        val events = selectedDeliveryPayment.value.additionalEventsList.drop(1)
        val payment = selectedDeliveryPayment.value.copy(additionalEventsList = events)
        if (emit) {
            selectedDeliveryPayment.emit(payment)
        }
        return events
    }

    /**
     * Clears every state except the utilities, then loads the order info again while keeping its
     * preselection.
     */
    suspend fun reset() {
        selectedDeliveryPayment.emit(SelectedDeliveryPayment())
        orderInfoState.emit(ResourceState.Idle)
        deliveryPaymentGroupsState.emit(ResourceState.Idle)
        associationsState.emit(ResourceState.Idle)
        loadOrderInfo(false)
    }

    /**
     * The exception replaces the groups state, and the selection goes back to blank, so the screen
     * shows the error with nothing chosen.
     */
    suspend fun onError(e: Exception) {
        deliveryPaymentGroupsState.emit(ResourceState.Error(e))
        selectedDeliveryPayment.emit(SelectedDeliveryPayment())
    }

    // Applies the deliveries and payment preselected in the loaded order info
    suspend fun restoreSelectionFromOrderInfo() {
        val orderInfoState = this.orderInfoState
        val orderInfo = orderInfoState.value.data ?: return
        val consumedInfo = orderInfo.copy(deliveryInfoList = emptyList(), paymentInfo = null)
        orderInfoState.value = ResourceState.Loading
        orderInfoState.value = runCatching {
            ResourceState.Success(consumedInfo)
        }.getOrElse { error ->
            errorHandler?.invoke(error)
            ResourceState.Error(error)
        }
        val deliveryGroups = deliveryPaymentGroupsState.value.data?.deliveryGroups
        for (info in orderInfo.deliveryInfoList) {
            // Only the first time frame and its first slot are used. A missing frame or slot gives
            // id 0.
            val frameId = info.deliveryTimeFrame?.timeFrames?.getOrNull(0)?.id ?: 0
            val slotId = info.deliveryTimeFrame?.timeFrames?.getOrNull(0)?.timeSlots?.getOrNull(0)?.id ?: 0
            // For example, day text "Mon", an empty interval text and a first slot interval "8-10"
            // give "Mon - 8-10". Without day text, no description is built.
            val frameDesc = info.deliveryTimeFrame?.let { timeFrame ->
                if (!timeFrame.dayText.isNullOrEmpty()) {
                    val firstFrame = timeFrame.timeFrames!!.firstOrNull()
                    val intervalText = if (!timeFrame.intervalText.isNullOrEmpty() || firstFrame == null) {
                        timeFrame.intervalText
                    } else {
                        firstFrame.timeSlots!!.firstOrNull()?.intervalText ?: firstFrame.intervalText
                    }
                    timeFrame.dayText + " - " + intervalText
                } else {
                    null
                }
            }
            val additionalInfo = if (!frameDesc.isNullOrEmpty()) {
                AdditionalInfo(frameDesc = frameDesc)
            } else {
                AdditionalInfo()
            }
            // Preselected deliveries are applied only when their group and delivery are among the
            // loaded groups. If the groups are not loaded, every one is skipped.
            if (deliveryGroups == null) {
                continue
            }
            val group = deliveryGroups.firstOrNull { it.deliveryGroupId == info.deliveryGroupId } ?: continue
            if (group.deliveries!!.firstOrNull { it.id == info.deliveryId } == null) {
                continue
            }
            val delivery = SelectedDelivery(
                frameId,
                slotId,
                info.deliveryGroupId,
                info.deliveryId,
                info.parcelShopId ?: 0,
                info.deliveryVariantId ?: 0,
                info.deliveryServicesIds ?: emptyList(),
                additionalInfo,
            )
            // The address id and zip are written for each info, so when there are several, the
            // last applied one remains.
            selectedDeliveryPayment.emit(
                selectedDeliveryPayment.value.copy(
                    deliveryAddressId = info.deliveryAddressId,
                    deliveryZipCode = info.deliveryZipCode,
                )
            )
            // Each call may trigger loadAssociationsIfReady, so associations can start loading as
            // soon as the last group is filled.
            selectDelivery(delivery, emptyList())
        }
        // The payment is restored only when order info names one and the loaded payments contain
        // that id.
        val paymentInfo = orderInfo.paymentInfo ?: return
        val payments = deliveryPaymentGroupsState.value.data?.payments ?: return
        if (payments.firstOrNull { it.id == paymentInfo.paymentId } == null) {
            return
        }
        // Card payments keep their saved card, or become a new card when none is saved. Other
        // payments carry no card info.
        val cardInfo = if (paymentInfo.isCardPayment) {
            val selectedCard = paymentInfo.selectedCard
            if (selectedCard != null) {
                PaymentCardInfo.Selected(
                    selectedCard.id,
                    LocalizedText.from(selectedCard.displayText),
                    paymentInfo.costEstimateInfoTexts,
                )
            } else {
                PaymentCardInfo.NewCard
            }
        } else {
            null
        }
        selectPayment(SelectedPayment(paymentInfo.paymentId, cardInfo), emptyList())
    }

    companion object {
        // Replaces the delivery of the same group with the given one
        fun replaceGroupDelivery(list: List<SelectedDelivery>, delivery: SelectedDelivery): List<SelectedDelivery> =
            list.filter { it.deliveryGroupId != delivery.deliveryGroupId } + delivery
    }
}
