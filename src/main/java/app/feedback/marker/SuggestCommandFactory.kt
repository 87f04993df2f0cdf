/*
 * Builds the catalog suggest command from the given parameters. Only the variant is replaced, with
 * one chosen by the remote-config long value under "autocompleteABTest", and the feature flag
 * repository is passed along.
 */
package app.feedback.marker

import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.lib.catalog.navigation.command.SuggestCommand
import remoteconfig.RemoteConfig
import app.deeplink.DeepLinkAction
import app.remoteconfig.filter.FeatureFlags
import featureflag.FeatureFlagRepository
import app.suggest.SuggestCommandProvider

class SuggestCommandFactory(
    val fragmentNavigationRouter: DeepLinkAction,
    val featureFlagRepository: FeatureFlagRepository,
    val remoteConfiguration: RemoteConfig,
) : SuggestCommandProvider {
    override fun createSuggestCommand(suggestParams: SuggestParams): SuggestCommand {
        // copy keeps every other field of the caller's params, and fromLong maps the configured
        // number to a variant.
        val update = suggestParams.copy(
            variant = SuggestVariant.fromLong((remoteConfiguration as FeatureFlags).getLong("autocompleteABTest"))
        )
        return SuggestCommand(
            featureFlagRepository,
            update,
        )
    }
}
