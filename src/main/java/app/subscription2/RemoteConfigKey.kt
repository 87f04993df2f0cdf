package app.subscription2

/**
 * The kinds of subscription startup promo; RemoteConfigHolder keys each promo by its kind.
 */
enum class RemoteConfigKey {
    POTENTIAL_SAVINGS,
    TRIAL,
}
