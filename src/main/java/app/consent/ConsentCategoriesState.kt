package app.consent

import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory

/**
 * The states of all consent categories, kept and saved together.
 */
data class ConsentCategoriesState(val categories: List<PrivacyConsentCategory>)
