/*
 * Completes a quick order as a success. It records SUCCESS in the payment result holder, closes
 * the current activity with its transition if it is a PaymentActivity, and then opens a
 * FormDestination for the form through DialogSlideNavCommand's open.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import cz.pridador.base.android.payment.ui.activity.PaymentActivity
import cz.pridador.base.android.payment.ui.fragment.quickorder.QuickOrderConfirmationFragment
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import app.navigation.destination.FormDestination
import app.afterorder.payment.PaymentResultHolder

public class QuickOrderConfirmationCommand(
    private val form: Form,
    private val paymentResultManager: PaymentResultHolder
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The result is stored before any activity is finished or opened, so it is already in the
        // holder when the next screen appears.
        paymentResultManager.setPaymentResult(PaymentResultStatus.SUCCESS)
        (executor.activity as? PaymentActivity?)?.finishAfterTransition()
        open(
            executor = executor,
            destination = FormDestination(10, form)
        )
    }
}
