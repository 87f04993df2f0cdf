/*
 * Holds per-key consent flags and whether the preference was confirmed.
 */
package cz.pridador.base.lib.account.model.privacy.data

public data class PrivacySettings(
    val consents: Map<String, Boolean>,
    val preferenceConfirmed: Boolean
)
