/*
 * Builds reducers that put a VisionCommand with VisionParams.Full on the view state, taking the
 * feature flag repository from the router, which is cast to FeatureFlagGate.
 */
package app.catalog.flow

import catalog.CatalogViewState
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.lib.vision.navigation.command.VisionCommand
import app.vision2.FeatureFlagGate
import visionnavigation.VisionNavigationRouter

fun VisionCommandReducer(router: VisionNavigationRouter): LocalTitleViewState.(Any) -> LocalTitleViewState = {
    copy(visionCommand = VisionCommand(VisionParams.Full, (router as FeatureFlagGate).featureFlagRepository))
}

/**
 * Same as above for CatalogViewState; each call builds a new VisionCommand.
 */
fun CatalogVisionCommandReducer(router: VisionNavigationRouter): CatalogViewState.(Any) -> CatalogViewState = {
    copy(visionCommand = VisionCommand(VisionParams.Full, (router as FeatureFlagGate).featureFlagRepository))
}
