/*
 * WebChromeClient that sends web file input requests to the launcher held by WebViewConfigurator
 * and stores the callback there for the result. It also supplies a blank video poster in some
 * cases.
 */
package app.order.webview

import android.app.ActivityManager
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.cache.BuildChecks
import intents.canHandle
import app.strings4.LocalizedStrings
import app.resource.asString

class FileChooserChromeClient(
    private val configurator: WebViewConfigurator,
) : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap? {
        // Before Nougat or during a monkey test run, a blank 50x50 bitmap replaces the default
        // poster.
        return if (BuildChecks.isBeforeNougat() || ActivityManager.isUserAMonkey()) {
            Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        } else {
            super.getDefaultVideoPoster()
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        with(configurator) {
            // Any pending callback is answered with null first, so the earlier request ends before
            // it is replaced.
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = filePathCallback

            return if (webView.context.canHandle(fileChooserParams.createIntent())) {
                fileChooserLauncher(fileChooserParams)
                true
            } else {
                // Clearing the callback and returning false tells WebView no chooser is shown; a
                // toast says the upload failed.
                this.filePathCallback = null
                Toast.makeText(
                    webView.context,
                    LocalizedStrings.uploadFailed.asString(webView.context),
                    Toast.LENGTH_LONG,
                ).show()
                false
            }
        }
    }
}
