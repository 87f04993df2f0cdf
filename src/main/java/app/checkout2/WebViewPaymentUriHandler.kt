/*
 * Handles a web-view payment link: it reads and decodes the "url" query parameter, checks its host
 * against the server config, and only then asks the payment router for a destination with that
 * url. Any other link, or a url whose host is not known, resolves to null.
 */
package app.checkout2

import app.actions.UriHandler
import app.dispatch.AuthUri
import app.dispatch.UrlDecoder
import app.order.serialization.PaymentDestinationFactory
import serverconfig.ServerConfigRepository
import cz.pridador.base.utils.navigation.command.SideEffect

class WebViewPaymentUriHandler(
    private val paymentRouter: PaymentDestinationFactory,
    private val serverConfigRepository: ServerConfigRepository,
) : UriHandler {

    override val isAsync: Boolean = false

    override fun resolveUri(
        uri: AuthUri,
        segments: ArrayList<String>,
    ): SideEffect? {

        // A leading "=" in the parameter value is stripped before decoding.
        val url = uri.queryParams.getQueryParameter("url")?.let {
            UrlDecoder.decode(it.removePrefix("="))
        }
        // A missing parameter counts as not allowed, so the handler returns null.
        val isSafe = url?.let { serverConfigRepository.containsHost(it) } == true
        // segments[0] throws when the list is empty; the decoded url is passed on, not the raw
        // uri.
        return if (segments[0].contains("webviewpayment") && isSafe) {
            // The !! cannot fail here, because the check above is only true when the url is not
            // null.
            paymentRouter.createWithUrl(null, url!!, null)
        } else null
    }
}
