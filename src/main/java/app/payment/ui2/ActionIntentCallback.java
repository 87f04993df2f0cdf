/*
 * Merges three no-argument callbacks into one Function0, with the kind field choosing which one
 * runs. Each branch reads data from the DataHolder, passes an intent or action to onIntent and
 * returns Unit. Kind 0 sends a navigation intent for a quick order confirmation's check action.
 * Kind 1 sends the change-avatar action from a user info result. Any other kind sends the action
 * of a formatted info dialog text.
 */
package app.payment.ui2;

import cz.pridador.base.api.dialog.api.model.data.InfoDialogFormattedTextData;
import cz.pridador.base.api.user.web.api.model.data.UserInfo;
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent;
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderConfirmation;
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationIntent;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.mvi.DataHolder;
import app.mvi.SuccessResult;
import navigation.reference.ActionNavReference;

public final class ActionIntentCallback implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final Function1 onIntent;
    public final DataHolder source;

    public ActionIntentCallback(int kind, DataHolder source, Function1 onIntent) {
        this.kind = kind;
        this.onIntent = onIntent;
        this.source = source;
    }

    /**
     * Fixes kind to 0, so this constructor always builds the quick order confirmation callback.
     */
    public ActionIntentCallback(DataHolder source, Function1 onIntent) {
        this.kind = 0;
        this.source = source;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                QuickOrderConfirmation quickOrderConfirmation = (QuickOrderConfirmation) this.source.getData();
                AppAction checkAction;
                // If the data is absent or has no check action, nothing is dispatched, but Unit is
                // still returned.
                if (quickOrderConfirmation != null && (checkAction = quickOrderConfirmation.getCheckAction()) != null) {
                    this.onIntent.invoke(new QuickOrderConfirmationIntent.OnNavigationClicked(new ActionNavReference(checkAction)));
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 and the default branch cast source straight to SuccessResult with no null
                // check, so the caller must pass a success result holding the matching data type,
                // or a ClassCastException follows.
                this.onIntent.invoke(new UserInfoIntent.OnAppActionInvoked(((UserInfo) ((SuccessResult) this.source).getData()).getChangeAvatarAction()));
                return Unit.INSTANCE;
            default:
                this.onIntent.invoke(((InfoDialogFormattedTextData) ((SuccessResult) this.source).getData()).getAction());
                return Unit.INSTANCE;
        }
    }
}
