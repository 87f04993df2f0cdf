/*
 * Builds the billing and delivery form states for the cart summary from cart info, entered values
 * and flags, and plugs a latest-only transform into the MVI flow. createDeliveryForm first asks
 * hasDeliveryNeedingAddress whether any delivery needs a street address. It then uses
 * isAddressComplete to choose between a form prefilled from the stored post address and a form
 * built only while delivery data is still missing. The three delivery type lists are shared by
 * both checks, so renaming a type changes which carts get a delivery form. The builder methods
 * keep no state between calls; their results depend only on their arguments and these lists.
 */
package app.cart.summary

import app.address.UserAddressRepository
import app.cart.Marker
import app.cart.SuspendableMarker
import app.cart.navigation.CartContentNavigationRouter
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.form.BillingFieldFactory
import app.localization.LocalizedStrings
import app.mvi.Transformer
import app.payment.BankAccountFormat
import app.payment.DomesticBankAccountFormat
import app.resource.LabelFactory
import app.router.auth.UserRepository
import app.text.TextNormalizer
import app.validation.DeliveryFieldValidator
import cart.summary.ui.CartSummaryClickAction
import cart.summary.ui.CartSummaryHandlers
import cart.summary.ui.SummaryIntentMapper
import cz.pridador.base.api.user.web.api.model.data.UserInfo
import cz.pridador.base.lib.cart.summary.model.data.BillingInfo
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryInfo
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.DeliveryInfo
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Implements Transformer so it can sit in a flow pipeline, while the form builders below are plain
 * functions that can be called on their own.
 */
class CartSummaryFormBuilder(
    val userRepository: UserRepository,
    val userDataRepository: UserRepository,
    val userAddressRepository: UserAddressRepository,
    val summaryRepository: SuspendableMarker,
    val cartItemsRepository: CartItemsRepository,
    val addressPickerRepository: Marker,
    val cartContentRouter: CartContentNavigationRouter,
    val fieldStateFactory: CartSummaryClickAction,
    val stateFactory: CartSummaryHandlers,
    val deliveryFieldFactory: SummaryIntentMapper,
    val billingFieldFactory: SummaryIntentMapper,
) : Transformer {

    /**
     * Deliveries of these types need no address when the cart has no post zip; they are matched by
     * exact, case-sensitive equality with deliveryItemType.
     */
    val inPersonDeliveryTypes = listOf("InPersonCentral", "InPersonBranch", "InPerson2020")
    /**
     * A cart whose deliveries all appear in this list needs no delivery address form.
     */
    val parcelDeliveryTypes = listOf(
        "AlzaBox", "AlzaDrive",
        "PartnerPickupPlace", "CzechPost", "SlovakPost", "GeisParcel",
        "SlovakPostPackage", "CzechPostPackage", "CzechPostPackageBalikovna", "HungaryPostPackage",
        "HungaryGLSParcelShop", "PartnerPickupPlace",
    )
    /**
     * Deliveries of this type alone never need an address; one delivery of another type is enough,
     * unless every delivery is a parcel type.
     */
    val emailDeliveryTypes = listOf("Email")

    /**
     * Null input strings become empty field values, while fields that do not apply are passed to
     * the form as null.
     */
    fun createBillingForm(
        enabled: Boolean,
        isBillingRequired: Boolean,
        billingInfo: BillingInfo?,
        street: String?,
        city: String?,
        zip: String?,
        phone: String?,
        phonePrefixes: List<Any?>?,
        userInfo: UserInfo?,
        email: String?,
        isEmailRequired: Boolean,
        hasDeliveryAddress: Boolean,
        isBillingOptional: Boolean,
        showBillingCheckBox: Boolean,
        bankAccountFormat: BankAccountFormat,
        billingOptions: List<Any?>?,
        bankCode: String?,
        bankAccount: String?,
        bic: String?,
        iban: String?,
        internalNumber: String?,
        accountOwnerName: String?,
    ): UserBillingForm {
        // The factory is invoked with a key, a value and an enabled flag for each plain text
        // field; its result is cast to FormFieldState, so any other return type throws
        // ClassCastException.
        val billingField = BillingFieldFactory(isBillingRequired, 3)
        // This is the checked value used whenever the checkbox is hidden: true only when billing
        // is required and there is either no delivery address or a required e-mail.
        val hiddenChecked = isBillingRequired && (!hasDeliveryAddress || isEmailRequired)
        // The checkbox can only be shown when no billing info exists yet and the caller allows it.
        // Example: billing required, no delivery address and no required e-mail matches neither of
        // the first two branches, so it is ShownRequired; with billing not required it becomes
        // Hidden(false).
        val checkBoxState = if (billingInfo == null && showBillingCheckBox) {
            if (isEmailRequired && hasDeliveryAddress) {
                if (!isBillingOptional) CheckBoxState.ShownRequired else CheckBoxState.ShownOptional(false)
            } else if (!isEmailRequired && (!isBillingRequired || hasDeliveryAddress)) {
                CheckBoxState.Hidden(hiddenChecked)
            } else {
                CheckBoxState.ShownRequired
            }
        } else {
            CheckBoxState.Hidden(hiddenChecked)
        }
        val nameField = billingField("fName", userInfo?.name, enabled) as FormFieldState
        val streetField = billingField("fStreet", street, enabled) as FormFieldState
        val cityField = billingField("fCity", city, enabled) as FormFieldState
        val zipField = billingField("fZip", zip, enabled) as FormFieldState
        // The e-mail field exists only when an e-mail is required, and it is always enabled, even
        // when the rest of the form is disabled.
        val emailField = if (isEmailRequired) {
            // A blank account e-mail falls back to the entered one
            billingField("fEmail", userInfo?.email?.takeUnless { it.isBlank() } ?: email, true) as FormFieldState
        } else {
            null
        }
        // Phone is left out only when billing is not required, no billing info exists and no
        // e-mail is required; otherwise a null phone starts empty.
        val phoneField = if (!isBillingRequired && billingInfo == null && !isEmailRequired) {
            null
        } else {
            PhoneFormFieldState.mapToPhoneState("fPhone", phone ?: "", phonePrefixes = phonePrefixes)
        }
        // The domestic format gets account and code fields. Each is Disabled when the form is off,
        // Valid for any non-empty value and Idle when empty, with no other format check here.
        val bankAccountField = if (bankAccountFormat == DomesticBankAccountFormat) {
            val accountValue = bankAccount ?: ""
            FormFieldState(
                "cBankAccount", bankAccount ?: "",
                if (!enabled) ValidationState.Disabled
                else if (accountValue.length > 0) ValidationState.Valid else ValidationState.Idle
            )
        } else {
            null
        }
        val bankCodeField = if (bankAccountFormat == DomesticBankAccountFormat) {
            val codeValue = bankCode ?: ""
            FormFieldState(
                "cBankCode", bankCode ?: "",
                if (!enabled) ValidationState.Disabled
                else if (codeValue.length > 0) ValidationState.Valid else ValidationState.Idle
            )
        } else {
            null
        }
        // The internal number field is built for every format. BIC, IBAN and owner name exist only
        // for non-domestic formats, so exactly one of the two groups of bank fields is non-null.
        val internalNumberField = FormFieldState("cInternalNumber", internalNumber ?: "")
        val bicField = if (bankAccountFormat != DomesticBankAccountFormat) FormFieldState("cBic", bic ?: "") else null
        val ibanField = if (bankAccountFormat != DomesticBankAccountFormat) FormFieldState("cIban", iban ?: "") else null
        val ownerNameField = if (bankAccountFormat != DomesticBankAccountFormat) {
            FormFieldState("bankAccountOwnerName", accountOwnerName ?: "")
        } else {
            null
        }
        // Arguments are positional, so this order must match the UserBillingForm constructor; IBAN
        // is passed before BIC.
        return UserBillingForm(
            checkBoxState, nameField, streetField, cityField, zipField, emailField, phoneField, billingOptions,
            bankAccountField, bankCodeField, ibanField, bicField, ownerNameField, internalNumberField
        )
    }

    /**
     * transformLatest cancels the block still running for an older upstream value as soon as a new
     * value arrives.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        this.transformLatest(ConstantEmitContinuation(null, this@CartSummaryFormBuilder, 0))

    /**
     * Example: no post zip with only InPersonBranch gives false. The same cart with zip 11000 goes
     * on, is not all parcel types and has a non-Email type, so it gives true. A cart with only
     * Email deliveries, or with no deliveries, gives false.
     */
    fun hasDeliveryNeedingAddress(info: CartSummaryInfo): Boolean {
        // This check returns early only when there is no post zip and every delivery is in person.
        // Because all is true on an empty list, no zip and no deliveries also returns false here.
        val post = info.postZip.isNullOrEmpty().let {
            if (!it) return@let false
            info.deliveriesInfo.all { d -> inPersonDeliveryTypes.contains(d.deliveryItemType) }
        }
        if (post) return false

        val delivery = info.deliveriesInfo
        return if (delivery.isNotEmpty()) {
            if (delivery.all { parcelDeliveryTypes.contains(it.deliveryItemType) }) {
                false
            } else {
                delivery.any { !emailDeliveryTypes.contains(it.deliveryItemType) }
            }
        } else false
    }

    /**
     * True only when zip, city and street are all non-empty, an address is needed and no delivery
     * has a time frame. A missing part returns false before the delivery checks run.
     */
    fun isAddressComplete(info: CartSummaryInfo): Boolean {
        val postZip = info.postZip
        if (postZip.isNullOrEmpty()) return false
        val postCity = info.postCity
        if (postCity.isNullOrEmpty()) return false
        val postStreet = info.postStreet
        if (postStreet.isNullOrEmpty()) return false
        if (hasDeliveryNeedingAddress(info)) {
            return info.deliveriesInfo.none { it.hasDeliveryTimeFrame }
        }
        return false
    }

    // ===== Delivery Form =====
    fun createDeliveryForm(
        cartSummaryInfo: CartSummaryInfo,
        addBillingAddressVisible: Boolean,
        deliveryData: DeliveryInfo?,
        ownerName: String?,
        street: String?,
        city: String?,
        zip: String?,
        firm: String?,
        deliveryKey: List<Any?>?,
        showDeliveryFormForOtherAddress: Boolean
    ): DeliveryForm? {
        // The whole method returns null when no delivery needs an address.
        val needsForm = hasDeliveryNeedingAddress(cartSummaryInfo)

        // The delivery checkbox counts as required when a post zip is known or the caller is not
        // showing a form for another address.
        val needsDeliveryOptionalCheckBox = if (needsForm) {
            !cartSummaryInfo.postZip.isNullOrEmpty() || !showDeliveryFormForOtherAddress
        } else false

        val hasDeliveryTimeFrame = cartSummaryInfo.deliveriesInfo.any { it.hasDeliveryTimeFrame }
        // The validator is invoked below with a stored post value and the entered value, and its
        // result is cast to ValidationState.
        val validate = DeliveryFieldValidator(hasDeliveryTimeFrame, 4)

        return if (needsForm) {
            // When the stored address is incomplete, the form is built only while the delivery
            // data still lacks a name, street, city or zip; if all four are filled, the result is
            // null.
            if (!isAddressComplete(cartSummaryInfo)) {
                val deliveryHasMissingField = listOf(
                    deliveryData?.name, deliveryData?.street, deliveryData?.city, deliveryData?.zip
                ).any { it.isNullOrEmpty() }

                if (deliveryHasMissingField) {
                    // A visible checkbox is ShownRequired or ShownOptional(false); a hidden one
                    // takes needsDeliveryOptionalCheckBox as its checked value.
                    val deliveryOptionalCheckBox = if (addBillingAddressVisible) {
                        if (needsDeliveryOptionalCheckBox) CheckBoxState.ShownRequired else CheckBoxState.ShownOptional(false)
                    } else {
                        CheckBoxState.Hidden(needsDeliveryOptionalCheckBox)
                    }
                    val deliveryFormDescription = if (needsDeliveryOptionalCheckBox) LocalizedStrings.deliveryInfo else null
                    val nameField = FormFieldState("dName", ownerName ?: "", validate(null, ownerName) as ValidationState, true)
                    // Each address field shows the normalized stored post value, unless that comes
                    // back null; it then falls back to the entered value and then to an empty
                    // string.
                    val zipField = FormFieldState(
                        "dZip", TextNormalizer.normalize(cartSummaryInfo.postZip) ?: zip ?: "",
                        validate(cartSummaryInfo.postZip, zip ?: "") as ValidationState, true
                    )
                    val cityField = FormFieldState(
                        "dCity", TextNormalizer.normalize(cartSummaryInfo.postCity) ?: city ?: "",
                        validate(cartSummaryInfo.postCity, city ?: "") as ValidationState, true
                    )
                    val streetField = FormFieldState(
                        "dStreet", TextNormalizer.normalize(cartSummaryInfo.postStreet) ?: street ?: "",
                        validate(cartSummaryInfo.postStreet, street ?: "") as ValidationState, true
                    )
                    DeliveryForm(
                        optionalCheckBoxState = deliveryOptionalCheckBox,
                        sectionDescription = deliveryFormDescription,
                        name = nameField,
                        street = streetField,
                        city = cityField,
                        zip = zipField,
                        firm = FormFieldState("dFirm", "", isRequired = false),
                        note = FormFieldState("oNote", "", isRequired = false),
                        phone = PhoneFormFieldState.mapToPhoneState("dPhone", firm ?: "", phonePrefixes = deliveryKey)
                    )
                } else {
                    null
                }
            } else {
                // When the stored address is complete, the checkbox is always required, either
                // shown or hidden and checked. The section text comes from the cart's own delivery
                // text when present.
                val deliveryOptionalCheckBox =
                    if (addBillingAddressVisible) CheckBoxState.ShownRequired else CheckBoxState.Hidden(true)
                val infoDeliveryText = cartSummaryInfo.infoDeliveryText
                val deliveryFormDescription = if (infoDeliveryText != null) {
                    LabelFactory.fromString(infoDeliveryText)
                } else {
                    LocalizedStrings.defaultDeliveryInfo
                }
                val nameField = FormFieldState("dName", ownerName ?: "", validate(null, ownerName) as ValidationState, true)
                val zipField = FormFieldState(
                    "dZip", TextNormalizer.normalize(cartSummaryInfo.postZip) ?: zip ?: "",
                    validate(cartSummaryInfo.postZip, zip ?: "") as ValidationState, true
                )
                val cityField = FormFieldState(
                    "dCity", TextNormalizer.normalize(cartSummaryInfo.postCity) ?: city ?: "",
                    validate(cartSummaryInfo.postCity, city ?: "") as ValidationState, true
                )
                // Unlike the other fields in this branch, the street field is created without a
                // validation state.
                val streetField = FormFieldState(
                    "dStreet", TextNormalizer.normalize(cartSummaryInfo.postStreet) ?: street ?: "",
                    isRequired = true
                )
                DeliveryForm(
                    optionalCheckBoxState = deliveryOptionalCheckBox,
                    sectionDescription = deliveryFormDescription,
                    name = nameField,
                    street = streetField,
                    city = cityField,
                    zip = zipField,
                    firm = FormFieldState("dFirm", "", isRequired = false),
                    note = FormFieldState("oNote", "", isRequired = false),
                    phone = PhoneFormFieldState.mapToPhoneState("dPhone", firm ?: "", phonePrefixes = deliveryKey)
                )
            }
        } else null
    }
}
