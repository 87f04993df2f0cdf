/*
 * Applies per-request settings to a b_2 config, registering a CookieStorageInstaller for the same
 * client.
 */
package cz.pridador.base.web.util

import android.webkit.WebResourceRequest

import kz0.b_2

import tz0.d_2

class HttpClientConfigurator(
    private val request: WebResourceRequest,
    private val client: BaseWebViewClient
) : (b_2) -> Unit {

    fun configure(config: b_2) {
        config.m(false)

        // True only for requests outside the main frame.
        val includeUpdate = !request.isForMainFrame
        config.n(includeUpdate)

        config.j(d_2.d, CookieStorageInstaller(client))
    }

    override fun invoke(config: b_2) = configure(config)

}
