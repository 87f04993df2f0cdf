/*
 * Side effect that shows a failed-payment info dialog and then reports the failure back through
 * the resolver. On execution it turns the stored dialog's title and message into raw text values
 * and keeps its alternative action. It then picks a dialog type and runs an info popup command on
 * the same executor. Last, it calls the resolver's result callback with FAILED.
 */
package cz.pridador.base.android.payment.ui.navigation.resolver;

import kotlin.jvm.internal.Intrinsics;

import cz.pridador.base.api.dialog.api.model.InfoDialogType;
import cz.pridador.base.api.dialog.api.model.data.InfoDialog;
import cz.pridador.base.lib.dialog.navigation.command.InfoWithActionPopupCommand;
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.navigation.command.SideEffect;

import execution.CommandExecutor;

import paymentdialog.FailedPaymentDialogActionResolver;

import text.RawText;
import text.TextValue;
import text.TextValueFactory;

/**
 * A side effect for executing an imperative navigation stuff
 */
public final class FailedPaymentDialogActionResolverResolveActionInlinedSideEffectClosure extends SideEffect {
    /**
     * Holds the result callback that receives the FAILED status once the popup command has run.
     */
    final FailedPaymentDialogActionResolver resolver;
    final InfoDialog dialogInfo;

    public FailedPaymentDialogActionResolverResolveActionInlinedSideEffectClosure(FailedPaymentDialogActionResolver resolver, InfoDialog dialogInfo) {
        super();
        this.resolver = resolver;
        this.dialogInfo = dialogInfo;
    }

    @Override
    public void consumeExecute(CommandExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        String title = this.dialogInfo.getTitle();
        TextValue.Companion.getClass();
        RawText titleText = TextValueFactory.fromString(title);
        RawText messageText = TextValueFactory.fromString(this.dialogInfo.getMessage());
        AppAction alternativeAction = this.dialogInfo.getAlternativeAction();
        InfoDialogType type = this.dialogInfo.getType();
        // A dialog without a type is shown as a decline
        if (type == null) {
            type = InfoDialogType.Decline.INSTANCE;
        }
        // The popup command runs before the callback, so whatever the callback sets off happens
        // after the dialog command has executed.
        new InfoWithActionPopupCommand(titleText, messageText, alternativeAction, type).execute(executor);
        this.resolver.resultCallback.onResult(PaymentResultStatus.FAILED);
    }
}
