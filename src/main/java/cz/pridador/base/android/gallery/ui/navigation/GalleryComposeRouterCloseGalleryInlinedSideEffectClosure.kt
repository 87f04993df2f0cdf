/*
 * Closes the gallery by finishing the current activity through its exit transition. When
 * transitions are off, it passes zero animations so the close shows no window animation.
 */
package cz.pridador.base.android.gallery.ui.navigation

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Side effect closing Gallery
 */
class GalleryComposeRouterCloseGalleryInlinedSideEffectClosure(private val useTransition: Boolean) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        executor.activity.finishAfterTransition()
        if (!useTransition) {
            executor.activity.overridePendingTransition(0, 0)
        }
    }
}
