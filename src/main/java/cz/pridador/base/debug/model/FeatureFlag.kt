/*
 * Describes a debug feature flag with a localized title and description and its enabled state.
 */
package cz.pridador.base.debug.model

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import app.resource.LocalizedText

data class FeatureFlag(
    val key: FeatureFlagKey,
    val title: LocalizedText,
    val desc: LocalizedText,
    val isEnabled: Boolean,
) {
    companion object {
        /**
         * Asks the lookup once for this key, so the flag stores a snapshot; for example, a lookup
         * returning true for the key gives isEnabled = true.
         */
        fun newInstance(
            key: FeatureFlagKey,
            title: LocalizedText,
            desc: LocalizedText,
            isEnabled: (FeatureFlagKey) -> Boolean,
        ) = FeatureFlag(
            key = key,
            title = title,
            desc = desc,
            isEnabled = isEnabled(key),
        )
    }
}
