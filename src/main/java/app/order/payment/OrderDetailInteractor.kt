/*
 * Turns a stream of order details into view data for an order detail screen. transform formats
 * each emitted detail; mapToOrderViewData formats every part through formatOrderPart. That in turn
 * gathers pickup, callout, transfer payment, refund, action and milestone data, partly through
 * suspending repository calls. The one piece of state is a set of already-reported order and part
 * keys, kept for the lifetime of the instance, so the view events fire at most once per key per
 * instance.
 */
package app.order.payment

import app.datetime.DateFormatter
import orderdata.OrderRepository
import app.localization3.UiStrings
import app.mvi.Transformer
import app.navigation9.AnalyticsApiProvider
import app.order.router.OrderApiRouter
import app.orders.texts.OrderTexts
import app.orders.texts.orderPartContentDescription
import app.payment.qr.QrPaymentCountry
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import textformat.formatted
import textformat.toFormattedTextResult
import app.richtext.text.toFormattedText
import remoteconfig.RemoteConfig
import app.router.auth.UserRepository
import app.text.digital
import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource
import cz.pridador.base.api.analytics.api.model.event.CourierAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted
import cz.pridador.base.api.order.api.model.data.OrderDetail
import cz.pridador.base.api.order.api.model.data.OrderPartActions
import cz.pridador.base.api.order.api.model.data.part.OrderPartDetail
import cz.pridador.base.api.order.api.model.data.state.CalloutInfo
import cz.pridador.base.api.order.api.model.data.state.DelayedPaymentFormatted
import cz.pridador.base.api.order.api.model.data.state.OrderDiscountViewFormatted
import cz.pridador.base.api.order.api.model.data.state.OrderState
import cz.pridador.base.api.order.api.model.data.state.PackageDeliveryFormatted
import cz.pridador.base.api.order.api.model.data.state.PickupInfo
import cz.pridador.base.api.order.api.model.data.state.PositionInfo
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.api.order.api.model.data.state.RefundViewData
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentFormatted
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.model.data.order.action.OrderActionName
import cz.pridador.base.lib.order.model.data.order.action.OrderPartActionNames
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import order.flow.OrderActionHandler
import java.util.Locale

/**
 * Applied as an extension on a Flow of OrderDetail through Transformer. The user repository's
 * authorization decides whether transfer payment data is loaded, and remote config is read once
 * for every part that is formatted.
 */
internal class OrderDetailInteractor(
    private val analyticsApiProvider: AnalyticsApiProvider,
    private val orderApiRouter: OrderApiRouter,
    private val userCommonRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val remoteConfig: RemoteConfig,
    private val dispatchers: OrderActionHandler?,
    private val backgroundDispatchers: OrderActionHandler?,
) : Transformer<OrderDetail, OrderViewData> {

    /**
     * mapLatest cancels formatting of an earlier detail that is still suspended in repository
     * calls when a newer one arrives, so only the latest detail produces view data. Analytics
     * events already sent by the cancelled run are not undone.
     */
    override fun Flow<OrderDetail>.transform(): Flow<OrderViewData> = mapLatest { mapToOrderViewData(it) }

    // Order and part combinations whose detail view was already reported to analytics
    private val viewedOrderKeys = mutableSetOf<Pair<String, String?>>()

    private suspend fun mapToOrderViewData(detail: OrderDetail): OrderViewData {
        // Parts are formatted one after another in list order, and each call can suspend on the
        // repository.
        val orderParts = detail.parts.map { formatOrderPart(it) }
        // This event is not deduplicated. With two products carrying servicesAddition, two events
        // are sent on every emitted detail, including repeats of the same order.
        orderParts.forEach { part ->
            part.items.forEach { product ->
                if (product.servicesAddition != null) {
                    analyticsApiProvider.trackEvent(OrderAnalyticsEvent.ViewOrderDetailAddAdditionalServices)
                }
            }
        }

        // The selected part's number is preferred, falling back to the first part. With parts A
        // (not selected) and B (selected), the key uses B. With no parts, partId is null.
        val partId = orderParts.firstOrNull { it.isSelected }?.partNumber ?: orderParts.firstOrNull()?.partNumber
        // The part number is part of the key, so selecting another part of the same order counts
        // as a new view and reports both events again.
        val key = Pair(detail.orderId, partId)
        if (!viewedOrderKeys.contains(key)) {
            analyticsApiProvider.trackEvent(OrderAnalyticsEvent.ViewOrderDetail(detail.orderId, partId))
            analyticsApiProvider.trackEvent(OrderAnalyticsEvent.ViewOrderInList(detail.orderId, partId, true))
            viewedOrderKeys += key
        }
        // The constructor arguments are positional, and the multi-part flag is true only when the
        // detail has more than one part.
        return OrderViewData(
            LocalizedText.raw(detail.orderName),
            detail.parts.size > 1,
            runCatching {
                // If createdIsoDate is not a valid ISO instant, Instant.parse throws. runCatching
                // turns that into a null date instead of failing the whole mapping. A valid date
                // is shown in the system time zone and default locale.
                DateFormatter(Locale.getDefault()).formatDateTime(
                    Instant.parse(detail.createdIsoDate).toLocalDateTime(TimeZone.currentSystemDefault())
                )
            }.getOrNull(),
            detail.splitOrders ?: emptyList(),
            orderParts.firstOrNull { it.isSelected } ?: orderParts.first(),
            orderParts,
            detail.callCenterInfo,
            false,
            detail.slowApology
        )
    }

    /**
     * Without a milestones action the result is an empty list and the repository is not called.
     * Otherwise the repository loads milestones from that action's form.
     */
    private suspend fun loadStateMilestones(detail: OrderPartDetail): List<AppAction> =
        detail.stateMilestonesAction
            ?.let {
                orderRepository.getOrderMilestones(it.form)
            }.orEmpty()

    private suspend fun formatOrderPart(part: OrderPartDetail): OrderPartFormatted {
        // The parsed text formats are used twice: once to build the localized text and once as the
        // resource's own format list.
        val statusParts = part.partInfo.orderStatusDescription.toFormattedTextResult()

        val orderStatusDescription = SingleFormattedTextResource(
            LocalizedText.formatted(statusParts.text, statusParts.textFormats),
            statusParts.textFormats,
            false
        )

        // A code that is null or blank becomes null, and the code description is kept only when
        // the code is non-blank. So a code of "  " hides both the code and its description, while
        // reservedUntilText is copied either way.
        val pickupInfo = if (part.partInfo.stateDetail is OrderState.PickUpState) {
            PickupInfo(
                true,
                (part.partInfo.stateDetail as OrderState.PickUpState).code?.takeIf { it.isNotBlank() },
                (part.partInfo.stateDetail as OrderState.PickUpState).codeDescription.takeIf { (part.partInfo.stateDetail as OrderState.PickUpState).code?.isNotBlank() == true },
                (part.partInfo.stateDetail as OrderState.PickUpState).reservedUntilText
            )
        } else {
            // Parts outside the pickup state get a hidden placeholder with no code, description or
            // reservation text.
            PickupInfo(false, null, null, null)
        }

        // Only the checkout state supplies callout data. Any other state gets a hidden callout
        // with empty codes and a flow that emits only the idle position.
        val calloutInfo = if (part.partInfo.stateDetail is OrderState.CheckoutState) {
            CalloutInfo(
                (part.partInfo.stateDetail as OrderState.CheckoutState).pinCode,
                (part.partInfo.stateDetail as OrderState.CheckoutState).calloutCode,
                (part.partInfo.stateDetail as OrderState.CheckoutState).counterNumber,
                (part.partInfo.stateDetail as OrderState.CheckoutState).estimatedCalloutTime
            )
        } else {
            CalloutInfo(
                false,
                "",
                "",
                flowOf(PositionInfo.idle)
            )
        }

        // Read from remote config on every part. It decides whether partial delivery payment info
        // reaches the view.
        val partialPickupEnabled = remoteConfig.getBoolean("isPartialPickupEnabled")
        // Items without an image URL are dropped, so this list can be shorter than the part's
        // items.
        val items = part.partInfo.items.mapNotNull {
            it.imgUrl
        }
        val orderName = part.partInfo.orderName

        // Derived values in the positional arguments follow these rules. The part name falls back
        // to the order name. The amount to pay is the delayed priceToPay for a delayed payment
        // that has one, and the total price otherwise. The locked flag is set when the part is
        // locked or is in checkout with a blank counter number.
        return OrderPartFormatted(
            part.isSelected,
            part.partInfo.partName ?: part.partInfo.orderName,
            items,
            part.documents,
            part.items,
            part.partInfo.status,
            true,
            orderStatusDescription,
            pickupInfo.reservedUntilText,
            part.partInfo.stateDetail is OrderState.PickUpState,
            part.partInfo.phase,
            part.partInfo.christmasGiftCardAction != null,
            OrderDiscountViewFormatted(
                isDisplayed = part.priceDiscount != null,
                label = part.priceDiscount ?: ""
            ),
            part.totalPriceWithoutVat,
            part.partInfo.totalPrice,
            ContactAddressFormatted(part.billingAddress, OrderTexts.billingAddressTitle),
            ContactAddressFormatted(part.deliveryAddress, OrderTexts.deliveryAddressTitle),
            toPartActionNames(part.partInfo.actions, part.partInfo.stateDetail),
            part.deliveryName.digital()?.toFormattedText(),
            part.deliveryDetailAction != null,
            part.onChangeDeliveryActionClick,
            part.deliveryImgUrl,
            part.paymentName.digital(),
            part.paymentImgUrl,
            part.isDelayedPayment,
            part.delayedPaymentInfo?.let {
                // Only the two price fields are copied. A part without delayed payment info gets
                // the default formatted value.
                DelayedPaymentFormatted(priceToPay = it.priceToPay, pricePaid = it.pricePaid)
            }
                ?: DelayedPaymentFormatted(),
            if (part.isDelayedPayment) OrderTexts.delayedPaymentTitle else OrderTexts.paymentTitle,
            (if (part.isDelayedPayment) part.delayedPaymentInfo?.priceToPay else null) ?: part.partInfo.totalPrice,
            pickupInfo,
            calloutInfo,
            part.addProductAction != null,
            part.addProductAction?.name.orEmpty(),
            loadTransferPayment(part),
            (part.partInfo.stateDetail as? OrderState.PackageDeliveryState)?.let { state ->
                PackageDeliveryFormatted(
                    state.packages.size > 1,
                    LocalizedText.format(OrderTexts.packagesCount, LocalizedText.raw(state.packages.size.toString())),
                    state.packages
                )
            } ?: PackageDeliveryFormatted(),
            loadRefundViewData(part.partInfo.stateDetail),
            part.partInfo.isLocked || (part.partInfo.stateDetail as? OrderState.CheckoutState)?.counterNumber?.isBlank() == true,
            part.partInfo.partNumber,
            LocalizedText.dynamic {
                // The content description is built on demand from the same status, pickup and
                // callout values captured above, so it matches what the screen shows.
                orderPartContentDescription(orderName, orderStatusDescription, pickupInfo, calloutInfo)
            },
            part.partInfo.self,
            if (calloutInfo.isVisible) {
                // A visible callout replaces the milestone list, and the repository is not
                // queried.
                emptyList()
            } else {
                // Milestones are loaded only here, which means a suspending repository call per
                // part that has no visible callout.
                loadStateMilestones(part)
            },
            if (partialPickupEnabled) part.partInfo.partialDeliveryPaymentInfo else null
        )
    }

    /**
     * Transfer payment data is resolved in order: QR payment from the repository, then the part's
     * TransferPaymentState, then an empty default.
     */
    private suspend fun loadTransferPayment(detail: OrderPartDetail): TransferPaymentFormatted {
        // Both authorization cases carry AuthShared, so the country is read whether or not the
        // user is signed in.
        val authShared: AuthShared = when (val authorization = userCommonRepository.authorization.value) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> authorization.data
        }
        // Transfer and QR payment details are offered only for the supported country
        if (authShared.country != QrPaymentCountry.value) {
            // For any other country the default is returned without touching the repository.
            return TransferPaymentFormatted()
        }

        // A non-null QR payment wins even if the part is also in transfer payment state. Its spayd
        // string, when present, is parsed into a payment type.
        return orderRepository.getQrPayment(detail)?.let { qrPayment ->
            val qr = qrPayment.paymentAccounts.spayd?.let {
                orderApiRouter.spaydParser.parseTransferPaymentType(it)
            }
            TransferPaymentFormatted(qrPayment, qr)
        } ?: (detail.partInfo.stateDetail as? OrderState.TransferPaymentState)?.let { transferPaymentState ->
            TransferPaymentFormatted(
                true,
                transferPaymentState.priceToPay.isNotBlank(),
                transferPaymentState.priceToPay,
                transferPaymentState.variableSymbol.isNotBlank(),
                transferPaymentState.variableSymbol,
                transferPaymentState.options.firstOrNull(),
                transferPaymentState.options.firstOrNull()?.let {
                    // Only the first payment option is used. Its spayd payload is parsed when
                    // present, otherwise the parsed type is null.
                    it.spaydPayload?.let { payload ->
                        orderApiRouter.spaydParser.parseTransferPaymentType(payload)
                    }
                }
            )
        }
        ?: TransferPaymentFormatted()
    }

    /**
     * Only OrderRefundState yields Available. Every other state, including null, gives
     * NotAvailable.
     */
    private suspend fun loadRefundViewData(state: OrderState?): RefundViewData {
        return when (state) {
            is OrderState.OrderRefundState -> {
                // Each refund option is flagged as actionable when it has a refund action. Its
                // account info is null when that action or its form is missing.
                val refundViewItems = state.refundOptions
                    .map { refundOpt ->
                        RefundViewData.OrderRefundOptionViewData(
                            refundOpt,
                            refundOpt.refundAction != null,
                            refundOpt.refundAction?.form?.let { form ->
                                val bankList = form.values
                                    .filterIsInstance<Value.SetValue>()
                                    .firstOrNull { setValue ->
                                        setValue.name.contentEquals("bankAccount")
                                    }

                                // Form fields are found by name, and the first match of the right
                                // value type wins.
                                val iban = form.values
                                    .filterIsInstance<Value.TextValue>()
                                    .firstOrNull { textValue ->
                                        textValue.name.contentEquals("iban")
                                    }

                                val bankAccount = form.values
                                    .filterIsInstance<Value.TextValue>()
                                    .firstOrNull { textValue ->
                                        textValue.name.contentEquals("bankAccountNumber")
                                    }
                                when {
                                    // Precedence is bank list, then IBAN, then account number. A
                                    // form with both an iban and a bankAccountNumber field
                                    // therefore yields the IBAN variant.
                                    bankList != null -> {
                                        // An empty option list falls back to an option with empty
                                        // strings, so the bank-list variant always has a selected
                                        // option.
                                        val firstOption = bankList.options.firstOrNull()
                                        RefundAccountInfo.ListOfBankAccounts(
                                            firstOption ?: Value.SetValue.Option("", ""),
                                            bankList
                                        )
                                    }
                                    iban != null -> {
                                        // The IBAN variant leaves the bank code label and value
                                        // empty and its last flag false.
                                        RefundAccountInfo.BankAccount(
                                            iban.label ?: "",
                                            iban.value ?: "",
                                            "",
                                            "",
                                            false
                                        )
                                    }
                                    bankAccount != null -> {
                                        // The bank code is looked up only for account-number
                                        // forms. If it is missing, its label and value become
                                        // empty strings, and the last flag is true.
                                        val bankCode = form.values
                                            .filterIsInstance<Value.TextValue>()
                                            .firstOrNull { textValue ->
                                                textValue.name.contentEquals("bankCode")
                                            }

                                        RefundAccountInfo.BankAccount(
                                            bankAccount.label ?: "",
                                            bankAccount.value ?: "",
                                            bankCode?.label ?: "",
                                            bankCode?.value ?: "",
                                            true
                                        )
                                    }
                                    else -> null
                                }
                            },
                        )
                    }

                // Only the last refund option is shown; an empty refundOptions list shows no refund.
                refundViewItems.lastOrNull()?.let { RefundViewData.Available(it) } ?: RefundViewData.NotAvailable
            }
            else -> RefundViewData.NotAvailable
        }
    }

    /**
     * Maps each part action to display data in a fixed positional order. It also sends a courier
     * tracking event for every formatted part that has tracking, on every emission, with no
     * deduplication.
     */
    private fun toPartActionNames(
        actions: OrderPartActions,
        state: OrderState?
    ): OrderPartActionNames {
        if (actions.courierTrackingAction != null) {
            analyticsApiProvider.trackEvent(CourierAnalyticsEvent.CourierTrackingShow(AnalyticsEventSource.OrderDetail))
        }
        // The QR payment action gets a fallback label and a fixed analytics name. The print action
        // is hidden in checkout state. Cancellation is hidden whenever a drop cancellation action
        // exists, so at most one of the two shows.
        return OrderPartActionNames(
            toOrderActionName(actions.qrPaymentAction, UiStrings.payViaBankApp, "OrderPayViaBankApp"),
            toOrderActionName(actions.paymentAction),
            toOrderActionName(actions.delayedPaymentAction),
            toOrderActionName(actions.checkoutAction),
            toOrderActionName(actions.reportDamagedDeliveryAction),
            toOrderActionName(actions.buyAgainAction),
            toOrderActionName(actions.employeeDiscountAction),
            if (state is OrderState.CheckoutState) null else toOrderActionName(actions.printDocumentAction),
            toOrderActionName(actions.helpdeskAction),
            toOrderActionName(if (actions.dropCancellationAction != null) null else actions.cancellationAction),
            toOrderActionName(actions.dropCancellationAction),
            toOrderActionName(actions.confirmDeliveryAction),
            toOrderActionName(actions.extendReservationAction),
            toOrderActionName(actions.checkoutTicketAction),
            toOrderActionName(actions.onSendHashClick),
            toOrderActionName(actions.onSignInClick),
            toOrderActionName(actions.lockerCheckoutAction),
            toOrderActionName(actions.restoreLockerCheckoutAction),
            toOrderActionName(actions.verificationAction),
            toOrderActionName(actions.splitAction),
            toOrderActionName(actions.onClaimClick),
            toOrderActionName(actions.onReturnClick),
            toOrderActionName(actions.mapNavigationAction),
            toOrderActionName(actions.courierTrackingAction)
        )
    }

    companion object {
        /**
         * A missing action is neither displayed nor enabled, and a present action is enabled only
         * when its enabled value is true. The label comes from the action name, then the fallback,
         * then an empty raw text. For example, a null action with a fallback stays hidden but
         * carries the fallback label. The analytics name is the explicit one when given, otherwise
         * the action's app link.
         */
        private fun toOrderActionName(
            action: AppAction?,
            fallback: LocalizedText? = null,
            analyticsActionName: String? = null,
        ): OrderActionName {
            return OrderActionName(
                isDisplayed = action != null,
                isEnabled = action?.enabled == true,
                label = action?.name?.let { LocalizedText.raw(it) } ?: fallback ?: LocalizedText.raw(""),
                sublabel = action?.secondaryLabel,
                analyticsActionName = analyticsActionName ?: action?.appLink,
            )
        }
    }
}
