package country

/**
 * A country the app serves, as the server identifies it by [id]. Its web hosts are built from
 * [domainNameParts] under [topLevelDomain].
 */
sealed class Country(
    val id: Int,
    private val topLevelDomain: String,
) {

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

object Czechia : Country(id = 1, topLevelDomain = "cz")

object Slovakia : Country(id = 2, topLevelDomain = "sk")

object Hungary : Country(id = 3, topLevelDomain = "hu")

object Germany : Country(id = 4, topLevelDomain = "de")

object Austria : Country(id = 5, topLevelDomain = "at")

object OtherCountry : Country(id = 6, topLevelDomain = "com")
