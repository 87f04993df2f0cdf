package cz.pridador.base.api.setup.api.model.data

/**
 * Identifiers of third-party SDKs that need the user's consent.
 *
 * @param id Identifier code.
 * @param initialState Whether the consent is granted initially.
 * @param canBeDisabled Whether the consent can be turned off as a separate item in the consent settings.
 */
enum class ThirdPartySdkIdentifier(
    val id: String,
    val initialState: Boolean = false,
    val canBeDisabled: Boolean = false,
) {
    /**
     * Adyen and the messaging, infrastructure, performance and remote config entries start granted
     * and cannot be disabled, so they stay on as required items.
     */
    Adyen("adyen", initialState = true),
    Clarity("clarity", initialState = true, canBeDisabled = true),
    FirebaseAnalytics("firebase-analytics", initialState = true, canBeDisabled = true),
    FirebaseCrashlytics("firebase-crashlytics", initialState = true, canBeDisabled = true),
    /**
     * The three ad entries start denied and need explicit opt-in; only entries with canBeDisabled
     * appear as separate switches.
     */
    FirebaseAdStorage("firebase-ad-storage", canBeDisabled = true),
    FirebaseAdUserData("firebase-ad-user-data", canBeDisabled = true),
    FirebaseAdPersonalization("firebase-ad-personalization", canBeDisabled = true),
    FirebaseCloudMessaging("firebase-cloud-messaging", initialState = true),
    FirebaseInAppMessaging("firebase-in-app-messaging", initialState = true),
    FirebaseInfrastructure("firebase-infrastructure", initialState = true),
    FirebasePerformanceMonitoring("firebase-performance-monitoring", initialState = true),
    FirebaseRemoteConfig("firebase-remote-config", initialState = true),
    GoogleMaps("google-maps", initialState = true, canBeDisabled = true),
}
