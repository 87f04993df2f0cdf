/*
 * Turns an action into a side effect for a failed payment: it loads an info dialog for the
 * action's form from the dialog repository and wraps that dialog, together with this resolver, in
 * a side-effect closure.
 */
package app.checkout2

import app.actions.ActionHandler
import app.dialogapi.DialogApiProvider
import app.dialogs.DialogRepository
import app.paymentresult.PaymentResultManager
import cz.pridador.base.api.dialog.api.model.data.InfoDialog
import cz.pridador.base.lib.payment.navigation.resolver.FailedPaymentDialogActionResolverResolveActionInlinedSideEffectClosure
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect

class FailedPaymentDialogActionResolver(
    private val dialogRepository: DialogRepository,
    private val paymentResultManager: PaymentResultManager,
    private val dialogApiProvider: DialogApiProvider,
) : ActionHandler {

    /**
     * No request code is tied to this handler, so it registers for none.
     */
    override val requestCode: Int? = null

    /**
     * The cast throws ClassCastException when the repository returns a dialog that is not an
     * InfoDialog.
     */
    override suspend fun resolveAction(
        action: AppAction,
    ): SideEffect = FailedPaymentDialogActionResolverResolveActionInlinedSideEffectClosure(
            this,
            dialogRepository.loadInfoDialog(action.form) as InfoDialog,
        )

}
