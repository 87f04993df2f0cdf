/*
 * Adapts a summary view model into a no-argument callback: each invoke dispatches the back-clicked
 * intent to it and returns Unit, so it fits anywhere a Kotlin Function0 click handler is expected.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent;
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackClick implements Function0 {
    public final Box2BoxSummaryViewModel summaryViewModel;

    public BackClick(Box2BoxSummaryViewModel box2BoxSummaryViewModel) {
        this.summaryViewModel = box2BoxSummaryViewModel;
    }

    @Override
    public final Object invoke() {
        this.summaryViewModel.dispatch(Box2BoxSummaryIntent.OnBackClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
