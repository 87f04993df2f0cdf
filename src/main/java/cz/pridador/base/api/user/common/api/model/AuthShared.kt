package cz.pridador.base.api.user.common.api.model

import app.language.Language
import country.Country

/**
 * What every user state carries, signed in or not: the country the user shops in and the user's
 * locale. Both [Authorized] and [Unauthorized] data extend it, so code that needs only these reads
 * them without asking which state it has.
 */
interface AuthShared {
    val country: Country

    /** The user's locale: the language the app is shown in for this user. */
    val userLocale: Language
}
