package cz.pridador.base.lib.account.model.privacy.data

import app.cache.CacheConfig
import app.resource.LocalizedText

/**
 * @property categoryId Identifier of the category.
 * @property label Label of category.
 * @property description Full description.
 * @property sharesUserIdentifier Whether services in this category share the user identifier.
 * @property canToggle When true, the user is allowed to toggle consent.
 * @property enabled Whether the consent is enabled.
 */
public data class PrivacyConsentCategory(
    val categoryId: PrivacyConsentCategoryId,
    val label: LocalizedText,
    val description: LocalizedText? = null,
    val sharesUserIdentifier: Boolean,
    val canToggle: Boolean,
    val enabled: Boolean
) : CacheConfig {

    /**
     * The cache key is the category id alone, so two categories with the same id count as one
     * entry.
     */
    override val id: String = categoryId.id

    /**
     * A repeated category id is not kept as a counted duplicate.
     */
    override val allowCountedDuplicates: Boolean
        get() = false
}
