/*
 * Builds an intent for WebActivity carrying the web parameters, wrapped in WebParamsWrapper, under
 * the "WebParamsWrapper" extra key.
 */
package app.util

import android.content.Context
import android.content.Intent
import cz.pridador.base.android.web.ui.activity.WebActivity
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.model.data.WebParamsWrapper

fun createWebActivityIntent(context: Context?, params: WebParams): Intent =
	Intent(context, WebActivity::class.java)
		.putExtra("WebParamsWrapper", WebParamsWrapper(params))
