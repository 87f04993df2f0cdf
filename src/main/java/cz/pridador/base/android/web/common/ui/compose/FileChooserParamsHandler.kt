/*
 * Lets a WebView file-chooser request be passed around as a plain function by launching the
 * activity result launcher with its params.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebChromeClient
import androidx.activity.compose.ManagedActivityResultLauncher

class FileChooserParamsHandler(private val launcher: ManagedActivityResultLauncher<WebChromeClient.FileChooserParams, *>) :
    (WebChromeClient.FileChooserParams) -> Unit {
    override fun invoke(params: WebChromeClient.FileChooserParams) = launcher.launch(params)
}
