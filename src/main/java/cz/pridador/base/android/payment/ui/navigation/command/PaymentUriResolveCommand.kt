/*
 * Decides what to do with a URL reached during payment. Some URLs are handed to other navigation
 * or to external apps; the rest are matched against known text markers to get a success or failure
 * status. A status that is found is stored in the recognizer's paymentResultHolder, and when no
 * status is found the delegate command runs instead. The injected PaymentResultBase is cast to
 * PaymentUrlRecognizer, so any other implementation throws ClassCastException on execution.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import app.checkout3.CheckoutTexts
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.ActivityCommandExecutor
import execution.CommandExecutor
import app.dispatch.AuthUri
import app.ui.message.ErrorEventMessage
import navigation.parse
import navigation.parseOrNull
import navigation.pathSegments
import app.order.serialization.PaymentResultBase
import recognizer.PaymentUrlRecognizer

/**
 * Analyzes payment result and finalizes furtherPaymentSteps
 *
 * @param paymentGatewayUrlRecognizer Resolves payment result from the url
 */
internal class PaymentUriResolveCommand(
    private val url: String,
    private val paymentGatewayUrlRecognizer: PaymentResultBase,
    private val delegateCommand: SideEffect
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) =
        (paymentGatewayUrlRecognizer as PaymentUrlRecognizer).resolveUrl(
            url = url,
            activity = executor.activity,
            executor = executor
        )

    private fun PaymentUrlRecognizer.resolveUrl(
        url: String,
        activity: FragmentActivity,
        executor: CommandExecutor
    ) {
        // URLs with this custom scheme whose host is delayedPayment and whose first path segment
        // is scoring or scoringfailed go to the recognizer's navigator. The navigator runs the
        // resolved command on a new ActivityCommandExecutor, and no payment result is recorded.
        // Other URLs with this scheme fall through to the matching below.
        if (url.lowercase().startsWith("alza://")) {
            val uri = AuthUri.parse(url)
            if (uri.host.equals("delayedPayment", ignoreCase = true) &&
                uri.pathSegments[0].equals("scoring", ignoreCase = true)
            ) {
                navigator.resolveUri(uri).execute(ActivityCommandExecutor(activity))
                return
            } else if (uri.host.equals("delayedPayment", ignoreCase = true) &&
                uri.pathSegments[0].equals("scoringfailed", ignoreCase = true)
            ) {
                navigator.resolveUri(uri).execute(ActivityCommandExecutor(activity))
                return
            }
        }
        // The order matters: the wallet and bitcoin checks run before marker matching and both
        // return early, so neither sets a result nor runs the delegate.
        val paymentResult = when {
            url.lowercase().contains("com.wnwallet.mcm://payment") -> {
                noticeSource.showMessage(
                    ErrorEventMessage(CheckoutTexts.paymentMethodUnsupported, null)
                )
                return
            }
            url.lowercase().startsWith("bitcoin:") -> {
                BitcoinClientCommand(
                    noticeSource = noticeSource,
                    url = url
                ).execute(ActivityCommandExecutor(activity))
                return
            }
            else -> url.lowercase().resolve()
        }
        if (paymentResult != null) {
            paymentResultHolder.setPaymentResult(paymentResult)
        } else {
            /**
             * In case the result cannot be parsed from given url
             * let`s navigate to destination passed via delegate command
             */
            delegateCommand.execute(executor)
        }
    }

    /**
     * Matching runs on the lowercased URL, so every marker here must be lowercase. For example,
     * ...?t3result=ok gives SUCCESS and ...?t3result=err gives FAILED.
     */
    private fun String.resolve(): PaymentResultStatus? = when {
        contains("t3result") -> {
            if (contains("t3result=ok")) {
                PaymentResultStatus.SUCCESS
            } else {
                PaymentResultStatus.FAILED
            }
        }
        contains("leasingpaymentsuccess") -> PaymentResultStatus.SUCCESS
        contains("leasingpaymentfailed") -> PaymentResultStatus.FAILED
        contains("paypalfailed") -> PaymentResultStatus.FAILED
        // For order pages and about:blank, query parameters are read from the url property in its
        // original case, not from the lowercased receiver. Without a targetAction, a paymentResult
        // of authorised in any case, or no paymentResult at all, means SUCCESS, and any other
        // value means FAILED; for example, /order5?paymentResult=refused gives FAILED. With a
        // targetAction, the generic markers decide.
        contains("/order5") || contains("/order4") || this == "about:blank" -> {
            val uri = AuthUri.parseOrNull(url)
            // runCatching turns any lookup error into null, which then counts as a missing
            // parameter.
            val targetAction = uri?.runCatching { queryParameters?.get("targetAction") }?.getOrNull() as String?
            val status = uri?.runCatching { queryParameters?.get("paymentResult") }?.getOrNull() as String?
            when {
                targetAction.isNullOrEmpty() -> if (status.equals(
                        other = "authorised",
                        ignoreCase = true
                    ) || status.isNullOrEmpty()
                ) {
                    PaymentResultStatus.SUCCESS
                } else {
                    PaymentResultStatus.FAILED
                }
                else -> resolveStatus()
            }
        }
        else -> resolveStatus()
    }

    /**
     * Returns null when no marker matches, which makes resolveUrl run the delegate command. For
     * example, a URL containing status=ok gives SUCCESS and one containing csobcardfailed gives
     * FAILED.
     */
    private fun String.resolveStatus(): PaymentResultStatus? = when {
        contains("zaplatit-objednavku-ok") || contains("status=ok") -> PaymentResultStatus.SUCCESS
        contains("zaplatit-objednavku-chyba") || contains("csobcardfailed") ||
                contains("status=fail") || contains("bitcoinpay-status=cancel") ||
                contains("paypalfailed") -> PaymentResultStatus.FAILED
        else -> null
    }
}
