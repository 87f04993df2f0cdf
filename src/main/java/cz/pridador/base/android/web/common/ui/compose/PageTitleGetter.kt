/*
 * Reads the page title from the held WebView, keeping only values that look like real titles.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState

class PageTitleGetter(
    private val webViewState: MutableState<WebView?>,
) : () -> String? {

    override fun invoke(): String? {
        val view = webViewState.value
        return view?.title
            ?.takeIf { value ->
                value.isNotEmpty() && !value.startsWith("http")
            }
    }
}
