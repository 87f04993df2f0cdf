package cz.pridador.base.lib.account.model.privacy.data

import app.cache.CacheConfig
import app.resource.LabelFactory
import app.resource.LocalizedText

/**
 * @property sdkIdentifiers Identifiers of the SDKs of this service.
 * @property label Label of service.
 * @property description Full description.
 * @property privacyPolicyLink Privacy policy link.
 * @property consentCategory Consent category of service.
 */
public data class PrivacyServiceInfo(
    val sdkIdentifiers: List<String>,
    val label: LocalizedText,
    val description: LocalizedText? = null,
    val privacyPolicyLink: String,
    val consentCategory: PrivacyConsentCategory
) : CacheConfig {

    /**
     * Built from the category id and the hashes of link and label, so services sharing all three
     * share a key; sdkIdentifiers and description do not affect it.
     */
    public override val id: String =
        "${consentCategory.id}-${privacyPolicyLink.hashCode()}-${label.hashCode()}"

    /**
     * Services may repeat under one key and are counted rather than dropped.
     */
    override val allowCountedDuplicates: Boolean
        get() = true

    /**
     * Null sdkIdentifiers become an empty list, but the category resolver receives the raw,
     * possibly null, value together with the raw category id.
     */
    public constructor(
        response: cz.pridador.base.lib.account.model.privacy.response.PrivacyServiceInfo,
        category: (sdkIdentifiers: List<String>?, categoryId: String?) -> PrivacyConsentCategory,
    ) : this(
        sdkIdentifiers = response.sdkIdentifiers ?: listOf(),
        label = LabelFactory.fromRemote(response.label),
        description = response.description?.let { LabelFactory.fromRemote(it) },
        privacyPolicyLink = response.privacyPolicyLink,
        consentCategory = category(response.sdkIdentifiers, response.consentCategory)
    )
}
