/*
 * Adapts each value from an upstream flow before passing it on, with the integer kind, fixed at
 * construction, choosing one branch of emit. Each branch casts the incoming value and the untyped
 * source to the types it needs. Most branches compute a new value and emit it to downstream used
 * as a FlowCollector, but kind 11 mutates downstream as an ArrayList and writes a MutableState,
 * and kind 23 offers to downstream as a SendChannel. source holds the branch's inputs: a mapper
 * holder, view model, remote config, coroutine context, selected ids or a fallback value. A kind
 * that does not match the runtime types of downstream, source or value fails with a
 * ClassCastException on the first emit.
 */
package app.support

import actionholders.ActionHolder
import alzaplusmapping.CalmeVanSubscriptionMapper
import androidx.compose.runtime.MutableState
import avatarmapping.ChangeAvatarsMapper
import avatars.ChangeAvatarsHolder
import box2boxsummary.Box2BoxSummaryDependencies
import box2boxtexts.Box2BoxTexts
import buybackuserinfo.BuybackUserInfoEvent
import buybackuserinfo.ConfirmationEvent
import app.buyback.phone.SuccessState
import app.buyback.phone.UserInfoInput
import app.buyback.phone.UserInfoPipeline
import app.buyback.phone.ValidationFailedEvent
import buyback.userinfo.BuybackUserInfoViewState
import complaints.ComplaintListIntentDispatcher
import cz.pridador.base.android.payment.ui.navigation.command.AfterOrderCommand
import cz.pridador.base.api.catalog.api.model.data.CompareActionState
import cz.pridador.base.api.catalog.api.model.data.ProductInfo
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.api.user.web.api.model.data.UserNavigation
import cz.pridador.base.cart.content.navigation.command.CartCommand
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatars
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatarsItems
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxBillingForm
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummary
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackCreate
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfo
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.buyback.navigation.command.BuybackListCommand
import cz.pridador.base.lib.buyback.navigation.command.CloseBuybackCommand
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoViewModel
import cz.pridador.base.lib.courier.tracking.model.map.data.CourierPosition
import cz.pridador.base.lib.courier.tracking.model.map.data.CourierPositionUpdate
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscription
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscriptionItems
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList
import cz.pridador.base.lib.detail.review.common.model.list.data.Reviews
import cz.pridador.base.lib.detail.review.common.model.list.data.SearchedReviewList
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DatePickerViewModel
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel
import cz.pridador.base.lib.order.complaint.model.list.data.SearchResults
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderCostEstimate
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderItemType
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderProductState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummaryWithProgress
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.lib.product.detail.model.general.data.ProductAdditionalBuy
import cz.pridador.base.lib.product.detail.model.promo.data.ProductObroRenInfo
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariants
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.resource.model.response.RemoteStringTranslations
import datepickerreducers.DatePickerReducer
import dependencies.DependencyHolder
import eventholder.EventHolder
import fieldvalidation.ValidationInput
import fieldvalidation.ValidatorHolder
import flowutils.ChannelUtils
import icons.AppIcons
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import listmapping.ListMapper
import loading.SourceRequest
import lockerreducers.LockerReservationReducer
import app.mvi.ErrorResult
import mvi.FailedState
import mvi.HiddenState
import mvi.LoadState
import mvi.LoadedState
import mvi.LoadingState
import app.mvi.SuccessResult
import mvi.reduceState
import myreviews.MyReviewFeatureHolder
import myreviews.MyReviewListMapper
import myreviews.MyReviewTab
import myreviewstate.MyReviewStateMapper
import app.order.payment.PaymentFailedData
import pending.PendingAdd
import pending.PendingChange
import pending.PendingRemove
import plurals.PluralResources
import productdetailflows.AdditionalBuyInput
import app.productdetail4.ProductDetailDependencies
import producttexts.ProductDetailTexts
import app.api.fetch2.AmountQuantityDiscount
import app.api.fetch2.ChangeQuantityDiscountParams
import app.api.fetch2.QuantityDiscountParams
import quickorderreducers.QuickOrderConfirmationReducer
import quickordersummary.QuickOrderSummaryDependencies
import quickordertexts.QuickOrderTexts
import remoteconfig.RemoteConfig
import reviewmapping.ReviewsMapper
import reviewtabs.ReviewTabHolder
import richtextfactory.RichTexts
import text.FormatArgs
import app.resource.LocalizedText
import userdata.UserRepository
import userdelivery.AddressHolder
import userdelivery.DeliveryAddressViewModel
import ui.validation.ValidationMessages

// Shared collector: `kind` selects the mapping applied before values reach `downstream`
class MappingCollector(
    val downstream: Any?,
    val kind: Int,
    val source: Any?,
) : FlowCollector<Any?> {

    // Decodes product detail sequence representations; the channel is not used
    constructor(
        downstream: FlowCollector<Any?>,
        scope: SendChannel<Any?>,
        source: ProductDetailDependencies,
    ) : this(downstream, 16, source)

    /**
     * Kind 7: source must be an EventHolder whose mapper is a ListMapper, and value must be a
     * List. The mapper's result is emitted unchanged.
     */
    private suspend fun emitMappedList(list: Any?) {
        val mapped = ((source as EventHolder).mapper as ListMapper).invoke(list as List<*>)
        (downstream as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Kind 8: the reviews are wrapped in LoadedState before mapping, so the ReviewsMapper from the
     * MapperHolder source always receives a loaded state rather than raw data.
     */
    private suspend fun emitMappedReviews(reviews: Reviews) {
        val mapped = ((source as MapperHolder).mapper as ReviewsMapper).invoke(LoadedState(reviews))
        (downstream as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Kind 9: turns a payment failure into navigation. The order id, part number, title and
     * message are copied into AfterOrderParams, which is then emitted inside an AfterOrderCommand.
     */
    private suspend fun emitAfterOrder(failure: PaymentFailedData) {
        val orderId = failure.orderId
        var partNumber: String? = failure.partNumber
        // A part number equal to the order id counts as absent. For example, orderId "A1" with
        // partNumber "A1" gives part "0", while partNumber "A1-2" is kept as it is.
        if (partNumber == orderId) partNumber = null
        // A missing part number becomes the string "0", so AfterOrderParams never receives a null
        // part.
        val part = partNumber ?: "0"
        val params = AfterOrderParams(orderId, part, failure.title, failure.message)
        val command = AfterOrderCommand(params)
        (downstream as FlowCollector<Any?>).emit(command)
    }

    /**
     * Kind 10: the incoming value is ignored. Each emission only triggers reduceState on the
     * QuickOrderConfirmationViewModel with its reducer, and the returned reduction is emitted.
     */
    private suspend fun emitPaymentConfirmation(payment: Any?) {
        val reduction = reduceState(source as QuickOrderConfirmationViewModel, QuickOrderConfirmationReducer)
        (downstream as FlowCollector<Any?>).emit(reduction)
    }

    /**
     * Kind 11: does not suspend and emits nothing. downstream is an ArrayList of pending changes
     * owned by whoever built this collector, and source is a MutableState flag. After every change
     * the flag is rewritten to true while at least one add is still in the list.
     */
    private fun trackPendingItems(item: Any?) {
        val change = item as PendingChange
        val list = downstream as ArrayList<PendingChange>
        // Adds are appended with no duplicate check, so the same add emitted twice needs two
        // matching removes before the flag drops to false.
        if (change is PendingAdd) {
            list.add(change)
        } else if (change is PendingRemove) {
            // A remove deletes only the first element equal to the PendingAdd it refers to. A
            // remove whose add is not in the list leaves the list as it was. Any other
            // PendingChange subtype changes nothing but still refreshes the flag.
            list.remove(change.pendingAdd)
        }
        (source as MutableState<Boolean>).value = list.isNotEmpty()
    }

    /**
     * Kind 12: each field is looked up by name, taking the first value of the matching subtype. A
     * missing field gives null instead of an error, and the result is emitted wrapped in
     * SuccessState.
     */
    private suspend fun mapBuybackUserInfo(info: BuybackUserInfo) {
        val phoneField = info.form.values.filterIsInstance<Value.TextValue>().firstOrNull { it.name == "phone" }
        val phoneState = if (phoneField == null) {
            // Without a phone field there is no phone state, and the user repository is never
            // touched.
            null
        } else {
            // A null phone value is treated as an empty string before the phone state is built.
            val phoneValue = phoneField.value ?: ""
            val pipeline = source as UserInfoPipeline
            // Suspends until the authorization store yields its first authorized value. That
            // user's phone validation options decide how the phone number is validated.
            val user = (pipeline.userRepository as UserRepository).authorizationStore.observe().authorizedOrThrow().first()
            PhoneFormFieldState.mapToPhoneState(
                value = phoneValue,
                phoneValidationOptions = user.userData.phoneValidationOptions,
            )
        }
        val emailField = info.form.values.filterIsInstance<Value.TextValue>().firstOrNull { it.name == "email" }
        val emailData = emailField?.let {
            val label = LocalizedText.of(it.label ?: "")
            // The email state always starts as Idle with the field's current value, so at this
            // point it is never Invalid.
            val state = FormFieldState(null, it.value ?: "", ValidationState.Idle, it.isRequired)
            FormFieldData(label, it.isEditable, state)
        }
        val nameField = info.form.values.filterIsInstance<Value.TextValue>().firstOrNull { it.name == "name" }
        val prefixSetValue = info.form.values.filterIsInstance<Value.SetValue>().firstOrNull { it.name == "phonePrefix" }
        val submitButton = info.form.values.filterIsInstance<Value.SubmitButton>().firstOrNull { it.name == "submit" }
        // If there is no field named "submit", the label becomes an empty string.
        val submitLabel = submitButton?.label ?: ""
        // Validity here means "not Invalid", so a missing phone state or email counts as valid.
        // Email is always Idle at this stage, so only the phone state can make isFormValid false.
        // For example, with no phone field the form is valid.
        val isPhoneValid = phoneState?.state !is ValidationState.Invalid
        val isEmailValid = emailData?.state?.state !is ValidationState.Invalid
        val isFormValid = isPhoneValid && isEmailValid
        val companyInfoField = info.form.values.filterIsInstance<Value.BooleanValue>().firstOrNull { it.name == "isUserCompanyInfoFilled" }
        val choice = info.form.values.filterIsInstance<Value.SetValue>().firstOrNull { it.name == "isVatPayer" }
        val idField = info.form.values.filterIsInstance<Value.TextValue>().firstOrNull { it.name == "identificationNumber" }
        val taxField = info.form.values.filterIsInstance<Value.TextValue>().firstOrNull { it.name == "taxIdentificationNumber" }
        // The first arguments are passed by position and the two tax fields by name. The field
        // lookups above feed straight into this item set.
        val items = BuybackUserInfoItems(
            info, nameField, emailData, phoneState, prefixSetValue, submitLabel, isFormValid,
            info.aboutPrivacyLabel, info.aboutPrivacy, info.agreementInfo, companyInfoField, choice,
            identificationNumber = idField,
            taxIdentificationNumber = taxField,
        )
        (downstream as FlowCollector<Any?>).emit(SuccessState(items))
    }

    /**
     * Kind 13: value pairs the create response with a navigation flow, and source holds the
     * current items. A response without confirmation is treated as a validation failure. In that
     * case each field's validity and error are copied from the response form onto the current
     * items.
     */
    private suspend fun validateBuybackCreate(value: Pair<*, *>) {
        val cur = source as BuybackUserInfoItems
        val create = value.first as BuybackCreate
        val navigation = value.second as Flow<UserNavigation>
        val event: BuybackUserInfoEvent
        if (create.confirmation == null) {
            // Only the first TextValue with the given name counts. A null response form makes
            // every one of these lookups null.
            val nameForm = create.form?.values?.filter { it.name.contentEquals("name") }
                ?.firstOrNull { it is Value.TextValue } as Value.TextValue?
            val emailForm = create.form?.values?.filter { it.name.contentEquals("email") }
                ?.firstOrNull { it is Value.TextValue } as Value.TextValue?
            val phoneForm = create.form?.values?.filter { it.name.contentEquals("phone") }
                ?.firstOrNull { it is Value.TextValue } as Value.TextValue?
            val identificationForm = create.form?.values?.filter { it.name.contentEquals("identificationNumber") }
                ?.firstOrNull { it is Value.TextValue } as Value.TextValue?
            val taxForm = create.form?.values?.filter { it.name.contentEquals("taxIdentificationNumber") }
                ?.firstOrNull { it is Value.TextValue } as Value.TextValue?
            val nameData = cur.name?.let {
                // A field missing from the response marks the current name invalid with a null
                // error.
                it.copy(isValid = nameForm != null && nameForm.isValid, validationError = nameForm?.validationError)
            }
            val emailData = cur.email?.let { email ->
                val validation: ValidationState = if (emailForm != null && emailForm.isValid) {
                    ValidationState.Valid
                } else {
                    // A field that is absent or invalid becomes Invalid, with an empty message
                    // when the response gives no error text.
                    ValidationState.Invalid(LocalizedText.of(emailForm?.validationError ?: ""))
                }
                // Only the nested validation state is replaced; the email's value, label and
                // editability stay as they were.
                email.copy(state = email.state.copy(state = validation))
            }
            val phoneData = cur.phone?.let { phone ->
                val validation: ValidationState = if (phoneForm != null && phoneForm.isValid) {
                    ValidationState.Valid
                } else {
                    ValidationState.Invalid(LocalizedText.of(phoneForm?.validationError ?: ""))
                }
                // The phone state keeps its value and options; only its validation state is
                // swapped.
                phone.copy(state = validation)
            }
            // A field that is null in the current items stays null, whatever the response says.
            val identificationData = cur.identificationNumber?.let {
                it.copy(
                    isValid = identificationForm != null && identificationForm.isValid,
                    validationError = identificationForm?.validationError,
                )
            }
            val taxData = cur.taxIdentificationNumber?.let {
                it.copy(isValid = taxForm != null && taxForm.isValid, validationError = taxForm?.validationError)
            }
            // Fields not listed here, such as the prefix and submit label, carry over unchanged
            // from the current items.
            val updated = cur.copy(
                name = nameData,
                email = emailData,
                phone = phoneData,
                identificationNumber = identificationData,
                taxIdentificationNumber = taxData,
            )
            // The event carries the updated items so the view can show the per-field errors.
            event = ValidationFailedEvent(updated)
        } else {
            // Waits for one UserNavigation value; first() stops collecting the navigation flow
            // after that value.
            val userNavigation = flow<UserNavigation> { emitAll(navigation) }.first()
            val form = userNavigation.buyback?.form
            // If navigation has a buyback form, the user goes to the buyback list with true as the
            // second argument. Otherwise a close command is issued.
            val command: NavCommand = if (form != null) BuybackListCommand(form, true) else CloseBuybackCommand()
            event = ConfirmationEvent(create.confirmation, command)
        }
        (downstream as FlowCollector<Any?>).emit(event)
    }

    /**
     * Kind 14: works like kind 10 but for locker reservation. The value is ignored and the
     * reduction of the view model held in source is emitted.
     */
    private suspend fun emitLockerReservation(state: Any?) {
        val reduction = reduceState(source as LockerReservationViewModel, LockerReservationReducer)
        (downstream as FlowCollector<Any?>).emit(reduction)
    }

    /**
     * Kind 15: combines product data, load states and remote config into a ProductAdditionalBuy.
     * It emits null when no section would show. Each branch reads the "isThirdNeoEnabled" flag
     * from remote config again.
     */
    private suspend fun buildAdditionalBuy(input: AdditionalBuyInput) {
        val remoteConfig = (source as DependencyHolder).dependency as RemoteConfig
        var obroRenInfo: ProductObroRenInfo?
        if (remoteConfig.getBoolean("isThirdNeoEnabled")) {
            val neoPaymentPrice = input.product.neoPaymentPrice
            // With the flag on, the info is a placeholder filled with zeros and empties, carrying
            // only neoPaymentPrice. It is kept only when the product is buyable and obroRen has
            // loaded.
            obroRenInfo = ProductObroRenInfo(0, "", emptyList(), "", "", neoPaymentPrice)
            if (!input.isBuyable || input.obroRen !is LoadedState<*>) {
                obroRenInfo = null
            }
        } else {
            // With the flag off, the product's own info is used with neoPaymentPrice overwritten.
            // It becomes null if the product has no such info or is not buyable.
            obroRenInfo = input.product.productObroRenInfo?.copy(neoPaymentPrice = input.product.neoPaymentPrice)
            if (!input.isBuyable) {
                obroRenInfo = null
            }
        }
        val productInfo = input.productInfo
        val delayedPayment = input.delayedPayment
        val product = input.product
        val isBuyable = input.isBuyable
        // Delayed payment follows the productInfo state. Loading and failed states map to new
        // states of the same kind, and any other unloaded state hides the section.
        val delayedPaymentInfo: LoadState = when (productInfo) {
            is LoadingState -> LoadingState
            is LoadedState<*> -> {
                val productDelayedPaymentInfo = product.productDelayedPaymentInfo
                // With the flag on, the delayedPayment state decides. For example, Loaded plus
                // buyable plus product info gives LoadedState(info); Loading or Failed is passed
                // through as the same object; anything else hides the section.
                if (remoteConfig.getBoolean("isThirdNeoEnabled")) {
                    if (delayedPayment is LoadedState<*>) {
                        if (isBuyable && productDelayedPaymentInfo != null) {
                            LoadedState(productDelayedPaymentInfo)
                        } else {
                            HiddenState()
                        }
                    } else if (delayedPayment is LoadingState || delayedPayment is FailedState) {
                        delayedPayment
                    } else {
                        HiddenState()
                    }
                } else if ((productInfo.data as ProductInfo).showDelayedPaymentButton && isBuyable &&
                    productDelayedPaymentInfo != null
                ) {
                    // With the flag off, the section needs the productInfo's
                    // showDelayedPaymentButton, a buyable product and non-null delayed payment
                    // info, all at once.
                    LoadedState(productDelayedPaymentInfo)
                } else {
                    HiddenState()
                }
            }
            is FailedState -> FailedState()
            else -> HiddenState()
        }
        val installmentsText = if (remoteConfig.getBoolean("isThirdNeoEnabled")) {
            // With the flag on, "thirdPaymentPeriod" picks the plural form and also supplies the
            // number text. For example, 4 gives the plural form for 4 and the text "4".
            val quantity = PluralResources.installments.quantity(remoteConfig.getLong("thirdPaymentPeriod").toInt())
            val period = remoteConfig.getLong("thirdPaymentPeriod").toString()
            LocalizedText.formatted(ProductDetailTexts.installmentsLabel, FormatArgs(quantity, listOf(LocalizedText.of(period))))
        } else {
            // With the flag off, the installment count is fixed at 3 for both the plural form and
            // the text.
            val quantity = PluralResources.installments.quantity(3)
            LocalizedText.formatted(ProductDetailTexts.installmentsLabel, FormatArgs(quantity, listOf(LocalizedText.of("3"))))
        }
        val buyback = input.buyback
        // The buyback action shows only when the product is buyable and the loaded action is
        // non-null. Loading and failed states map to new states of the same kind.
        val buybackAction: LoadState = when (buyback) {
            is LoadingState -> LoadingState
            is LoadedState<*> -> {
                val action = buyback.data as AppAction?
                if (isBuyable && action != null) LoadedState(action) else HiddenState()
            }
            is FailedState -> FailedState()
            else -> HiddenState()
        }
        // The raw delayed payment and obroRen states are passed along only when the flag is on.
        // Otherwise they are null.
        val thirdNeoDelayedPayment = if (remoteConfig.getBoolean("isThirdNeoEnabled")) delayedPayment else null
        val thirdNeoObroRen = if (remoteConfig.getBoolean("isThirdNeoEnabled")) input.obroRen else null
        val additionalBuy = ProductAdditionalBuy(
            obroRenInfo, delayedPaymentInfo, installmentsText, buybackAction,
            thirdNeoDelayedPayment, thirdNeoObroRen, input.employeePriceInfoAction, null,
        )
        // Buy actions are used only when the product declares a buyActionsAction. In the check
        // below, a non-null but empty list skips the check of the other sections. So with no
        // employee price and an empty action list, null is emitted even when buyback has loaded.
        val buyActions = if (product.buyActionsAction != null) input.buyActions else null
        // Nothing to offer: no employee price, no buy actions and no other shown section
        val hasNothingToShow = additionalBuy.employeePriceInfoAction == null &&
            buyActions.isNullOrEmpty() &&
            (buyActions != null ||
                additionalBuy.buybackAction !is LoadedState<*> && additionalBuy.buybackAction !is LoadingState &&
                additionalBuy.obroRenInfo == null &&
                additionalBuy.delayedPaymentInfo !is LoadedState<*> &&
                additionalBuy.delayedPaymentInfo !is LoadingState &&
                additionalBuy.delayedPaymentInfo !is FailedState)
        (downstream as FlowCollector<Any?>).emit(if (hasNothingToShow) null else additionalBuy)
    }

    /**
     * Kind 16: decodes a JSON list of representations using the source's Json instance.
     */
    private suspend fun parseRepresentations(s: String) {
        // runCatching also covers the cast of source. So bad JSON or a wrong source both fall back
        // to ProductDetailSequenceItem.default instead of throwing.
        val decoded = runCatching {
            (source as ProductDetailDependencies).json.decodeFromString(
                ListSerializer(ProductDetailSequenceItem.Representation.serializer()),
                s,
            )
        }
        val result = decoded.getOrDefault(ProductDetailSequenceItem.default)
        (downstream as FlowCollector<Any?>).emit(result)
    }

    /**
     * Kind 17: source is the list of selected parameter type group ids.
     */
    private suspend fun markSelectedVariants(variants: ProductVariants) {
        val updatedVariants = variants.variants.map { variant ->
            val selectedIds = source as List<Int>
            // Every variant's flag is recomputed, so an earlier selection is overwritten. An empty
            // id list clears all of them.
            variant.copy(isSelected = selectedIds.contains(variant.parameterTypeGroupId))
        }
        val updated = variants.copy(variants = updatedVariants)
        (downstream as FlowCollector<Any?>).emit(updated)
    }

    private suspend fun toCompareActionState(action: Any?) {
        // Kind 18: a null action emits source itself as the fallback state. A non-null action must
        // be an AppAction and is wrapped as a visible detail action.
        val result = if (action == null) source else CompareActionState.Detail.Visible(action as AppAction)
        (downstream as FlowCollector<Any?>).emit(result)
    }

    /**
     * Kind 19: source is a ChangeAvatarsHolder. The avatars and their change form are bundled into
     * ChangeAvatarsItems before mapping.
     */
    private suspend fun emitChangeAvatars(avatars: ChangeAvatars) {
        val mapper = (source as ChangeAvatarsHolder).mapper as ChangeAvatarsMapper
        val mapped = mapper.invoke(ChangeAvatarsItems(avatars.avatars, avatars.changeUserAvatarForm))
        (downstream as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Kind 20: the request is resolved on the source's CoroutineContext. After withContext
     * returns, the result is emitted on the collector's own context.
     */
    private suspend fun resolveSource(value: Any?) {
        val request = value as SourceRequest
        val context = source as CoroutineContext
        val resolved = withContext(context) { request.resolve() }
        (downstream as FlowCollector<Any?>).emit(resolved)
    }

    private suspend fun filterCourierUpdates(update: CourierPositionUpdate) {
        // Kind 21: passes on only updates for the tracked order. An update with a null orderId is
        // always dropped, even if the tracked orderId is also null.
        val matchesOrder = update.orderId != null && update.orderId == (source as CourierPosition).orderId
        if (matchesOrder) {
            (downstream as FlowCollector<Any?>).emit(update)
        }
    }

    /**
     * Kind 22: source is cast to ChangeAvatarsHolder only to reach its mapper, which here is a
     * CalmeVanSubscriptionMapper.
     */
    private suspend fun buildSubscriptionItems(subscription: CalmeVanSubscription) {
        val mapper = (source as ChangeAvatarsHolder).mapper as CalmeVanSubscriptionMapper
        // Takes the first form value named "submit". A null form or no such value gives a null
        // label.
        val submitLabel = subscription.subscriptionForm?.values?.firstOrNull { it.name == "submit" }?.label
        val subscriptionItems = CalmeVanSubscriptionItems(
            subscription.title,
            subscription.description,
            subscription.pickupPlaces,
            subscription.activationTitle,
            subscription.subscriptionActions,
            subscription.subscriptionForm,
            submitLabel,
        )
        (downstream as FlowCollector<Any?>).emit(mapper.invoke(subscriptionItems))
    }

    /**
     * Kind 23: does not suspend. The form is wrapped in LoadedState, mapped by the holder's
     * formMapper and offered to downstream as a SendChannel through ChannelUtils.
     */
    private fun emitFormToView(form: Form) {
        ChannelUtils.offer(
            downstream as SendChannel<Any?>,
            (source as MyReviewFeatureHolder).formMapper.invoke(LoadedState(form)),
        )
    }

    // Flags one review near the end of a list longer than five items
    private fun markLoadMoreTrigger(list: MyReviewList): MyReviewList {
        val size = list.items.size
        // The flagged index is max(size / 2, size - 20). For example, size 10 gives index 5 and
        // size 50 gives index 30. From 40 items on, the flag sits 20 from the end, and lists of
        // five or fewer get no flag.
        val items = list.items.mapIndexed { index, review ->
            if (size > 5 && index == max(size / 2, size - 20)) review.copy(isLoadMoreTrigger = true) else review
        }
        // The list is rebuilt with its hasNext and emptyInfo kept, so only the trigger flag
        // differs.
        return MyReviewList(items, list.hasNext, list.emptyInfo)
    }

    /**
     * Kind 24: marks the load-more trigger, then maps with the MyReviewListMapper held by a
     * ChangeAvatarsHolder source.
     */
    private suspend fun mapMyReviews(list: MyReviewList) {
        val mapper = (source as ChangeAvatarsHolder).mapper as MyReviewListMapper
        val mapped = mapper.invoke(markLoadMoreTrigger(list))
        (downstream as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Kind 25: follows the same steps as kind 24.
     */
    private suspend fun mapMyReviewsPage(list: MyReviewList) {
        val mapper = (source as ChangeAvatarsHolder).mapper as MyReviewListMapper
        val mapped = mapper.invoke(markLoadMoreTrigger(list))
        (downstream as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Kind 26: the marked list is wrapped in LoadedState before going through a
     * MyReviewStateMapper from a MapperHolder source.
     */
    private suspend fun emitMyReviewsWithAction(list: MyReviewList) {
        val mapper = (source as MapperHolder).mapper as MyReviewStateMapper
        val mapped = mapper.invoke(LoadedState(markLoadMoreTrigger(list)))
        (downstream as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Kind 27: follows the same steps as kind 26.
     */
    private suspend fun emitMyReviewsAlt(list: MyReviewList) {
        val mapper = (source as MapperHolder).mapper as MyReviewStateMapper
        val mapped = mapper.invoke(LoadedState(markLoadMoreTrigger(list)))
        (downstream as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Kind 28: the holder's tab chooses between the reviewed and unreviewed commodity lists.
     */
    private suspend fun emitSearchedReviews(list: SearchedReviewList) {
        val holder = source as ReviewTabHolder
        val mapper = holder.mapper as (MyReviewList) -> Any?
        val reviews = when (holder.tab as MyReviewTab) {
            MyReviewTab.REVIEWED -> list.reviewedCommodities
            MyReviewTab.UNREVIEWED -> list.unreviewedCommodities
        }
        // The list is built with hasNext false, no empty info and no load-more trigger, so search
        // results never ask for another page.
        val mapped = mapper.invoke(MyReviewList(reviews, false, null))
        (downstream as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Kind 1: only a Success state produces a summary. An Error state emits ErrorResult with its
     * throwable, and any other state emits nothing.
     */
    private suspend fun emitQuickOrderSummary(value: Any?) {
        val dependencies = source as QuickOrderSummaryDependencies
        val state = value as ResourceState<*>
        if (state !is ResourceState.Success) {
            if (state is ResourceState.Error) {
                (downstream as FlowCollector<Any?>).emit(ErrorResult(state.throwable))
            }
            return
        }
        // The first component of the summary-with-progress is ignored; only the summary and the
        // progress flag are used.
        val (_, summary, isInProgress) = state.data as QuickOrderSummaryWithProgress
        // Uses the selected payment method, or else the first one. An empty method list makes
        // first() throw.
        val paymentMethod = summary.paymentMethods.firstOrNull { it.isSelected } ?: summary.paymentMethods.first()
        // Any failure reading or decoding the "quickOrderButtonLabel" translations gives null.
        // Missing fr, ru and uk texts fall back to en.
        val buttonLabel = runCatching {
            val translations = dependencies.remoteConfig.getObject(
                "quickOrderButtonLabel",
                RemoteStringTranslations.serializer(),
            )
            LocalizedText.translated(
                translations.cs,
                translations.de,
                translations.en,
                translations.fr ?: translations.en,
                translations.hu,
                translations.sk,
                translations.ru ?: translations.en,
                translations.uk ?: translations.en,
            )
        }.getOrNull()
        // Title precedence is the remote-config label, then the summary's own title, then the
        // default text.
        val title = buttonLabel ?: summary.title?.let { LocalizedText.of(it) } ?: QuickOrderTexts.defaultTitle
        val subtitle = summary.subtitle
        // Only Commodity items become product states; the other item types are skipped here.
        val products = summary.items.filter { it.type == QuickOrderItemType.Commodity }.map { product ->
            val quantityDiscounts = product.quantityDiscounts.ifEmpty { null }
            val discounts = if (quantityDiscounts != null) {
                // The country code comes from the shared auth data, whether or not the user is
                // authorized.
                val authorization = (dependencies.userRepository as UserRepository).authorization.value
                val shared = when (authorization) {
                    is Authorization.Authorized -> authorization.data
                    is Authorization.Unauthorized -> authorization.data
                }
                val countryCode = (shared as AuthShared).country.code
                val discountMapper = dependencies.quantityDiscounts
                // The seventh argument is true while the current count does not exceed maxCount.
                // The other arguments besides the product's own data are fixed values.
                val params = QuantityDiscountParams(
                    null,
                    1.0f,
                    quantityDiscounts,
                    product.buyInfo.minCount,
                    product.price.toFloat(),
                    countryCode,
                    product.buyInfo.count <= product.buyInfo.maxCount,
                    false,
                    true,
                )
                // A failure from load or change is rethrown, which ends this emit with an
                // exception.
                val loaded = discountMapper.load(params).getOrThrow()
                val change = ChangeQuantityDiscountParams(
                    loaded,
                    AmountQuantityDiscount(product.buyInfo.count),
                    product.buyInfo.minCount,
                    1.0f,
                    countryCode,
                )
                discountMapper.change(change).getOrThrow()
            } else {
                null
            }
            QuickOrderProductState(
                product.id,
                product.name,
                product.imageUrl,
                product.buyInfo,
                product.priceInfo,
                discounts,
                product.price,
                product.totalPrice,
                product.totalPriceFormatted,
            )
        }
        // The first Priced item, if there is one, becomes the cost estimate line.
        val costEstimateProduct = summary.items.firstOrNull { it.type == QuickOrderItemType.Priced }
        val costEstimate = costEstimateProduct?.let { QuickOrderCostEstimate(it.name, it.totalPriceFormatted) }
        // Null consents count as accepted, and so does an empty list, because all() on no elements
        // is true.
        val areConsentsAccepted = summary.cartConsents?.all { it.value } ?: true
        val summaryState = QuickOrderSummaryState(
            title,
            subtitle,
            products,
            summary.isVouchersEnabled,
            summary.vouchers,
            QuickOrderPaymentMethodState(paymentMethod),
            summary.conditionsDescription,
            summary.delivery,
            summary.totalPriceFormatted,
            isInProgress,
            costEstimate,
            summary.cartConsents,
            areConsentsAccepted,
        )
        (downstream as FlowCollector<Any?>).emit(SuccessResult(summaryState))
    }

    /**
     * Kind 3: like kind 12, this waits for the first authorized user so the sender phone can use
     * that user's validation options.
     */
    private suspend fun emitBox2BoxSummary(summary: Box2BoxSummary) {
        val dependencies = source as Box2BoxSummaryDependencies
        val user = (dependencies.userRepository as UserRepository).authorizationStore.observe().authorizedOrThrow().first()
        val phoneField = summary.form.values.filter { it.name.contentEquals("senderPhone") }
            .firstOrNull { it is Value.TextValue } as Value.TextValue?
        val phoneState = phoneField?.let {
            PhoneFormFieldState.mapToPhoneState(
                value = it.value ?: "",
                phoneValidationOptions = user.userData.phoneValidationOptions,
            )
        }
        val nameField = summary.form.values.filter { it.name.contentEquals("senderName") }
            .firstOrNull { it is Value.TextValue } as Value.TextValue?
        val cityField = summary.form.values.filter { it.name.contentEquals("senderCity") }
            .firstOrNull { it is Value.TextValue } as Value.TextValue?
        val streetField = summary.form.values.filter { it.name.contentEquals("senderStreet") }
            .firstOrNull { it is Value.TextValue } as Value.TextValue?
        val emailField = summary.form.values.filter { it.name.contentEquals("senderEmail") }
            .firstOrNull { it is Value.TextValue } as Value.TextValue?
        val zipCodeField = summary.form.values.filter { it.name.contentEquals("senderZipCode") }
            .firstOrNull { it is Value.TextValue } as Value.TextValue?
        val identificationField = summary.form.values.filter { it.name.contentEquals("senderIdentificationNumber") }
            .firstOrNull { it is Value.TextValue } as Value.TextValue?
        val taxIdentificationField = summary.form.values.filter { it.name.contentEquals("senderTaxIdentificationNumber") }
            .firstOrNull { it is Value.TextValue } as Value.TextValue?
        val isFormValid = summary.form.values.none { it.isRequired && !it.isValid }
        // Three fixed info rows are built: size, weight and insurance. The insurance text formats
        // maxInsurance and carries the insurance tooltip.
        val infoItems = listOf(
            Box2BoxInfoItem(
                AppIcons.boxSize,
                RichTexts.fromString(summary.info.dimensions.maxSizeDescription),
                Box2BoxTexts.maxSizeLabel,
            ),
            Box2BoxInfoItem(
                AppIcons.weight,
                RichTexts.fromString(summary.info.dimensions.maxWeightDescription),
                Box2BoxTexts.maxWeightLabel,
            ),
            Box2BoxInfoItem(
                AppIcons.insurance,
                RichTexts.fromText(Box2BoxTexts.insuranceFormat.format(summary.info.maxInsurance)),
                LocalizedText.of(summary.info.insuranceDescription),
                summary.info.insuranceTooltip,
            ),
        )
        // Empty optional fields count as valid
        val nameValue = nameField?.let { it.copy(isValid = if (!it.value.isNullOrEmpty()) it.isValid else true) }
        // Email and zip code states are always Valid, whatever the field's own isValid says.
        val emailState = emailField?.let {
            FormFieldState(value = it.value ?: "", state = ValidationState.Valid, isRequired = it.isRequired)
        }
        val emailLabel = emailField?.label ?: ""
        val phonePrefixField = summary.form.values.filter { it.name.contentEquals("senderPhonePrefix") }
            .firstOrNull { it is Value.SetValue } as Value.SetValue?
        val cityValue = cityField?.let { it.copy(isValid = if (!it.value.isNullOrEmpty()) it.isValid else true) }
        // Uses the same rule as name and city: an empty street counts as valid, and a filled one
        // keeps its server-given validity.
        val streetValue = streetField?.let { it.copy(isValid = if (!it.value.isNullOrEmpty()) it.isValid else true) }
        val zipCodeState = zipCodeField?.let {
            FormFieldState(value = it.value ?: "", state = ValidationState.Valid, isRequired = it.isRequired)
        }
        val zipCodeLabel = zipCodeField?.label ?: ""
        val identificationValue = identificationField?.let {
            it.copy(isValid = if (!it.value.isNullOrEmpty()) it.isValid else true)
        }
        val taxIdentificationValue = taxIdentificationField?.let {
            it.copy(isValid = if (!it.value.isNullOrEmpty()) it.isValid else true)
        }
        // Arguments are positional, starting with the user's country from the authorized user.
        val billingForm = Box2BoxBillingForm(
            user.country,
            nameValue,
            emailState,
            emailLabel,
            phonePrefixField,
            phoneState,
            cityValue,
            streetValue,
            zipCodeState,
            zipCodeLabel,
            identificationValue,
            taxIdentificationValue,
        )
        // isFormValid is computed over the whole original form before the per-field relaxations
        // above. So an empty required field can show as valid yet still make the form invalid. The
        // last argument is its negation.
        val items = Box2BoxSummaryItems(
            summary.form,
            summary.recipient,
            infoItems,
            summary.prices,
            billingForm,
            isFormValid,
            summary.agreementInfo,
            !isFormValid,
        )
        (downstream as FlowCollector<Any?>).emit(SuccessResult(items))
    }

    /**
     * Routes each value by the kind fixed at construction.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: the holder's mapper is invoked as a ComplaintListIntentDispatcher on the
                // search results.
                val results = value as SearchResults
                val mapped = ((source as ActionHolder).mapper as ComplaintListIntentDispatcher).invoke(results)
                (downstream as FlowCollector<Any?>).emit(mapped)
            }

            1 -> {
                emitQuickOrderSummary(value)
            }

            2 -> {
                val input = value as ValidationInput
                val onValidated = (source as ValidatorHolder).onValidated
                val text = input.value
                val regex = input.regex
                val isRequired = input.isRequired
                // Worked cases: an empty required value gives the required message. "123" with
                // regex \d+ or with no regex is Valid. "abc" with \d+ gets the format message. An
                // empty optional value stays Idle.
                val validation = if (text.isEmpty() && isRequired) {
                    ValidationState.Invalid(ValidationMessages.required)
                } else if (text.isNotEmpty() && (regex == null || regex.matches(text))) {
                    ValidationState.Valid
                } else if ((text.isNotEmpty() || isRequired) && (regex != null && !regex.matches(text))) {
                    ValidationState.Invalid(ValidationMessages.invalidFormat)
                } else {
                    ValidationState.Idle
                }
                // onValidated receives the raw text and the computed state, and whatever it
                // returns is emitted.
                val result = onValidated.invoke(text, validation)
                (downstream as FlowCollector<Any?>).emit(result)
            }

            3 -> {
                emitBox2BoxSummary(value as Box2BoxSummary)
            }

            4 -> {
                // Kind 4: the value is ignored and the current view state is read instead. Nothing
                // is emitted when the content holds no items.
                val viewModel = source as BuybackUserInfoViewModel
                val items = (viewModel.stateHolder.state.value as BuybackUserInfoViewState).content
                    .dataOrNull() as BuybackUserInfoItems?
                val info = items?.let {
                    UserInfoInput(
                        it.phone,
                        it.email,
                        it.isUserCompanyInfoFilled,
                        it.taxIdentificationNumber,
                        it.isVatPayerValueSelected,
                    )
                }
                if (info != null) {
                    (downstream as FlowCollector<Any?>).emit(info)
                }
            }

            5 -> {
                val pair = value as Pair<*, *>
                // Kind 5: only the pair (true, false) navigates to the cart. Every other
                // combination emits nothing.
                if (pair.first == true && pair.second == false) {
                    val viewModel = source as DeliveryAddressViewModel
                    (downstream as FlowCollector<Any?>).emit(viewModel.navigate.invoke(CartCommand()))
                }
            }

            6 -> {
                // Kind 6: a null list or no address with a matching id emits null.
                val list = value as List<UserDeliveryAddress>?
                val address = list?.firstOrNull { it.id == (source as AddressHolder).addressId }
                (downstream as FlowCollector<Any?>).emit(address)
            }

            7 -> {
                emitMappedList(value)
            }

            8 -> {
                emitMappedReviews(value as Reviews)
            }

            9 -> {
                emitAfterOrder(value as PaymentFailedData)
            }

            10 -> {
                emitPaymentConfirmation(value)
            }

            11 -> {
                trackPendingItems(value)
            }

            12 -> {
                mapBuybackUserInfo(value as BuybackUserInfo)
            }

            13 -> {
                validateBuybackCreate(value as Pair<*, *>)
            }

            14 -> {
                emitLockerReservation(value)
            }

            15 -> {
                buildAdditionalBuy(value as AdditionalBuyInput)
            }

            16 -> {
                parseRepresentations(value as String)
            }

            17 -> {
                markSelectedVariants(value as ProductVariants)
            }

            18 -> {
                toCompareActionState(value)
            }

            19 -> {
                emitChangeAvatars(value as ChangeAvatars)
            }

            20 -> {
                resolveSource(value)
            }

            21 -> {
                filterCourierUpdates(value as CourierPositionUpdate)
            }

            22 -> {
                buildSubscriptionItems(value as CalmeVanSubscription)
            }

            23 -> {
                emitFormToView(value as Form)
            }

            24 -> {
                mapMyReviews(value as MyReviewList)
            }

            25 -> {
                mapMyReviewsPage(value as MyReviewList)
            }

            26 -> {
                emitMyReviewsWithAction(value as MyReviewList)
            }

            27 -> {
                emitMyReviewsAlt(value as MyReviewList)
            }

            28 -> {
                emitSearchedReviews(value as SearchedReviewList)
            }

            else -> {
                // Any kind outside 0 to 28 ignores the value and emits the date picker reduction
                // of the view model held in source.
                val reduction = reduceState(source as DatePickerViewModel, DatePickerReducer)
                (downstream as FlowCollector<Any?>).emit(reduction)
            }
        }
    }
}
