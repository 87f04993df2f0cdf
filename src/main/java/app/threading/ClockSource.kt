package app.threading

/**
 * The third-party SDK consent repository as Koin binds it (implemented by
 * app.privacy.PrivacySettingsRepository; the analytics user-properties reporter takes it and casts
 * it to that class for the consent flows).
 */
interface ClockSource
