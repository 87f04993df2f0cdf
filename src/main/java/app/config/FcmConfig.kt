package app.config

/**
 * Push registration settings that FcmTokenRegistrar reads; platformType is sent as the
 * registration's mobileApplicationType.
 */
interface FcmConfig {
    val platformType: Int
}
