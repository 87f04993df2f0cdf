/*
 * Maps a deep link's first path feature to a navigation side effect: only "vision" yields a
 * full-mode VisionCommand carrying the feature flag repository, and any other value returns null.
 */
package app.deeplink2

import app.dispatch.AuthUri
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.lib.vision.navigation.command.VisionCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import deeplink.DeepLinkHandler
import featureflag.FeatureFlagRepository
import java.util.Locale

internal class VisionCommandHandler(
    private val featureFlagRepository: FeatureFlagRepository,
) : DeepLinkHandler {
    /**
     * Reports false, so this handler is not marked as single-instance.
     */
    override val isSingleInstance: Boolean
        get() = false

    override fun toSideEffect(
        uri: AuthUri,
        features: ArrayList<String>,
    ): SideEffect? {
        // Needs at least one feature, because an empty list throws here. Locale.ROOT keeps case
        // folding independent of the device locale, so "VISION" still matches "vision".
        val aislePart = features[0].lowercase(Locale.ROOT)
        return when (aislePart) {
            "vision" -> VisionCommand(
                params = VisionParams.Full,
                featureFlagRepository = featureFlagRepository
            )

            else -> null
        }
    }
}
