/*
 * Turns WebView file chooser parameters into a picker intent and reads the picked file's URI back
 * from the result, converting it with toMediaUri.
 */
package app.filechooser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import app.intent2.ResultContract
import app.ui2.toMediaUri

class FileChooserContract : ResultContract() {

    override fun createIntent2(context: Context, input: Any?): Intent {
        val fileChooserParams = input as WebChromeClient.FileChooserParams
        return fileChooserParams.createIntent()
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Any? {
        var uri = intent?.data
        // Any result code other than OK drops the returned URI, so a cancelled picker yields null.
        if (resultCode != Activity.RESULT_OK) {
            uri = null
        }
        return uri?.let { it.toMediaUri() }
    }
}
