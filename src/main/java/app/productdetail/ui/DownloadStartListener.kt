/*
 * Turns WebView download callbacks into a lambda call that passes on only the URL and MIME type,
 * both asserted non-null.
 */
package app.productdetail.ui

import android.webkit.DownloadListener

internal class DownloadStartListener(
    private val onDownload: (String, String) -> Unit,
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        onDownload(url!!, mimetype!!)
    }
}
