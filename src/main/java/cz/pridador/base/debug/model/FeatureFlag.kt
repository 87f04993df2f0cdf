package cz.pridador.base.debug.model

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import app.resource.LocalizedText as StreamName

data class FeatureFlag(
    val key: FeatureFlagKey,
    val title: StreamName,
    val desc: StreamName,
    val isEnabled: Boolean,
) {
    companion object {
        /**
         * The enabled state is read once, when the flag is built, so later changes to the key need
         * a new instance.
         */
        fun newInstance(
            key: FeatureFlagKey,
            title: StreamName,
            desc: StreamName,
            isEnabled: (FeatureFlagKey) -> Boolean,
        ) = FeatureFlag(
            key = key,
            title = title,
            desc = desc,
            isEnabled = isEnabled(key),
        )
    }
}
