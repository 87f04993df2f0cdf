/*
 * Turns each loaded cart summary state into a submitted order in two server steps. sendUserInfo
 * builds and posts the billing, delivery, company and bank parameters and returns a basket id.
 * completeOrder then either asks for approval or sends the complete-order request and works out
 * where to navigate next. process runs both steps for every incoming state and emits the resulting
 * side effect wrapped in NavigationState. When the first step fails, it can emit
 * InvalidFieldsState or a NavigationState through the shared collector before throwing, so one
 * state may produce several values, or only partial ones, downstream.
 */
package app.cart.summary

import app.account.AccountRouter
import app.account.expiredStudentForm
import appaction.toAppAction
import actionresolving.ActionResolvingProvider
import app.navigation9.AnalyticsApiProvider
import approvenavigation.ApproveOrderRouter
import common.formatPhone
import common.isValidResponse
import cz.pridador.base.api.cart.content.api.model.request.Consent
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.payment.common.api.model.response.PaymentResponseNavigator
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import cz.pridador.base.lib.cart.summary.model.request.CompanyInfo
import cz.pridador.base.lib.cart.summary.model.request.DeliveryAddress
import cz.pridador.base.lib.cart.summary.model.request.NewUserInfo
import cz.pridador.base.lib.cart.summary.model.request.Parameters
import cz.pridador.base.lib.cart.summary.model.request.SendCompleteOrder
import cz.pridador.base.lib.cart.summary.model.response.SendOrderUserInfo
import cz.pridador.base.lib.cart.summary.viewmodel.summary.usecase.SubmitOrderUseCase.ExceptionWithAction
import cz.pridador.base.lib.cart.summary.viewmodel.summary.usecase.SubmitOrderUseCase.ExceptionWithMessage
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.AlzaApiException
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import app.eventlog.EventLogHelper
import app.markers2.DeviceFingerprintProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform
import app.mvi.Transformer
import ordernavigation.OrderNavigationRouter
import remoteconfig.RemoteConfig
import app.cart.SuspendableMarker
import summarytexts.CartSummaryTexts
import app.resource.LocalizedText
import textutils.nullIfBlank
import app.router.auth.UserRepository
import cz.pridador.base.lib.cart.summary.model.request.BillingInfo
import cz.pridador.base.lib.cart.summary.model.request.SendOrderUserInfo as RequestSendOrderUserInfo

/**
 * Holds only injected collaborators and no mutable state of its own, so each state passing through
 * process is handled independently of the others.
 */
class SubmitOrderUseCase(
    private val repository: SuspendableMarker,
    private val userRepository: UserRepository,
    private val accountRouter: AccountRouter,
    private val eventLogHelper: EventLogHelper,
    private val deviceFingerprint: DeviceFingerprintProvider,
    private val orderNavigationRouter: OrderNavigationRouter,
    private val approveOrderRouter: ApproveOrderRouter,
    private val paymentResponseRouter: PaymentResponseNavigator,
    private val remoteConfiguration: RemoteConfig,
    private val analyticsApiProvider: AnalyticsApiProvider,
    private val actionResolvingProvider: ActionResolvingProvider,
) : Transformer<CartSummaryLoadedState, Any> {

    /**
     * The order is fixed because completeOrder needs the basket id that sendUserInfo returns. An
     * exception from either step ends the transform for that state without the final
     * NavigationState.
     */
    override fun Flow<CartSummaryLoadedState>.process(): Flow<Any> =
        transform { state ->
            val basketId = sendUserInfo(state, this)
            emit(NavigationState(completeOrder(basketId, state)))
        }

    /**
     * Returns the basket id the repository assigns once it accepts the user info. The collector is
     * passed in so that error handling can emit field errors and navigation before it throws.
     */
    private suspend fun sendUserInfo(
        state: CartSummaryLoadedState,
        collector: FlowCollector<Any>,
    ): String {
        // Registration is requested when the header asks for a new user's email or when billing
        // info explicitly says signed in is false. A null billingInfo alone does not trigger it.
        val registerNewUser = state.headerState is HeaderState.NewUserEmail ||
            state.billingInfo?.signedIn == false
        val newUserInfo = NewUserInfo(
            registerNewUser,
            (state.headerState as? HeaderState.NewUserEmail)?.email,
        )
        // Email falls back in this order: the new-user header email, then the billing info email,
        // then the checked billing form's email, then the authorized user's login. Blank values
        // are skipped, except the login, which is taken as is. When all four are absent, email
        // stays null.
        val email = (state.headerState as? HeaderState.NewUserEmail)?.email
            ?: state.billingInfo?.email.nullIfBlank()
            ?: state.userBillingForm.takeIf { isChecked(it.displayState) }?.email?.value.nullIfBlank()
            ?: (userRepository.authorization.value as? Authorization.Authorized)?.data?.login
        // Name, street, city and zip share one precedence. A checked billing form wins over stored
        // billingInfo, which wins over a checked delivery form. So a customer with stored billing
        // info and an unchecked form sends the stored values.
        val name = when {
            isChecked(state.userBillingForm.displayState) -> state.userBillingForm.name.value
            state.billingInfo != null -> state.billingInfo.name
            state.deliveryForm?.displayState?.let { isChecked(it) } == true -> state.deliveryForm?.name?.value
            else -> null
        }
        // Same precedence as name; keeping the four when blocks in step means all address parts
        // come from one source.
        val street = when {
            isChecked(state.userBillingForm.displayState) -> state.userBillingForm.street.value
            state.billingInfo != null -> state.billingInfo.street
            state.deliveryForm?.displayState?.let { isChecked(it) } == true -> state.deliveryForm?.street?.value
            else -> null
        }
        val city = when {
            isChecked(state.userBillingForm.displayState) -> state.userBillingForm.city.value
            state.billingInfo != null -> state.billingInfo.city
            state.deliveryForm?.displayState?.let { isChecked(it) } == true -> state.deliveryForm?.city?.value
            else -> null
        }
        val zip = when {
            isChecked(state.userBillingForm.displayState) -> state.userBillingForm.zip.value
            state.billingInfo != null -> state.billingInfo.zip
            state.deliveryForm?.displayState?.let { isChecked(it) } == true -> state.deliveryForm?.zip?.value
            else -> null
        }
        // With a checked billing form, the phone comes only from that form, even when its phone is
        // null. Otherwise the visible short-info phone is tried first, then billing info, then the
        // delivery form phone, and the delivery form need not be checked here. Empty values are
        // dropped before formatPhone, and blank results are dropped after it.
        val phone = if (isChecked(state.userBillingForm.displayState)) {
            state.userBillingForm.phone?.let { formatPhone(it.prefix, it.value) }
        } else {
            state.shortInfoWithPhone
                ?.takeIf { it.visible }
                ?.phone
                ?.takeIf { it.value.isNotEmpty() }
                ?.let { formatPhone(it.prefix, it.value) }
                .nullIfBlank()
                ?: state.billingInfo?.phone.nullIfBlank()
                ?: state.deliveryForm?.phone
                    ?.takeIf { it.value.isNotEmpty() }
                    ?.let { formatPhone(it.prefix, it.value) }
                    .nullIfBlank()
        }
        // The ISIC hash is sent only when the isic form is checked. A hidden or unticked form
        // yields null even when a hash is stored.
        val isicHash = if (state.isicForm?.displayState?.let { isChecked(it) } == true) {
            state.isicForm?.isicHash
        } else {
            null
        }
        val billingInfo = BillingInfo(name, isicHash, street, city, zip, phone, email)
        // A checked delivery form is used first, with blank fields turned into null. Failing that,
        // the stored deliveryInfo is copied field for field, and failing both, a DeliveryAddress
        // with its defaults is used. Either way the parameters always carry a non-null address.
        val deliveryAddress = state.deliveryForm
            ?.takeIf { isChecked(it.displayState) }
            ?.let { form ->
                DeliveryAddress(
                    form.name.value.nullIfBlank(),
                    form.firm?.value.nullIfBlank(),
                    form.city?.value.nullIfBlank(),
                    form.zip?.value.nullIfBlank(),
                    form.street?.value.nullIfBlank(),
                    form.note?.value.nullIfBlank(),
                    (if (form.phone.value.isEmpty()) null else formatPhone(form.phone.prefix, form.phone.value))
                        .nullIfBlank(),
                )
            }
            ?: state.deliveryInfo?.let { info ->
                DeliveryAddress(info.name, info.firm, info.city, info.zip, info.street, info.note, info.phone)
            }
            ?: DeliveryAddress()
        // The billing form feeds the company and bank fields when it is checked or when stored
        // billing info exists; otherwise every one of those fields becomes null.
        val userBillingForm = state.userBillingForm.takeIf {
            isChecked(it.displayState) || state.billingInfo != null
        }
        val companyInfo = CompanyInfo(
            regNum = userBillingForm?.accountNumber?.value.nullIfBlank(),
            name = userBillingForm?.bankCode?.value.nullIfBlank(),
            taxId = userBillingForm?.internalNumber?.value.nullIfBlank(),
            cVatParams = userBillingForm?.vatParameters,
        )
        val parameters = Parameters(
            newUserInfo = newUserInfo,
            billingInfo = billingInfo,
            companyInfo = companyInfo,
            deliveryAddress = deliveryAddress,
            bic = userBillingForm?.bic?.value.nullIfBlank(),
            iban = userBillingForm?.iban?.value.nullIfBlank(),
            nameToBank = userBillingForm?.ownerName?.value.nullIfBlank(),
        )
        // VAT parameters and an ISIC hash may not be sent together
        if (companyInfo.cVatParams?.any { !it.value.isNullOrEmpty() } == true && !billingInfo.fIsic.isNullOrEmpty()) {
            // Thrown before any request is made, so the server never receives this combination. A
            // VAT parameter counts only when its value is non-empty: one entry with an empty value
            // plus an ISIC hash still passes.
            throw AlzaApiException(CartSummaryTexts.isicWithVatParameters, null)
        }
        try {
            return repository.sendOrderUserInfo(RequestSendOrderUserInfo(parameters)).basketId
        } catch (exception: AlzaApiResponseBodyException) {
            // Only a SendOrderUserInfo body carries field errors and actions. Any other raw
            // response leaves response null, which skips every branch below and ends at the event
            // log and rethrow.
            val response = exception.rawResponse as? SendOrderUserInfo
            // Errors without a key are dropped from the map. A later duplicate key overwrites an
            // earlier one, because toMap keeps the last pair.
            val errorsMap = response
                ?.errors
                ?.mapNotNull { error -> error.key?.let { key -> key to error.value } }
                .orEmpty()
                .toMap()
            // Field errors are emitted before any throw below, so the form can mark its fields
            // even though the flow then fails.
            if (errorsMap.isNotEmpty()) {
                collector.emit(InvalidFieldsState(errorsMap))
            }
            // The first non-blank error text, keyed or not, becomes the generic message. It is
            // used only when no action or handled code applies.
            val errorMessage = response
                ?.errors
                ?.firstNotNullOfOrNull { it.value.nullIfBlank() }
            // A reauthentication action takes priority over errorAction. Either one ends handling
            // before the error code is examined.
            response?.reauthenticationAction?.let {
                throw ExceptionWithAction(it.toAppAction())
            }
            response?.errorAction?.let {
                throw ExceptionWithAction(it.toAppAction())
            }
            val errorCode = response?.err
            // Code 4 yields a fixed localized text, whatever error texts the server sent.
            if (errorCode == 4) {
                throw ExceptionWithMessage(CartSummaryTexts.emailBlacklisted)
            }
            if (errorCode == 10) {
                // Codes 10 and 9 first emit a navigation, to orders or to the expired student
                // form. They then throw all non-blank error texts joined with the default comma
                // separator, so texts A and B give "A, B". When the response or its error list is
                // null, the original exception is rethrown instead.
                collector.emit(NavigationState(orderNavigationRouter.orders()))
                throw response?.errors
                    ?.mapNotNull { it.value.nullIfBlank() }
                    ?.joinToString { it }
                    ?.let { ExceptionWithMessage(LocalizedText.of(it)) }
                    ?: exception
            }
            if (errorCode == 9) {
                // Same pattern as code 10, but navigating through accountRouter to the expired
                // student form.
                collector.emit(NavigationState(accountRouter.expiredStudentForm()))
                throw response?.errors
                    ?.mapNotNull { it.value.nullIfBlank() }
                    ?.joinToString { it }
                    ?.let { ExceptionWithMessage(LocalizedText.of(it)) }
                    ?: exception
            }
            if (errorMessage != null) {
                throw ExceptionWithMessage(LocalizedText.of(errorMessage))
            }
            // Reached only when no action, handled code or error text explained the failure. The
            // log uses code 0 when the response had none, and the exception is then rethrown
            // unchanged.
            eventLogHelper.log(
                EventLogParams(EventLogParams.Severity.FATAL)
                    .errorType(EventLogParams.ErrorType.ESHOP_CART)
                    .errorCode(errorCode ?: 0)
                    .serverMessage(response?.msg)
                    .stackTrace(
                        IllegalStateException("MSG_SEND_ORDER_USER_INFO failed, errorCode: $errorCode, msg: ${response?.msg}"),
                    ),
            )
            throw exception
        }
    }

    /**
     * Returns the side effect to navigate to once the basket is submitted. basketId is used only
     * to look up an authentication action.
     */
    private suspend fun completeOrder(
        basketId: String,
        contentState: CartSummaryLoadedState,
    ): SideEffect {
        // When the state does not allow completion, the order goes through approval instead, and
        // no complete-order request or payment handling happens.
        if (!contentState.canCompleteOrder) {
            return approveOrderRouter.approveOrderCommand(repository.approveOrder())
        }
        try {
            // The selected card id may be null. Consents and regulatory consents are sent as two
            // separate lists in form order, together with the device id from the fingerprint
            // provider.
            val completion = repository.sendCompleteOrder(
                SendCompleteOrder(
                    contentState.summaryFooter.paymentInfo.selectedCard?.id,
                    true,
                    deviceFingerprint.getDeviceId(),
                    contentState.consentsForm.consents.map { consent ->
                        Consent(consent.consentId, consent.value)
                    },
                    contentState.consentsForm.regulatoryConsents.map { consent ->
                        Consent(consent.consentId, consent.value)
                    },
                ),
            )
            // A non-null result from the payment router, built from the completion's next step, is
            // returned first. An authentication action is fetched only when the router gives
            // nothing.
            val navigateToPaymentResult = paymentResponseRouter.handleSuccessfulResponse(
                null,
                null,
                completion.next,
                true,
            )
            if (navigateToPaymentResult != null) {
                return navigateToPaymentResult
            }
            // A null action from the repository skips resolving and ends in the
            // IllegalStateException below.
            val authResult = repository.getAuthenticationAction(basketId)
                ?.let {
                    actionResolvingProvider.resolve(
                        it,
                        PaymentContext(null, true),
                        PaymentContext::class,
                    )
                }
                ?.successOrThrow()
            return authResult
                ?: throw IllegalStateException("No action to navigate after order completion")
        } catch (exception: AlzaApiResponseBodyException) {
            // Only response-body failures are logged here; other exceptions, including the
            // IllegalStateException above, propagate without a log. The raw body supplies the code
            // and message only when isValidResponse accepts it; otherwise the log gets code 0 and
            // a null message.
            val rawResponse = exception.rawResponse.takeIf { isValidResponse(it) }
            val serverMessage = rawResponse?.msg
            val errorCode = rawResponse?.err ?: 0
            eventLogHelper.log(
                EventLogParams(EventLogParams.Severity.FATAL)
                    .errorCode(errorCode)
                    .errorType(EventLogParams.ErrorType.ESHOP_CART)
                    .serverMessage(serverMessage)
                    .stackTrace(IllegalStateException("MSG_SEND_COMPLETE_ORDER failed, errorCode: $errorCode, msg: $serverMessage")),
            )
            // The original exception is rethrown after logging, so the transform in process ends
            // without emitting a NavigationState.
            throw exception
        }
    }

    // A form counts as filled in when it is required or optional and switched on
    private fun isChecked(state: CheckBoxState?): Boolean =
        state == CheckBoxState.ShownRequired || state == CheckBoxState.ShownOptional(true)
}
