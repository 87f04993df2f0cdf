/*
 * Wraps one of two button clicks on a WebInfoViewModel as a no-argument function, with id choosing
 * the intent that invoke sends; the result is always Unit.
 */
package app.state4;

import cz.pridador.base.lib.web.viewmodel.webInfo.WebInfoIntent;
import cz.pridador.base.lib.web.viewmodel.webInfo.WebInfoViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class WebInfoButtonAction implements Function0 {
    // 0 handles the cancel button, anything else the confirm button
    public final int id;
    public final WebInfoViewModel viewModel;

    public WebInfoButtonAction(WebInfoViewModel webInfoViewModel, int i) {
        this.id = i;
        this.viewModel = webInfoViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 cancels; every other value, such as 1 or -1, sends the confirm intent.
        switch (this.id) {
            case 0:
                this.viewModel.dispatch(WebInfoIntent.OnCancelClicked.INSTANCE);
                break;
            default:
                this.viewModel.dispatch(WebInfoIntent.OnConfirmClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
