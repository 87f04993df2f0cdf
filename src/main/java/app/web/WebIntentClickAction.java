/*
 * Zero-argument click action that sends the view model a WebIntent picked by kind: 0 and 1 send
 * OnCloseClicked, 2 sends OnShareClicked, any other value sends OnOpenBrowserClicked.
 */
package app.web;

import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodel.WebViewModel;

public final class WebIntentClickAction implements Function0 {
    /**
     * Set once in the constructor and read on every invoke to choose the intent.
     */
    public final int kind;
    public final WebViewModel viewModel;

    public WebIntentClickAction(WebViewModel webViewModel, int i) {
        this.kind = i;
        this.viewModel = webViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dispatch(WebIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dispatch(WebIntent.OnCloseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(WebIntent.OnShareClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any kind outside 0 to 2, including negatives, lands here; e.g. kind 3 or -1 opens
            // the browser.
            default:
                this.viewModel.dispatch(WebIntent.OnOpenBrowserClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
