/*
 * Wraps an OpenStoreViewModel in a no-argument callback that dispatches one SelroZaIntent picked
 * by $tag, then returns Unit.
 */
package app.ui.compose7;

import cz.pridador.base.lib.setup.viewmodel.selroza.SelroZaIntent;
import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SelroZaIntentLambda implements Function0 {

    public final OpenStoreViewModel viewModel;

    // Selects which intent is dispatched.
    public final /* synthetic */ int $tag;

    public /* synthetic */ SelroZaIntentLambda(OpenStoreViewModel viewModel, int i) {
        this.$tag = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        OpenStoreViewModel openStoreViewModel = this.viewModel;
        // Tags 0 and 1 both send OnDismissClicked. Every other value sends
        // OnPositiveButtonClicked, which is the branch reached by tag 2 from SelroZaContent's
        // confirm button.
        switch ($tag) {
            case 0:
                openStoreViewModel.dispatch(SelroZaIntent.OnDismissClicked.INSTANCE);
                break;
            case 1:
                openStoreViewModel.dispatch(SelroZaIntent.OnDismissClicked.INSTANCE);
                break;
            default:
                openStoreViewModel.dispatch(SelroZaIntent.OnPositiveButtonClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
