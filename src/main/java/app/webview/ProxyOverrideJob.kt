/*
 * Suspends until the WebView proxy override is set or cleared, depending on the enable flag. If
 * the PROXY_OVERRIDE feature is unsupported, it returns at once and changes nothing. Otherwise the
 * request goes to ProxyController with a direct executor and a listener that holds the
 * continuation.
 */
package app.webview

import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ProxyOverrideJob(private val enable: Boolean) {

    suspend fun run() {
        return suspendCancellableCoroutine { continuation ->
            val controller = if (WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
                ProxyController.getInstance()
            } else null
            if (controller == null) {
                // Without this resume, the caller would stay suspended forever on devices without
                // the feature.
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }
            if (enable) {
                val callbackListener = ProxyCallbackListener(continuation, 0)
                val proxyConfig = ProxyConfig.Builder()
                    .addProxyRule(":80")
                    .build()
                controller.setProxyOverride(
                    proxyConfig,
                    DirectExecutor.immediateExecutor,
                    callbackListener
                )
            } else {
                val callbackListener = ProxyCallbackListener(continuation, 1)
                controller.clearProxyOverride(DirectExecutor.inlineExecutor, callbackListener)
            }
        }
    }
}
