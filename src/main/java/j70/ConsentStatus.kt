package j70

/**
 * How much of the cookie consent the user has given; [value] is what analytics receives under
 * "cookie_consent".
 */
enum class ConsentStatus(val value: String) {
    FULL_CONSENT("full_consent"),
    PARTLY_CONSENT("partly_consent"),
    NO_CONSENT("no_consent"),
}
