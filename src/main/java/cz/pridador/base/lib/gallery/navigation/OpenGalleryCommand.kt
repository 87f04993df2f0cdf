/*
 * Navigation command that opens the gallery for the given groups through the executor.
 */
package cz.pridador.base.lib.gallery.navigation

import execution.CommandExecutor

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import cz.pridador.base.utils.navigation.command.NavCommand

import featureflag.FeatureFlagRepository

import app.navigation.destination.IndexedDestination

class OpenGalleryCommand(
    private val groups: GalleryGroups,
    private val featureFlagRepository: FeatureFlagRepository,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The destination carries the groups given at construction. navigate receives it with true
        // as its third argument on every call.
        val destination = IndexedDestination(23, groups)
        // The flag is queried, but the gallery is opened the same way either way.
        featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        navigate(executor, destination, true)
    }
}
