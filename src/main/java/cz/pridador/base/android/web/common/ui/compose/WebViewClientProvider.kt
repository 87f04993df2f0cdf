/*
 * Supplies the same WebViewClient instance on every call.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebViewClient

class WebViewClientProvider(private val client: WebViewClient) : () -> WebViewClient {
    override fun invoke(): WebViewClient = client
}
