/*
 * Maps a retry request to a WebScreenIntent.Retry sent to the view model.
 */
package cz.pridador.base.android.web.common.ui.compose

import webscreen.WebScreenIntent
import webscreen.WebScreenViewModel

class WebViewRetryAction(val store: WebScreenViewModel) : () -> Unit {
    override fun invoke() {
        retry()
    }

    fun retry() {
        store.onIntent(WebScreenIntent.Retry)
    }
}
