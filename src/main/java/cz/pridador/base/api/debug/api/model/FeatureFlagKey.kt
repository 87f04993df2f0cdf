package cz.pridador.base.api.debug.api.model

/** The feature flags that the debug settings can switch. */
enum class FeatureFlagKey {
    COMPOSE_NAVIGATION,
    SIGNALR_LOGCAT,
    NEW_BILLING_INFO,
    CLARITY_DISABLED,
}
