package app.consent

/**
 * Saves the user's privacy consents (SavePrivacyConsentUseCase's consentRepository; the
 * ViewModelFactory builds it as PrivacyConsentAction over the privacy repository).
 */
interface Flow {
    suspend fun saveConsents(state: ConsentCategoriesState)
}
