/*
 * Web view client for the payment gateway page that turns some URLs into navigation commands. URL
 * commands from the base client are wrapped in a PaymentUriResolveCommand together with the
 * gateway URL recognizer. If the base client does not take a loading URL, handleUrl parses it. A
 * listed wallet or banking app scheme opens an external app without finishing. A path whose last
 * two segments contain quickOrder and succesfulConfirmation yields a quick order confirmation
 * command that finishes.
 */
package cz.pridador.base.android.payment.ui.fragment.gateway

import android.webkit.WebResourceRequest
import android.webkit.WebView
import cz.pridador.base.android.payment.ui.navigation.command.PaymentUriResolveCommand
import cz.pridador.base.android.payment.ui.navigation.command.QuickOrderConfirmationCommand
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.ExternalAppNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import app.eventlog.EventLogHelper
import io.ktor.http.Url
import app.dispatch.AuthUri
import app.order.serialization.PaymentDestinationFactory
import app.order.serialization.PaymentResultBase
import app.checkout2.PaymentRouterHolder
import app.webview.NavigationWebViewClient

internal class PaymentGatewayWebViewClient(
    private val onNavigation: (NavCommandWithFinish) -> Unit,
    private val paymentGatewayUrlRecognizer: PaymentResultBase,
    eventLogHelper: EventLogHelper,
    private val resolver: PaymentRouterHolder,
) : NavigationWebViewClient(onNavigation, false) {

    /**
     * Compared with the parsed URL's protocol name, so a URL that fails to parse never matches.
     */
    private val paymentSchemes = listOf(
        "bitcoin",
        "lightning",
        "ethereum",
        "solana",
        "litecoin",
        "tatrabankamobapp",
        "tatrapay"
    )

    override fun buildUrlCommand(url: String): SideEffect = PaymentUriResolveCommand(
        url,
        paymentGatewayUrlRecognizer,
        super.buildUrlCommand(url)
    )

    fun handleUrl(s: String): Boolean {
        val res = runCatching { Url(s) }.getOrNull()

        // Payment app schemes are handed over to an external app
        if (res?.protocol?.name in paymentSchemes) {
            onNavigation(NavCommandWithFinish(ExternalAppNavCommand(AuthUri.parse(s)), false))
            return true
        }
        // The path segments come from the parse above; a URL that could not be parsed is not
        // handled here.
        val segments = res?.pathSegments?.takeLast(2) ?: return false

        val command =
                if (segments.firstOrNull()?.contains("quickOrder") == true && segments.lastOrNull()?.contains("succesfulConfirmation") == true) {
                    // The Form wraps the full URL in Meta.
                    QuickOrderConfirmationCommand(Form(Meta(s)), (resolver.router as PaymentDestinationFactory).paymentResultManager)
                } else null

        if (command != null) {
            onNavigation(NavCommandWithFinish(command, true))
            return true
        }
        return false
    }

    public override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The base client is asked first, and handleUrl runs only if the base client returns
        // false.
        return super.shouldOverrideUrlLoading(view, request) || handleUrl(request.url.toString())
    }

    /**
     * The older String overload keeps the same order as the request overload.
     */
    public override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return super.shouldOverrideUrlLoading(view, url) || handleUrl(url)
    }
}
