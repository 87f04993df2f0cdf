/*
 * Turns a gallery view state into a copy whose side effect is a
 * GalleryComposeRouterCloseGalleryInlinedSideEffectClosure built from enable.
 * GalleryGroupEffectCollector wraps it with viewModel.createReducer when a Boolean arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.emit3

import cz.pridador.base.android.gallery.ui.navigation.GalleryComposeRouterCloseGalleryInlinedSideEffectClosure
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel

class CloseGalleryBririNo(
    val viewModel: GalleryViewModel,
    val enable: Boolean,
) : (GalleryViewState) -> GalleryViewState {
    override fun invoke(viewState: GalleryViewState): GalleryViewState {
        // The flag is queried, but the close effect does not depend on its result.
        viewModel.galleryResultRouter.featureFlagRepository.isFeatureEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)
        // Only sideEffect is replaced. copy carries every other field of the state over unchanged.
        return viewState.copy(
            sideEffect = GalleryComposeRouterCloseGalleryInlinedSideEffectClosure(enable)
        )
    }
}
