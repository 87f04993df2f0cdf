package device

/**
 * Gives facts of the device on demand: [fetch] runs [read] against what the device tells and
 * returns its result (CountrySelector reads the country codes of the device's locales this way).
 */
interface DeviceInfoProvider {

    fun <T> fetch(read: DeviceLocaleInfo.() -> T): T
}

/** What the device's locale settings tell. */
interface DeviceLocaleInfo {

    /**
     * The country codes of the device's locales in the user's order, in the form the server's
     * country list names a country by (its code).
     */
    val languageCountryCodes: List<String>
}
