/*
 * Wraps an AppRatingViewModel as a no-argument function whose behaviour is picked by an integer
 * id. Id 0 builds a reducer, ids 1 to 4 each dispatch one rating intent, and any other id falls
 * back to dispatching OnMaybeLaterClicked.
 */
package app.wizard.effects;

import kotlin.Unit;
import app.complaint3.StateTransform;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.apprating.viewmodel.AppRatingIntent;
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel;

public final class AppRatingAction implements Function0 {
    /**
     * Set at construction and never changed, so one instance always performs the same action.
     */
    public final int $r8$classId;
    public final AppRatingViewModel viewModel;

    public AppRatingAction(AppRatingViewModel appRatingViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = appRatingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                AppRatingViewModel appRatingViewModel = this.viewModel;
                // Returns the reducer itself rather than Unit, unlike every other branch.
                return BaseViewModel.createReducer(appRatingViewModel, new StateTransform(7));
            case 1:
                this.viewModel.dispatch(AppRatingIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dispatch(AppRatingIntent.OnRatingSent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.dispatch(AppRatingIntent.OnSendRatingClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dispatch(AppRatingIntent.OnMaybeLaterClicked.INSTANCE);
                return Unit.INSTANCE;
            // Unknown ids, such as 5 or -1, behave exactly like id 4.
            default:
                this.viewModel.dispatch(AppRatingIntent.OnMaybeLaterClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
