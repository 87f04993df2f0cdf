/*
 * Describes a visitor who is not signed in: phone prefix, country, locale and the visitorId that
 * isSameUser still compares.
 */
package cz.pridador.base.api.user.web.api.model

import cz.pridador.base.api.user.common.api.model.Unauthorized
import country.Country
import app.language.Language

data class BasicUnauthorizedUserWeb(
	override val phonePrefix: String?,
	override val country: Country,
	override val userLocale: Language,
	override val visitorId: String,
) : BaseUserWeb, Unauthorized
