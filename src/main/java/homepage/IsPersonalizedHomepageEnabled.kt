package homepage

/**
 * Reads whether the personalized home screen is switched on (the remote config flag
 * "isPersonalizedHomeScreenEnabled"); the account menu hands its navigation router's flag reader
 * (SwitchSupplier kind 19) to UserWebAccountCommand under this type.
 */
typealias IsPersonalizedHomepageEnabled = () -> Boolean
