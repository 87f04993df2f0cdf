/*
 * Click handler that passes a reload tap to the summary view model by dispatching the
 * OnReloadClicked intent, then returns Unit, so it fits wherever a no-argument callback is
 * expected.
 */
package app.box2box.ui;

import callbacks.NoArgCallback;
import kotlin.Unit;
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent;
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel;

public final class ReloadClickHandler implements NoArgCallback {
    public final Box2BoxSummaryViewModel viewModel;

    public ReloadClickHandler(Box2BoxSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.dispatch(Box2BoxSummaryIntent.OnReloadClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
