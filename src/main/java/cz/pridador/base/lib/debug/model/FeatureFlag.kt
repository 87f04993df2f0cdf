/*
 * Holds one flag's key, localized title and description, and on state; newInstance computes that
 * state from the key through a lookup the caller passes in.
 */
package cz.pridador.base.lib.debug.model

import app.resource.LocalizedText
import cz.pridador.base.api.debug.api.model.FeatureFlagKey

data class FeatureFlag(
    val key: FeatureFlagKey,
    val title: LocalizedText,
    val desc: LocalizedText,
    val isEnabled: Boolean,
) {

    companion object {
        /**
         * Calls the lookup once, with the same key the flag stores.
         */
        fun newInstance(
            key: FeatureFlagKey,
            title: LocalizedText,
            desc: LocalizedText,
            isEnabled: (FeatureFlagKey) -> Boolean,
        ): FeatureFlag {
            return FeatureFlag(
                key = key,
                title = title,
                desc = desc,
                isEnabled = isEnabled(key),
            )
        }
    }
}
