package app.language

/**
 * A language the app can be shown in. [code] is the ISO 639 language code: it is compared with
 * Locale.language and given to LocaleListCompat.forLanguageTags.
 */
enum class Language(val code: String) {
    Czech("cs"),
    English("en"),
    Slovak("sk"),
    Hungarian("hu"),
    Polish("pl"),
    German("de"),
    Finnish("fi"),
    ;

    /*
     * The same code under the names the callers read it by. The tree uses the code itself as the
     * language tag (LocaleListCompat.forLanguageTags(code), Locale(tag) for notification channel
     * names) and as the language code compared with "en" and sent to analytics, chat metadata and the
     * Accept-Language header.
     */

    /** The language tag of this language: its [code]. */
    val tag: String
        get() = code

    /** The language tag of this language: its [code]. */
    fun tag(): String = code

    /** The language tag of this language: its [code]. */
    fun languageTag(): String = code

    /** The ISO 639 language of this language: its [code]. */
    val language: String
        get() = code

    /** The ISO 639 language code of this language: its [code]. */
    val languageCode: String
        get() = code

    /** The ISO 639 language code of this language: its [code]. */
    fun languageCode(): String = code
}
