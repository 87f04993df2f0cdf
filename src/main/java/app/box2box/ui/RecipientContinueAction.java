/*
 * Continue button handler for the recipient screen. Every call dispatches one OnContinueClicked
 * intent to the captured view model and returns Unit; there is no guard against double clicks.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.recipient.Box2BoxRecipientIntent;
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecipientContinueAction implements Function0 {
    public final RecipientViewModel viewModel;

    public RecipientContinueAction(RecipientViewModel recipientViewModel) {
        this.viewModel = recipientViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.dispatch(Box2BoxRecipientIntent.OnContinueClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
