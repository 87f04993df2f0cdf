package app.web

import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import app.mvi.BaseViewModel

// Forwards a string to the web view model, either as a string action or as a URL.
class WebIntentSender(private val intentSink: BaseViewModel<*>, private val selector: Int) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // Only selector 0 sends a string action. Every other value sends the same string as a URL,
        // without checking its form.
        when (selector) {
            0 -> {
                val onStringAction = WebIntent.OnStringAction(url)
                intentSink.onIntent(onStringAction)
            }
            else -> {
                val onUrl = WebIntent.OnUrl(url)
                intentSink.onIntent(onUrl)
            }
        }
    }
}
