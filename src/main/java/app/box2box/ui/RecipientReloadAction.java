/*
 * Reload button handler for the recipient screen. Each call sends one OnReloadClicked intent to
 * the captured view model and returns Unit; it keeps no state between calls.
 */
package app.box2box.ui;

import cz.pridador.base.lib.box2box.viewmodel.recipient.Box2BoxRecipientIntent;
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecipientReloadAction implements Function0 {
    public final RecipientViewModel viewModel;

    public RecipientReloadAction(RecipientViewModel recipientViewModel) {
        this.viewModel = recipientViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.dispatch(Box2BoxRecipientIntent.OnReloadClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
