package country

import java.util.Currency
import java.util.Locale

/**
 * A country the app serves, as the server identifies it by [id]. Its web hosts are built from
 * [domainNameParts] under [topLevelDomain]. [code] is the country's code (ISO 3166 alpha-2, lower
 * case, e.g. "cz"): the key of its flag, the country sent to analytics and chat, and the alias the
 * server's country list is matched by.
 */
sealed class Country(
    val id: Int,
    private val topLevelDomain: String,
    val code: String,
) {

    /** The country's code, see [code]. */
    fun code(): String = code

    /** The server id of this country, see [id]. */
    fun id(): Int = id

    /**
     * The symbol of the country's currency in the default locale, as shown after amounts (the
     * installment calculator's limits); taken from the platform's currency data for [code]. A
     * country without a code has no currency and fails with IllegalArgumentException.
     */
    val currency: String
        get() = Currency.getInstance(Locale("", code.uppercase(Locale.ROOT))).symbol

    /** The top-level domain of this country's hosts, without the dot. */
    fun topLevelDomain(): String = topLevelDomain

    /** The labels that follow an endpoint's own prefix in a host name, before the top-level domain. */
    fun domainNameParts(): List<String> = listOf("examplestore")

    companion object {
        /** Every country the app knows, in the order an id is looked up. */
        val supported: List<Country>
            get() = listOf(Czechia, Slovakia, Hungary, Germany, Austria, OtherCountry)

        /** The country used when a stored or received id matches none of [supported]. */
        val Default: Country
            get() = Czechia
    }
}

object Czechia : Country(id = 10, topLevelDomain = "cz", code = "cz")

object Slovakia : Country(id = 2, topLevelDomain = "sk", code = "sk")

object Hungary : Country(id = 3, topLevelDomain = "hu", code = "hu")

object Germany : Country(id = 4, topLevelDomain = "de", code = "de")

object Austria : Country(id = 5, topLevelDomain = "at", code = "at")

object OtherCountry : Country(id = 6, topLevelDomain = "com", code = "")
