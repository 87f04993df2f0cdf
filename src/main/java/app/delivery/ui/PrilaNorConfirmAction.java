/*
 * A no-argument callback that sends the singleton confirm-clicked intent to the captured
 * PrilaNorViewModel and returns Unit.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorIntent;
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PrilaNorConfirmAction implements Function0 {
    public final PrilaNorViewModel $viewModel;

    public PrilaNorConfirmAction(PrilaNorViewModel prilaNorViewModel) {
        this.$viewModel = prilaNorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any result of dispatch is ignored; the Unit below only satisfies Function0.
        this.$viewModel.dispatch(PrilaNorIntent.OnConfirmClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
