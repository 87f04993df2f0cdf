/*
 * Function2 that renders one of two Compose screens with the same stored state, data holder and
 * eight callbacks. Each constructor fixes the branch: the first sets id 0 and
 * DiscussionWriteContent, the second id 1 and ConfirmationContent. invoke takes the Composer and
 * an Integer, calls the chosen composable and returns Unit.
 */
package discussion.ui;

import androidx.compose.runtime.Composer;
import app.compose.lambda.ScreenContentKt;
import app.mvi.BaseState;
import app.mvi.DataHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CheckoutLauncherFunction implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DataHolder action;
    public final /* synthetic */ Function1 closeDialog;
    public final /* synthetic */ Function0 completeLogin;
    public final /* synthetic */ Function1 getDelay;
    public final /* synthetic */ Function0 joinChat;
    public final /* synthetic */ Function1 scope;
    public final /* synthetic */ Function0 submit;
    public final /* synthetic */ Function1 submitText;
    public final /* synthetic */ Function0 update;
    public final /* synthetic */ BaseState viewModel;

    /**
     * The trailing int is not read and the id is fixed at 0. Arguments five to ten fill
     * submitText, getDelay, scope, submit, update and closeDialog in that order.
     */
    public /* synthetic */ CheckoutLauncherFunction(BaseState baseState, DataHolder dataHolder, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function0 function03, Function0 function04, Function1 function14, int i) {
        this.$r8$classId = 0;
        this.viewModel = baseState;
        this.action = dataHolder;
        this.completeLogin = function0;
        this.joinChat = function02;
        this.submitText = function1;
        this.getDelay = function12;
        this.scope = function13;
        this.submit = function03;
        this.update = function04;
        this.closeDialog = function14;
    }

    /**
     * Sets id 1, with data holder and state swapped in order and the callbacks in a different
     * order: the fifth argument becomes submit here but submitText in the first constructor, so a
     * call must match the overload.
     */
    public /* synthetic */ CheckoutLauncherFunction(DataHolder dataHolder, BaseState baseState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function04, int i) {
        this.$r8$classId = 1;
        this.action = dataHolder;
        this.viewModel = baseState;
        this.completeLogin = function0;
        this.joinChat = function02;
        this.submit = function03;
        this.submitText = function1;
        this.getDelay = function12;
        this.scope = function13;
        this.closeDialog = function14;
        this.update = function04;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The value of updateChangedFlags(1) goes first; both branches pass the fields in
                // the same order.
                DiscussionWriteScreenKt.DiscussionWriteContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.viewModel, this.action, this.completeLogin, this.joinChat, this.submit, this.update, this.submitText, this.getDelay, this.scope, this.closeDialog, composer);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenContentKt.ConfirmationContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.viewModel, this.action, this.completeLogin, this.joinChat, this.submit, this.update, this.submitText, this.getDelay, this.scope, this.closeDialog, composer2);
                break;
        }
        return Unit.INSTANCE;
    }
}
