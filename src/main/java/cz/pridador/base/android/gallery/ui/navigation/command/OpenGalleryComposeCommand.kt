/*
 * Navigates to an indexed destination holding the gallery groups, deriving the third navigate
 * argument from the compose-navigation feature flag.
 */
package cz.pridador.base.android.gallery.ui.navigation.command

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import cz.pridador.base.utils.navigation.command.NavCommand

import featureflag.FeatureFlagRepository

import app.debug.FeatureFlagKeyValidator

import execution.CommandExecutor

import app.navigation.destination.IndexedDestination

class OpenGalleryComposeCommand(
    private val groups: GalleryGroups,
    private val featureFlagRepository: FeatureFlagRepository
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The third argument is true only while COMPOSE_NAVIGATION is disabled; the repository
        // must also be a FeatureFlagKeyValidator, or the cast throws.
        navigate(
            executor,
            IndexedDestination(23, groups),
            !(featureFlagRepository as FeatureFlagKeyValidator).isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        )
    }
}
