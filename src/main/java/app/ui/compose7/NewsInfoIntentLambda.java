/*
 * Wraps a NewsInfoViewModel in a no-argument callback that dispatches one NewsInfoIntent picked by
 * $tag, then returns Unit.
 */
package app.ui.compose7;

import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoIntent;
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NewsInfoIntentLambda implements Function0 {

    public final NewsInfoViewModel viewModel;

    // Selects which intent is dispatched.
    public final /* synthetic */ int $tag;

    public /* synthetic */ NewsInfoIntentLambda(NewsInfoViewModel viewModel, int i) {
        this.$tag = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        NewsInfoViewModel newsInfoViewModel = this.viewModel;
        // Tag 0 sends OnNewsInfoClose, tag 1 sends OnNewsInfoOpen, and every other value,
        // negatives included, sends OnViewInitialized. Each invoke dispatches again, so repeated
        // clicks send repeated intents.
        switch ($tag) {
            case 0:
                newsInfoViewModel.dispatch(NewsInfoIntent.OnNewsInfoClose.INSTANCE);
                break;
            case 1:
                newsInfoViewModel.dispatch(NewsInfoIntent.OnNewsInfoOpen.INSTANCE);
                break;
            default:
                newsInfoViewModel.dispatch(NewsInfoIntent.OnViewInitialized.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
