/*
 * Represents a visitor who is not logged in, pairing a wrapped BasicUnauthorizedUserWeb with phone
 * validation options and VAT parameters.
 */
package cz.pridador.base.api.user.web.api.model.data

import country.Country
import cz.pridador.base.api.user.common.api.model.Unauthorized
import cz.pridador.base.api.user.web.api.model.BaseUserWeb
import cz.pridador.base.api.user.web.api.model.BasicUnauthorizedUserWeb
import app.language.Language

data class UnauthorizedUserWeb(
    private val basicUser: BasicUnauthorizedUserWeb,
    val phoneValidationOptions: List<PhoneValidationOption>,
    val vatParameters: List<VatParameter>,
) : BaseUserWeb, Unauthorized {
    /**
     * Country, phone prefix, locale and visitor id are read from the wrapped basic user on every
     * access rather than stored here.
     */
    override val country: Country
        get() = basicUser.country
    override val phonePrefix: String?
        get() = basicUser.phonePrefix
    override val userLocale: Language
        get() = basicUser.userLocale
    override val visitorId: String
        get() = basicUser.visitorId
}
