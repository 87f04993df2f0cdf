/*
 * Expand click handler for the summary form. Each call dispatches one OnFormExpandClicked intent
 * to the captured view model and returns Unit; whether the form toggles or only opens is up to the
 * view model.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent;
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SummaryExpandAction implements Function0 {
    public final Box2BoxSummaryViewModel viewModel;

    public SummaryExpandAction(Box2BoxSummaryViewModel box2BoxSummaryViewModel) {
        this.viewModel = box2BoxSummaryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.dispatch(Box2BoxSummaryIntent.OnFormExpandClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
