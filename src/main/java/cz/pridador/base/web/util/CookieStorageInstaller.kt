/*
 * Function object that hands the given client's webViewCookieStorage to the install target's b
 * method.
 */
package cz.pridador.base.web.util

import tz0.d_2

class CookieStorageInstaller(private val client: BaseWebViewClient) : (d_2.b_2) -> Unit {

    fun configure(install: d_2.b_2) {
        install.b(client.webViewCookieStorage)
    }

    override fun invoke(install: d_2.b_2) = configure(install)

}
