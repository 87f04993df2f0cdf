/*
 * Value record implementing Unauthorized with only country and locale, carrying no tokens or
 * identity fields.
 */
package cz.pridador.base.api.user.employee.api.model

import country.Country
import cz.pridador.base.api.user.common.api.model.Unauthorized
import app.language.Language

data class UnauthorizedUserEmployee(
    override val country: Country,
    override val userLocale: Language,
) : Unauthorized
