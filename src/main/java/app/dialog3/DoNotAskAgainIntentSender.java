/*
 * Click callback that turns a button press into exactly one intent on the do-not-ask-again view
 * model. Option 1 dispatches OnConfirmClicked. Option 0 and every other value dispatch
 * OnCancelClicked. Each invoke then returns Unit.
 */
package app.dialog3;

import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainIntent;
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoNotAskAgainIntentSender implements Function0 {
    public final int optionIndex;
    public final DoNotAskAgainViewModel donotAskAgainViewModel;

    public DoNotAskAgainIntentSender(DoNotAskAgainViewModel donotAskAgainViewModel, int optionIndex) {
        this.optionIndex = optionIndex;
        this.donotAskAgainViewModel = donotAskAgainViewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.optionIndex;
        switch (index) {
            case 0: {
                DoNotAskAgainViewModel viewModel = this.donotAskAgainViewModel;
                viewModel.dispatch(DoNotAskAgainIntent.OnCancelClicked.INSTANCE);
                break;
            }
            case 1: {
                DoNotAskAgainViewModel viewModel = this.donotAskAgainViewModel;
                viewModel.dispatch(DoNotAskAgainIntent.OnConfirmClicked.INSTANCE);
                break;
            }
            // Any index other than 0 and 1, such as the 2 used for the cancel button, lands here
            // and cancels.
            default: {
                DoNotAskAgainViewModel viewModel = this.donotAskAgainViewModel;
                viewModel.dispatch(DoNotAskAgainIntent.OnCancelClicked.INSTANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
