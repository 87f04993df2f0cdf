/*
 * Turns the cart summary data, the user's authorization, the loaded cart contents and an optional
 * saved delivery address into one combined screen state. Prices and the summary footer are built
 * first, then cart items are grouped by delivery. After that, one of two branches, authorized or
 * unauthorized, builds the billing, delivery, ISIC and consent forms. A second footer state is
 * derived for the order button, and both results go to the form builder's stateCombiner. If
 * loading the cart fails, the method returns early with the builder's error result and skips every
 * later step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.summary

import app.cache.nonBlankOrNull
import app.country.CountryIdentity
import app.country.__EmptyServerIdentity
import app.common.util.ErrorHandler
import app.flow.continuation2.CartFooterState
import app.localization.LocalizedStrings
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.resource.LabelFactory
import cz.pridador.base.api.cart.content.api.model.data.CartContentItems
import cz.pridador.base.api.cart.content.api.model.data.CartContentPrices
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.data.UnauthorizedUserWeb
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations
import cz.pridador.base.lib.cart.summary.model.data.CartDeliveryGroup
import cz.pridador.base.lib.cart.summary.model.data.CartItemsState
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryInfo
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.ConsentsForm
import cz.pridador.base.lib.cart.summary.model.data.DeliveryInfo
import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import cz.pridador.base.lib.cart.summary.model.data.IsicForm
import cz.pridador.base.lib.cart.summary.model.data.ShortInfoWithPhone
import cz.pridador.base.lib.cart.summary.model.data.SummaryFooter
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData

/**
 * The four constructor values are fixed for the life of the combiner, so each combine call reads
 * the same summary data and flags. Only the authorization, the cart resource and the delivery
 * address change between calls. phoneHidden suppresses phone inputs in both branches, and
 * loginRequired picks the unauthorized header and is copied into the loaded state.
 */
class CartSummaryCombiner(
    private val summaryInfo: CartSummaryInfo,
    private val formFactory: CartSummaryFormBuilder,
    private val phoneHidden: Boolean,
    private val loginRequired: Boolean
) {

    /**
     * Returns Any? because there are two possible results: the billing field factory's error
     * result when the cart resource is an Error, or whatever formFactory.stateCombiner yields.
     * Callers must handle both.
     */
    @Suppress("LongMethod")
    fun combine(
        authorization: Authorization<AuthShared>,
        resourceState: ResourceState<CartContentItems>,
        userDeliveryAddress: UserDeliveryAddress?
    ): Any? {
        val authorized = authorization.isAuthorized
        val paymentInfo = summaryInfo.paymentInfo
        val priceWithoutVat = summaryInfo.priceWithoutVat
        val priceWithVat = summaryInfo.priceWithVat
        val pricePay = summaryInfo.pricePay
        val pricePayAmount = summaryInfo.pricePayAmount
        // The discount prefers the value in summaryInfo and only falls back to the discount in the
        // loaded cart prices when that is null. The other four price fields always come from
        // summaryInfo.
        val prices = CartContentPrices(
            discount = summaryInfo.discount ?: resourceState.getData()?.prices?.discount,
            priceWithoutVat = priceWithoutVat,
            priceWithVat = priceWithVat,
            pricePay = pricePay,
            pricePayAmount = pricePayAmount
        )
        // The footer carries installment information only once cart data is present; while
        // loading, getData() gives null and the field is null.
        val footer = SummaryFooter(
            authorized = authorized,
            paymentInfo = paymentInfo,
            prices = prices,
            installmentsOrderInformation = resourceState.getData()?.installmentsOrderInformation,
            regulatoryConsentText = summaryInfo.regulatoryAndOperationalTerms
        )
        // There are three outcomes. Loading yields the empty marker, Error leaves combine
        // immediately, and any other state must carry a non-empty item list.
        val itemsState = when {
            resourceState is ResourceState.Loading -> PrilaNorEmpty
            resourceState is ResourceState.Error -> {
                // This return exits combine itself, not just the when expression, so no form or
                // footer state is produced for a failed cart load.
                return formFactory.billingFieldFactory(
                    ErrorHandler.toErrorResult(resourceState.throwable)
                )
            }
            else -> {
                // A loaded cart with null or zero items is treated as an invalid state and throws,
                // rather than rendering empty delivery groups.
                val items = resourceState.getData()?.items.takeUnless { it.isNullOrEmpty() }
                    ?: throw IllegalStateException("Cart items are empty")
                // There is one group per entry in deliveriesInfo, in the same order. The group id
                // is the list position, not deliveryGroupId, so ids are 0, 1, 2 and so on for each
                // call.
                val deliveryGroups = summaryInfo.deliveriesInfo.mapIndexed { index, deliveryInfo ->
                    val deliveryName = deliveryInfo.deliveryName
                    val deliveryPrice = deliveryInfo.deliveryPrice
                    // Exact float comparison: only an amount of precisely 0f marks the delivery as
                    // free. A price such as 0.01f is charged.
                    val isFreeDelivery = deliveryInfo.deliveryPriceAmount == 0f
                    // A blank or null description falls back to the availability text. If both are
                    // blank the description is null.
                    val deliveryDescription = deliveryInfo.deliveryDescription.nonBlankOrNull()
                        ?: deliveryInfo.availability.nonBlankOrNull()
                    val imgUrl = deliveryInfo.imgUrl
                    // A missing group price becomes an empty string, so freeDeliveryPrice is never
                    // null.
                    val deliveryGroupPrice = deliveryInfo.deliveryGroupPrice.orEmpty()
                    // Items are matched to a delivery by deliveryGroupId. Items whose id matches
                    // no delivery entry appear in no group, and a delivery with no matching items
                    // gets an empty list.
                    val serviceItems = items.filter { item ->
                        item.deliveryGroupId == deliveryInfo.deliveryGroupId
                    }
                    CartDeliveryGroup(
                        id = index,
                        name = deliveryName,
                        description = deliveryDescription,
                        imgUrl = imgUrl,
                        price = deliveryPrice,
                        isFreeDelivery = isFreeDelivery,
                        freeDeliveryPrice = deliveryGroupPrice,
                        items = serviceItems
                    )
                }
                SuccessResult(deliveryGroups)
            }
        }
        // The item state is wrapped with the same authorized flag used for the footer, so both
        // reflect one isAuthorized read.
        val cartItemsState = CartItemsState(authorized, itemsState)
        // The factory is obtained once from the authorization and is then called in the authorized
        // branch with user data, user info, the billing-edit flag and the bank identity billing
        // data. Its result may be null, which every later billingInfo access allows for.
        val combinedStateFactory = combinedState(authorization)
        val summaryFormState = when (authorization) {
            is Authorization.Authorized -> {
                // Unchecked cast: an Authorized value whose data is not AuthUserWeb throws
                // ClassCastException here.
                val authUser = (authorization.data as AuthUserWeb)
                val userInfo = authUser.userInfo
                val userData = authUser.userData
                val country = authUser.country
                val billingInfo = combinedStateFactory(
                    userData,
                    userInfo,
                    userData.canChangeBillingAddress,
                    summaryInfo.bankIdBillingData
                )
                // Any single delivery with a time frame makes the address-edit delivery info show
                // its address section.
                val hasDeliveryTimeFrame = summaryInfo.deliveriesInfo.any { it.hasDeliveryTimeFrame }

                // A delivery that needs no address gives null delivery info. When an address is
                // needed, a complete address yields a fixed summary, and an incomplete one is
                // built from the saved delivery address.
                val deliveryUser = if (formFactory.hasDeliveryNeedingAddress(summaryInfo)) {
                    // For a complete address the post office line is the city followed by the zip
                    // in brackets, with blanks replaced by empty text. For example, city Brno and
                    // zip 60200 give "Brno (60200)", and a blank zip gives "Brno ()".
                    if (formFactory.isAddressComplete(summaryInfo)) {
                        val infoDeliveryText = summaryInfo.infoDeliveryText
                        // Custom delivery text from the summary replaces the standard
                        // delivery-to-address title whenever it is present.
                        val deliveryTitle = if (infoDeliveryText != null) {
                            LabelFactory.createText(infoDeliveryText)
                        } else {
                            LocalizedStrings.deliveryToAddress
                        }
                        // Name and phone prefer non-blank values from the saved delivery address,
                        // then the billing info, then an empty string. The image is taken from the
                        // first delivery entry only.
                        DeliveryInfo(
                            title = deliveryTitle,
                            postOffice = LabelFactory.createText(
                                "${summaryInfo.postCity.nonBlankOrNull().orEmpty()} (${summaryInfo.postZip.nonBlankOrNull().orEmpty()})"
                            ),
                            personName = userDeliveryAddress?.name.nonBlankOrNull() ?: billingInfo?.name.orEmpty(),
                            personPhoneNumber = userDeliveryAddress?.phone.nonBlankOrNull() ?: billingInfo?.phone.orEmpty(),
                            imgUrl = summaryInfo.deliveriesInfo.firstOrNull()?.imgUrl,
                            showAddressInfo = false,
                            editAddressLabel = false
                        )
                    } else {
                        // With no saved delivery address this yields null, even though a delivery
                        // needing an address was detected. Each field that is present falls back
                        // field by field to billing or summary post data.
                        userDeliveryAddress?.let {
                            DeliveryInfo(
                                firmName = it.firm.nonBlankOrNull(),
                                personName = it.name.nonBlankOrNull() ?: billingInfo?.name.orEmpty(),
                                street = it.street.nonBlankOrNull() ?: summaryInfo.postStreet.nonBlankOrNull(),
                                city = it.city.nonBlankOrNull() ?: summaryInfo.postCity.nonBlankOrNull(),
                                postNumber = it.zipCode.nonBlankOrNull() ?: summaryInfo.postZip.nonBlankOrNull(),
                                personPhoneNumber = it.phone.nonBlankOrNull() ?: billingInfo?.phone,
                                imgUrl = summaryInfo.deliveriesInfo.firstOrNull()?.imgUrl,
                                showAddressInfo = hasDeliveryTimeFrame,
                                editAddressLabel = true
                            )
                        }
                    }
                } else {
                    null
                }
                // The addressCopyRequired flag below repeats the two builder checks used for
                // deliveryUser. It is true only when an address is needed and not yet complete.
                CartSummaryLoadedState(
                    country = country,
                    addInfo = summaryInfo.addInfo,
                    headerState = HeaderState.NoHeader,
                    newUserEmailRequestedState = null,
                    newUserShortForm = formFactory.createBillingForm(
                        defaultBillingEditable = userData.canChangeBillingAddress,
                        phoneNumberHiddenForAuthorized = phoneHidden,
                        billingInfo = billingInfo,
                        userDataStreet = userData.street,
                        userDataCity = userData.city,
                        userDataPostNum = userData.zip,
                        userPhoneNumber = userData.phone,
                        userPhoneOptions = userData.phoneValidationOptions,
                        userInfo = userInfo,
                        userEmail = authUser.userInfo.login,
                        newUserConnected = true,
                        addressCopyRequired = formFactory.hasDeliveryNeedingAddress(summaryInfo) &&
                            !formFactory.isAddressComplete(summaryInfo),
                        hasPostNumber = !summaryInfo.postZip.isNullOrEmpty(),
                        isCountryCodeRequired = true,
                        country = country,
                        vatParameters = userData.vatParameters,
                        bankCode = userData.bankCode,
                        bankAccountNumber = userData.bankAccountNumber,
                        bic = userData.bic,
                        iban = userData.iban,
                        internalOrderNumber = userData.internalOrderNumber,
                        bankAccountOwnerName = userData.bankAccountOwnerName
                    ),
                    deliveryForm = formFactory.createDeliveryForm(
                        summaryInfo = summaryInfo,
                        authorized = true,
                        deliveryInfo = deliveryUser,
                        deliveryUserNameDefaultValue = userDeliveryAddress?.name.nonBlankOrNull() ?: billingInfo?.name,
                        deliveryUserStreetDefaultValue = userDeliveryAddress?.street
                            ?: billingInfo?.street?.takeIf { summaryInfo.postCity == billingInfo?.city },
                        deliveryUserCityDefaultValue = userDeliveryAddress?.city ?: billingInfo?.city,
                        deliveryUserPostNumberDefaultValue = userDeliveryAddress?.zipCode ?: billingInfo?.zip,
                        deliveryUserPhoneNumberDefaultValue = userDeliveryAddress?.phone.nonBlankOrNull() ?: billingInfo?.phone,
                        deliveryUserPhoneValidationOptions = userData.phoneValidationOptions,
                        isCountryCodeRequired = true
                    ),
                    deliveryInfo = deliveryUser,
                    isicForm = when {
                        // VIP users never get an ISIC form, whatever their country.
                        userData.isVip -> null
                        // The form is offered only for the two listed country identities; every
                        // other country gets null.
                        authUser.country.isOneOf(__EmptyServerIdentity, CountryIdentity) -> {
                            IsicForm(
                                editableState = if (!authUser.userInfo.isB2B) {
                                    CheckBoxState.ShownOptional(checked = !userData.isic.isNullOrEmpty())
                                } else { CheckBoxState.ShownDisabled },
                                defaultIsicTextFieldValue = userData.isic.orEmpty(),
                                isic = userData.isic
                            )
                        }
                        else -> null
                    },
                    billingInfo = billingInfo,
                    consentsForm = ConsentsForm(
                        requiredConsentState = CheckBoxState.ShownRequired,
                        consents = summaryInfo.consents ?: emptyList(),
                        cartConsents = summaryInfo.cartConsents ?: emptyList()
                    ),
                    cartItemsState = cartItemsState,
                    summaryFooter = footer,
                    isCartItemAgreeWithConsentInfos = summaryInfo.cartConsents?.all { it.value } ?: true,
                    loginRequired = loginRequired,
                    isAllowedPurchase = summaryInfo.allowPurchase
                )
            }
            is Authorization.Unauthorized -> {
                // Unchecked cast, as in the authorized branch: data that is not
                // UnauthorizedUserWeb throws here.
                val unauthorizedUser = authorization.data as UnauthorizedUserWeb
                val country = unauthorizedUser.country
                // When login is required, the login header replaces the email header. Otherwise
                // the email field starts empty, and its state is VALID or IDLE depending on the
                // authorized flag.
                val headerState: HeaderState? = if (loginRequired) {
                    HeaderState.LoginRequired
                } else {
                    HeaderState.NewUserEmail(
                        defaultEmail = "",
                        state = if (authorized) {
                            HeaderState.NewUserEmail.State.VALID
                        } else {
                            HeaderState.NewUserEmail.State.IDLE
                        }
                    )
                }
                // The phone input under the email header is built only when phones are not hidden.
                // It starts empty under the key fPhone and uses the guest's phone validation
                // options.
                val newUserShortForm =
                    if (!phoneHidden) {
                        ShortInfoWithPhone(
                            inputEnabled = authorized,
                            phoneNumber = PhoneFormFieldState.mapToPhoneState(
                                key = "fPhone",
                                phoneNumber = "",
                                phoneValidationOptions = unauthorizedUser.phoneValidationOptions
                            )
                        )
                    } else {
                        null
                    }
                // Billing and delivery forms are built with no prefilled user data. Billing stays
                // editable, and the delivery info, billing info and ISIC form are all null.
                CartSummaryLoadedState(
                    country = country,
                    addInfo = summaryInfo.addInfo,
                    headerState = headerState,
                    newUserEmailRequestedState = newUserShortForm,
                    newUserShortForm = formFactory.createBillingForm(
                        defaultBillingEditable = true,
                        phoneNumberHiddenForAuthorized = phoneHidden,
                        billingInfo = null,
                        userDataStreet = null,
                        userDataCity = null,
                        userDataPostNum = null,
                        userPhoneNumber = null,
                        userPhoneOptions = unauthorizedUser.phoneValidationOptions,
                        userInfo = null,
                        userEmail = null,
                        newUserConnected = false,
                        addressCopyRequired = formFactory.hasDeliveryNeedingAddress(summaryInfo) &&
                            !formFactory.isAddressComplete(summaryInfo),
                        hasPostNumber = !summaryInfo.postZip.isNullOrEmpty(),
                        isCountryCodeRequired = authorized,
                        country = unauthorizedUser.country,
                        vatParameters = unauthorizedUser.vatParameters,
                        bankCode = null,
                        bankAccountNumber = null,
                        bic = null,
                        iban = null,
                        internalOrderNumber = null,
                        bankAccountOwnerName = null
                    ),
                    deliveryForm = formFactory.createDeliveryForm(
                        summaryInfo = summaryInfo,
                        authorized = authorized,
                        deliveryInfo = null,
                        deliveryUserNameDefaultValue = null,
                        deliveryUserStreetDefaultValue = null,
                        deliveryUserCityDefaultValue = null,
                        deliveryUserPostNumberDefaultValue = null,
                        deliveryUserPhoneNumberDefaultValue = null,
                        deliveryUserPhoneValidationOptions = unauthorizedUser.phoneValidationOptions,
                        isCountryCodeRequired = false
                    ),
                    deliveryInfo = null,
                    billingInfo = null,
                    isicForm = null,
                    consentsForm = ConsentsForm(
                        requiredConsentState = if (authorized) {
                            // The required-consent checkbox is visible only when the authorized
                            // flag is set. Otherwise it is hidden with a default of true.
                            CheckBoxState.ShownRequired
                        } else {
                            CheckBoxState.Hidden(default = true)
                        },
                        consents = summaryInfo.consents ?: emptyList(),
                        cartConsents = summaryInfo.cartConsents ?: emptyList()
                    ),
                    cartItemsState = cartItemsState,
                    summaryFooter = footer,
                    isCartItemAgreeWithConsentInfos = summaryInfo.cartConsents?.all { it.value } ?: true,
                    loginRequired = loginRequired,
                    isAllowedPurchase = summaryInfo.allowPurchase
                )
            }
        }
        // Both the label and the amount switch on the same condition, so they always agree.
        // Installment orders show the monthly label with the installment amount, and all other
        // orders show the total label with pricePay.
        val paymentReadyMessage = if (resourceState.getData()?.installmentsOrderInformation != null) {
            CartCommonTranslations.labelMonthlyPayment
        } else {
            LocalizedStrings.paymentTotal
        }
        val amount =
            if (resourceState.getData()?.installmentsOrderInformation != null) {
                resourceState.getData()?.installmentsOrderInformation?.installmentsAmount
            } else {
                summaryInfo.pricePay
            }
        // A missing cart or a missing flag counts as no pending actions.
        val actionsPending = resourceState.getData()?.actionsPending ?: false
        // A single item in the cart combined with a pre-order info switches the button label
        val isSingleInfoType = resourceState.getData()?.items?.size == 1 &&
            summaryInfo.addInfo.items.any {
                // For example, one cart item plus any add-info item of the pre-order type gives
                // the complete-preorder label. Two items, or one item without pre-order info, give
                // the finish-order label.
                it.item.type == CartAddInfo.Type.INFO_TYPE_PREORDER
            }
        val footerButtonText =
            if (isSingleInfoType) LocalizedStrings.completePreorder else LocalizedStrings.finishOrder
        // clientVerified mirrors the same authorized flag used by the item state and the summary
        // footer.
        val footerState = CartFooterState(
            clientVerified = authorized,
            monthlyLabelText = paymentReadyMessage,
            paymentInfo = amount,
            actionsPending = actionsPending,
            footerButtonText = footerButtonText
        )
        // The form state and the footer state are combined last. The error path above never
        // reaches this call.
        return formFactory.stateCombiner(summaryFormState, footerState)
    }
}
