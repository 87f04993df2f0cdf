/*
 * App Startup initializer that depends on no other initializers and wipes every WebView cookie
 * when it is created.
 */
package cz.pridador.base.web.util

import android.content.Context
import android.webkit.CookieManager

import androidx.startup.Initializer

class CookieSessionInitializer : Initializer<Unit> {

	fun clearCookies(context: Context) {
		val cookieManager = CookieManager.getInstance()
		// Passing null skips the completion callback.
		cookieManager.removeAllCookies(null)
	}

	override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

	override fun create(context: Context) {
		clearCookies(context)
	}

}
