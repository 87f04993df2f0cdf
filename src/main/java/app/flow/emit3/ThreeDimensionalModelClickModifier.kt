/*
 * A reducer created for a clicked 3D model group. Each time it is applied, it sends a click
 * analytics event and returns a state whose side effect is a ThreeDimensionalModelCommand for that
 * model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.emit3

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel
import cz.pridador.base.lib.product.detail.navigation.command.ThreeDimensionalModelCommand

class ThreeDimensionalModelClickModifier(
    val viewModel: GalleryViewModel,
    val group: GalleryGroup,
) : (GalleryViewState) -> GalleryViewState {
    // Tracks the 3D model click and sets the command that opens the model as side effect.
    override fun invoke(viewState: GalleryViewState): GalleryViewState {
        // Any other group type fails with ClassCastException. GalleryGroupEffectCollector only
        // builds this for ThreeDimensionalModel groups.
        val model = group as GalleryGroup.ThreeDimensionalModel
        // Tracking happens inside invoke, so applying the same reducer twice records two click
        // events.
        viewModel.analyticsApiProvider.trackEvent(
            ProductDetailAnalyticsEvent.ThreeDimensionalModelClick(
                model.productName,
                model.productId.toString(),
            )
        )
        // model.url is passed as both the first and third argument of the command.
        return viewState.copy(
            sideEffect = ThreeDimensionalModelCommand(
                model.url,
                model.productName,
                model.url,
            )
        )
    }
}
