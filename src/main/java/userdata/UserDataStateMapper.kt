/*
 * Turns a resource state for the web user, plus the signed-in account info and an editable flag,
 * into one screen state. Loading or Idle maps to a loading marker, and Error maps to ErrorState2
 * with its throwable. Success maps to a ConfirmIntent wrapping the full UserData content. invoke
 * builds a fresh instance, fills its three fields, and calls invokeSuspend directly with Unit, so
 * the mapping finishes in one pass without suspending. Within Success, canChangeBillingAddress
 * decides between an editable form and a read-only header, and the home-country check decides
 * between domestic bank fields and IBAN/BIC fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package userdata

import app.address.text.AddressTexts
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.resource.LocalizedText
import kotlin.coroutines.Continuation
import core.IntentEvent
import kotlin.coroutines.jvm.internal.SuspendLambda
import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.lib.account.model.user.data.BankAccount
import cz.pridador.base.lib.account.model.user.data.UserBasicFormData
import cz.pridador.base.lib.account.model.user.data.UserData
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.lib.account.model.user.data.UserDataHeader
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.repository.model.data.ResourceState
import functions.ComposableContent4
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.NoWhenBranchMatchedException
import results.ResultUtils
import server.ServerIdentity

/**
 * The arity of 4 matches invoke: three inputs plus the continuation.
 */
class UserDataStateMapper(val repository: UserDataLoader, completion: Continuation<Any>?) : SuspendLambda(4, completion), ComposableContent4 {
    /**
     * These three fields are written by invoke right before invokeSuspend runs and are read only
     * once, at its start.
     */
    var isUserEditable: Boolean = false
    var resourceState: ResourceState<*>? = null
    var signedInUser: AccountUserInfo.SignedIn? = null

    override fun invokeSuspend(`$result`: Any?): Any? {
        val resourceState = this.resourceState
        val signedInUser = this.signedInUser
        val isUserEditable = this.isUserEditable
        COROUTINE_SUSPENDED
        ResultUtils.throwOnFailure(`$result`)
        // A null resourceState matches no branch and reaches the else, which throws
        // NoWhenBranchMatchedException.
        return when (resourceState) {
            is ResourceState.Loading, is ResourceState.Idle -> LoadingStateMarker
            is ResourceState.Success -> {
                // The casts assume Success data is an IntentEvent wrapping an Authorization whose
                // authorized value is an AuthUserWeb; any other shape throws a ClassCastException.
                val authUser = authorizedOrThrow((resourceState.data as IntentEvent<*>).value as Authorization<*>) as AuthUserWeb
                // Home-country users enter account number and bank code, others IBAN and BIC.
                val isHomeCountry = authUser.country == ServerIdentity.homeCountry
                // Account info is passed to the content only in the editable case; the read-only
                // case hands it to the header instead.
                val signedInUserInfo = if (authUser.userData.canChangeBillingAddress) signedInUser else null
                // The header exists only when billing cannot be changed, so in the editable case
                // it is null while the form fields below are filled.
                val userDataHeader: UserDataHeader? = if (authUser.userData.canChangeBillingAddress) null else run {
                    val phone = authUser.userData.phone
                    // Missing parts become empty text without removing separators: for example,
                    // street "Main 1", zip null and city "Town" give "Main 1,  Town".
                    val address = "${authUser.userData.street.orEmpty()}, ${authUser.userData.zip.orEmpty()} ${authUser.userData.city.orEmpty()}"
                    // This is true as soon as either code is present, whatever its value, even
                    // when the irn and vatNumber below show as unfilled.
                    val isBusinessPerson = authUser.userData.vatParameters.any {
                        it.code == "IDENTIFICATIONNUMBER" || it.code == "VATIDENTIFICATIONNUMBER"
                    }
                    val irn = repository.getVatParameterValue(authUser.userData.vatParameters, "IDENTIFICATIONNUMBER")
                    val vatNumber = repository.getVatParameterValue(authUser.userData.vatParameters, "VATIDENTIFICATIONNUMBER")
                    // Inside this block canChangeBillingAddress is always false, so canEdit
                    // depends only on the login being non-blank.
                    val canEdit = !authUser.userData.canChangeBillingAddress && !authUser.userInfo.login.isBlank()
                    // VIP takes precedence over B2B; when the user is neither, the template is
                    // formatted with empty text.
                    val badge = LocalizedText.format(
                        AddressTexts.billingChangedByReferent,
                        when {
                            authUser.userData.isVip -> AddressTexts.vip
                            authUser.userInfo.isB2B -> AddressTexts.b2b
                            else -> LocalizedText.fromText("")
                        }
                    )
                    // The header receives the raw signedInUser, because signedInUserInfo is always
                    // null in this branch.
                    UserDataHeader(
                        address = signedInUser,
                        phone = phone,
                        formattedAddress = address,
                        isBusinessPerson = isBusinessPerson,
                        irn = irn,
                        vatNumber = vatNumber,
                        canEdit = canEdit,
                        badge = badge,
                    )
                }
                val billingAddressTitle = if (authUser.userData.canChangeBillingAddress) {
                    AddressTexts.billingInformation
                } else null
                // Only the full-name field starts focused; the other fields are created unfocused,
                // and all are null when billing cannot be changed.
                val fullName = if (authUser.userData.canChangeBillingAddress) {
                    val label = AddressTexts.fullNameLabel
                    val userDataFormFieldData = FormFieldState(
                        field = authUser.userInfo.name.orEmpty(),
                        isFocused = true,
                    )
                    FormFieldData(
                        label = label,
                        formFieldState = userDataFormFieldData,
                    )
                } else null
                val streetAddress = if (authUser.userData.canChangeBillingAddress) {
                    val label = AddressTexts.streetAddressLabel
                    val userDataFormFieldData = FormFieldState(
                        field = authUser.userData.street.orEmpty(),
                        isFocused = false,
                    )
                    FormFieldData(
                        label = label,
                        formFieldState = userDataFormFieldData,
                    )
                } else null
                val city = if (authUser.userData.canChangeBillingAddress) {
                    val label = AddressTexts.cityLabel
                    val userDataFormFieldData = FormFieldState(
                        field = authUser.userData.city.orEmpty(),
                        isFocused = false,
                    )
                    FormFieldData(
                        label = label,
                        formFieldState = userDataFormFieldData,
                    )
                } else null
                val postalCode = if (authUser.userData.canChangeBillingAddress) {
                    val label = AddressTexts.postcodeLabel
                    // Unlike the other fields, the postcode is trimmed: " 110 00 " becomes "110
                    // 00".
                    val userDataFormFieldData = FormFieldState(
                        field = authUser.userData.zip?.trim() ?: "",
                        isFocused = false,
                    )
                    FormFieldData(
                        label = label,
                        formFieldState = userDataFormFieldData,
                    )
                } else null
                val email = if (authUser.userData.canChangeBillingAddress) {
                    val label = AddressTexts.contactEmailLabel
                    val userDataFormFieldData = FormFieldState(
                        field = authUser.userData.email.orEmpty(),
                        isFocused = false,
                    )
                    FormFieldData(
                        label = label,
                        formFieldState = userDataFormFieldData,
                    )
                } else null
                // The phone field is always built, and whether it is enabled follows
                // canChangePhone, independent of the billing flag.
                val contact = PhoneFormFieldState.mapToPhoneState(
                    value = authUser.userData.phone.orEmpty(),
                    enabled = authUser.userData.canChangePhone,
                    validationOptions = authUser.userData.phoneValidationOptions)
                val userDataBasicFormData = UserBasicFormData(
                    fullName = fullName,
                    streetAddress = streetAddress,
                    city = city,
                    postalCode = postalCode,
                    contact = contact,
                    email = email,
                )
                val deliveryAddressTitle = AddressTexts.deliveryAddress
                val companyDataTitle =
                    if (authUser.userData.canChangeBillingAddress) AddressTexts.companyInformation else null
                // Each VAT parameter becomes one field, labelled and keyed by its name. It is
                // editable only when the parameter is enabled and billing can be changed, and a
                // null value shows as empty.
                val vatNumber = authUser.userData.vatParameters.map {
                    FormFieldData(
                        label = LocalizedText.fromText(it.name),
                        stateEmail = it.enabled && authUser.userData.canChangeBillingAddress,
                        formFieldState = FormFieldState(
                            field = it.value ?: "",
                            isFocused = false,
                            key = it.name,
                        ),
                    )
                }
                // Exactly one set of bank fields is filled: BankAccount for home-country users, or
                // the BIC, IBAN and holder-name fields for everyone else. The unused side stays
                // null.
                val bankAccountData = if (isHomeCountry) {
                    BankAccount(
                        bankAccountNumber = authUser.userData.bankAccountNumber,
                        bankCode = authUser.userData.bankCode,
                    )
                } else null
                // BIC and IBAN use capitalised text input, and a missing value becomes an empty
                // field.
                val swift = if (!isHomeCountry) {
                    FormFieldData(
                        label = AddressTexts.bicSwift,
                        formFieldState = FormFieldState(
                            field = (authUser.userData.bic ?: ""),
                            isFocused = false,
                        ),
                        inputType = FormFieldData.InputType.TEXT_CAPS,
                    )
                } else null
                val iban = if (!isHomeCountry) {
                    FormFieldData(
                        label = AddressTexts.iban,
                        formFieldState = FormFieldState(
                            field = (authUser.userData.iban ?: ""),
                            isFocused = false,
                        ),
                        inputType = FormFieldData.InputType.TEXT_CAPS,
                    )
                } else null
                val accountHolderName = if (!isHomeCountry) {
                    FormFieldData(
                        label = AddressTexts.accountHolderName,
                        formFieldState = FormFieldState(
                            field = (authUser.userData.bankAccountOwnerName ?: ""),
                            isFocused = false,
                        ),
                    )
                } else null
                // The internal order number is always present with numeric input, but it is
                // editable only when billing can be changed.
                val internalOrderNumber = FormFieldData(
                    label = AddressTexts.internalOrderNumber,
                    stateEmail = authUser.userData.canChangeBillingAddress,
                    formFieldState = FormFieldState(
                        field = authUser.userData.internalOrderNumber.orEmpty(),
                        isFocused = false,
                    ),
                    inputType = FormFieldData.InputType.NUMBER,
                )
                // The student section needs both the billing flag and the isUserEditable input; a
                // missing isic shows as an empty string.
                val studentSectionTitle = if (authUser.userData.canChangeBillingAddress && isUserEditable) {
                    AddressTexts.studentDiscounts
                } else null
                val student = if (authUser.userData.canChangeBillingAddress && isUserEditable) {
                    authUser.userData.isic.orEmpty()
                } else null
                val saveButton = AddressTexts.save
                val userDataContentState = UserDataContentState(
                    address = signedInUserInfo,
                    header = userDataHeader,
                    billingAddressTitle = billingAddressTitle,
                    userBasicFormData = userDataBasicFormData,
                    deliveryAddressTitle = deliveryAddressTitle,
                    companyDataTitle = companyDataTitle,
                    vatNumber = vatNumber,
                    bankAccountData = bankAccountData,
                    swift = swift,
                    iban = iban,
                    accountHolderName = accountHolderName,
                    internalOrderNumber = internalOrderNumber,
                    studentSectionTitle = studentSectionTitle,
                    student = student,
                    saveButton = saveButton,
                )
                // The content state and the auth user are returned together, so later steps can
                // use the raw user alongside the built form.
                ConfirmIntent(UserData(userDataContentState = userDataContentState, authUser))
            }
            is ResourceState.Error -> ErrorState2(resourceState.throwable)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * p3 is cast to a non-null Boolean and throws if it is null. A fresh instance per call keeps
     * concurrent invocations from sharing the three fields.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val userStateWeb = p1 as ResourceState<*>?
        val userInfo = p2 as AccountUserInfo.SignedIn?
        val isEditable = p3 as Boolean
        val continuation = p4 as Continuation<Any>?
        val userDataStateMapper = UserDataStateMapper(repository, continuation)
        userDataStateMapper.resourceState = userStateWeb
        userDataStateMapper.signedInUser = userInfo
        userDataStateMapper.isUserEditable = isEditable
        // Calling invokeSuspend directly with Unit runs the whole mapping synchronously and
        // returns the state itself rather than a suspension marker.
        return userDataStateMapper.invokeSuspend(Unit)
    }
}
