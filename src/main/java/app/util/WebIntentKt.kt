/*
 * Builds an intent for UrlInfoProxyActivity with the web parameters encoded into an "args" extra.
 * It then passes the intent with the context to WebTransition.wrap and returns the result.
 */
package app.util

import android.content.Context
import android.content.Intent
import cz.pridador.base.android.web.ui.activity.UrlInfoProxyActivity
import cz.pridador.base.api.web.navigation.model.WebParams
import bundlecodec.BundleDecoder
import app.version.BundleConverter

fun createWebIntent(context: Context?, webParams: WebParams): Intent {
	val converter = BundleConverter(EmptySource)
	return Intent(context, UrlInfoProxyActivity::class.java).apply {
		putExtra(
			"args",
			BundleDecoder.encode(converter, webParams, WebParams::class),
		)
	}.let { WebTransition.wrap(context, it) }
}
