/*
 * Returns the default WebView user agent for the application's context as a string result.
 */
package useragent

import android.app.Application
import android.webkit.WebSettings
import atd.data.DataCollector
import atd.data.DataValue
import atd.data.DataValue.ResultFactory.StringResultFactory
import atd.strings.StringDecoder.decode

class UserAgentInfo(private val application: Application) : DataCollector() {
    override fun collect(): DataValue {
        // There is no error branch, so every call that returns yields a StringResultFactory, and
        // any exception from WebSettings reaches the caller.
        val userAgent = WebSettings.getDefaultUserAgent(application)

        return StringResultFactory(userAgent)
    }

    companion object {
        @JvmField
        val key = decode(-924454405536868L)
    }
}
