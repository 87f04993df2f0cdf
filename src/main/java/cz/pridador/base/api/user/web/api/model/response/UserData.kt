/*
 * Holds a user's profile, contact, billing address, bank account and security flags as one
 * response model that kotlinx.serialization can decode, sharing the BaseResponse supertype.
 */
package cz.pridador.base.api.user.web.api.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present in the
 * payload. Nullable ones may carry null, while the Booleans, vatParameters and
 * phoneValidationSettings need actual values.
 */
@Serializable
public class UserData(
    public val firm: String?,
    public val firmcodetext: String?,
    public val phone: String?,
    public val email: String?,
    public val hasIsic: Boolean,
    public val lastChange: String?,
    public val canChangeBillingAddress: Boolean,
    public val street: String?,
    public val city: String?,
    public val zip: String?,
    public val vatParameters: List<VatParameter>,
    public val canChangePhone: Boolean,
    public val bankaccount: String?,
    public val bankcode: String?,
    public val cBbic: String?,
    public val cIban: String?,
    public val bankAccountOwnerName: String?,
    public val internalNumber: String?,
    public val isic: String?,
    public val twoFactorAuth: Boolean,
    public val vip: Boolean,
    public val phoneValidationSettings: PhoneValidationSettings,
    public val subscriptionType: Int?,
) : BaseResponse()
