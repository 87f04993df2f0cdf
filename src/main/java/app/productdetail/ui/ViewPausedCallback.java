/*
 * Pause-or-dispose result for a lifecycle resume/pause effect: when the screen pauses or the
 * effect leaves composition, it sends OnViewPaused to the product detail view model.
 */
package app.productdetail.ui;

import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;

public final class ViewPausedCallback implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    public final ProductDetailViewModel viewModel;

    public ViewPausedCallback(
            androidx.lifecycle.compose.LifecycleResumePauseEffectScope scope,
            ProductDetailViewModel productDetailViewModel) {
        this.viewModel = productDetailViewModel;
    }

    /**
     * Dispatches {@link ProductDetailIntent.OnViewPaused} to the view model.
     */
    @Override
    public final void runPauseOrOnDisposeEffect() {
        viewModel.dispatch(ProductDetailIntent.OnViewPaused.INSTANCE);
    }
}
