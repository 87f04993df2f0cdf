/*
 * Turns an incoming Android intent into a navigation side effect: an intent whose action matches
 * the payment-cards action built from the app's package name opens the payment card list, and any
 * other action yields null.
 */
package app.paymentcard.notification

import android.content.Intent
import app.permission.AppProvider
import cz.pridador.base.lib.paymentcard.list.navigation.command.ShowPaymentCardsNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import intentaction.createIntentAction
import app.intent.IntentHandler

/**
 * Obsluhuje intent o otevření přehledu platebních karet.
 * */
public class PaymentCardIntentHandler(private val appProvider: AppProvider) : IntentHandler {

    override fun handleIntent(intent: Intent): SideEffect? {
        return when (intent.action) {
            // The expected action is rebuilt from the provider's package name on each call, so it
            // follows whatever package the provider reports.
            createIntentAction(appProvider.appPackageName, ".intent.action.OPEN_PAYMENT_CARDS") -> ShowPaymentCardsNavCommand()
            else -> null
        }
    }
}
