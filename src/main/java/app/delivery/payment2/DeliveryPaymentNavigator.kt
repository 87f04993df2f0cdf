/*
 * Builds navigation commands for a delivery or payment option: an info dialog from the option's
 * before-select form, or a web info page for its warning. Each command gets a new ResultChannel,
 * which ResultSetup.prepare sets up before the command is built. Both methods return null when
 * there is nothing to show.
 */
package app.delivery.payment2

import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPayment
import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups
import cz.pridador.base.lib.dialog.navigation.command.InfoDialogFormCommand
import cz.pridador.base.lib.web.navigation.command.WebInfoCommand
import deliverypaymentresult.ResultSetup
import deliverypaymentui.UiConstants
import dialognavigation.DialogRouter
import navigationresult.ResultChannel
import webnavigation.WebNavigationRouter

class DeliveryPaymentNavigator(
    val dialogRouter: DialogRouter,
    val webNavigationRouter: WebNavigationRouter,
) {

    fun createInfoDialog(deliveryPayment: DeliveryPayment): InfoDialogFormCommand? {
        val beforeSelectForm = deliveryPayment.beforeSelectAction?.form

        // If beforeSelectAction or its form is missing, the result is null and no channel is
        // created.
        val dialog = beforeSelectForm?.let { beforeSelectForm ->
            val continuation = ResultChannel<Unit>()
            ResultSetup.prepare(continuation)
            InfoDialogFormCommand(beforeSelectForm, continuation)
        }

        return dialog
    }

    fun createWebInfo(
        deliveryPayment: DeliveryPayment,
        deliveryPaymentGroups: DeliveryPaymentGroups,
    ): WebInfoCommand? {
        // This check guards the !! below: null warnings, an index of -1, an out-of-range index or
        // a null entry all return null. For example, warningIndex 2 with two warnings gives null.
        if (deliveryPayment.warningIndex != -1 &&
            deliveryPaymentGroups.warnings?.getOrNull(deliveryPayment.warningIndex) != null
        ) {
            val continuation = ResultChannel<Unit>()
            ResultSetup.prepare(continuation)
            val warningLabel = UiConstants.warningLabel
            val warning = deliveryPaymentGroups.warnings!![deliveryPayment.warningIndex]
            return webNavigationRouter.createWebInfoCommand(warningLabel, warning, continuation)
        }

        return null
    }

}
