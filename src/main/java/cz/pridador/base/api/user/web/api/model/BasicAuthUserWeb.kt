/*
 * Describes a signed-in web user: tokens, identity, locale and premium or employee flags, exposed
 * through the BaseUserWeb and Authorized contracts.
 */
package cz.pridador.base.api.user.web.api.model

import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.common.api.model.UserTokens
import country.Country
import app.language.Language

/**
 * Generated equality spans every constructor field, so isSameUser treats any non-token field
 * change as a different user.
 */
data class BasicAuthUserWeb(
	override val phonePrefix: String?,
	override val userTokens: UserTokens,
	override val login: String,
	override val userId: Int,
	override val name: String,
	override val country: Country,
	override val userLocale: Language,
	override val identification: String,
	override val visitorId: String,
	val userName: String,
	val parentUserId: String?,
	val isPremiumEnabledByDate: Boolean,
	val isPremiumDeliveryEnabled: Boolean,
	val premiumValidToDate: String?,
	val isEmployee: Boolean,
) : BaseUserWeb, Authorized
