/*
 * Produces values on demand for a web info popup fragment, chosen by caseIndex. Case 0 decodes
 * WebInfoParams from the fragment's arguments. Any other index reads the params through the
 * fragment's lazyDelegate and turns them into the intent sent when the view is initialized.
 */
package web

import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.android.web.ui.fragment.WebInfoPopupFragment
import cz.pridador.base.lib.web.model.data.WebInfo
import cz.pridador.base.lib.web.model.data.WebInfoParams
import cz.pridador.base.lib.web.viewmodel.webInfo.WebInfoIntent
import labels.DefaultPositiveLabel
import app.parcel.SecondarySource
import app.parcel.SourceHolder

class WebInfoPopupHandler(val fragment: WebInfoPopupFragment, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        val fragment = fragment
        return when (caseIndex) {
            // ============ CASE 0 ============
            0 -> {
                val source: SecondarySource = SourceHolder.INSTANCE
                // requireArguments throws if the fragment has no arguments. A missing
                // "WebInfoParams" bundle reaches the elvis operator and throws
                // IllegalArgumentException instead of returning null.
                val decoded = fragment.requireArguments().getBundle("WebInfoParams")?.let { bundle ->
                    val bundleConverter = BundleConverter(source)
                    val kClass = WebInfoParams::class
                    BundleDecoder.decodeFromBundle(bundleConverter, bundle, kClass)
                } ?: throw IllegalArgumentException("Required value was null.")
                decoded as WebInfoParams
            }
            else -> {
                // The cast fails if the delegate holds anything other than WebInfoParams.
                val webInfoParams = fragment.lazyDelegate.value as WebInfoParams
                WebInfoIntent.OnViewInitialized(
                    WebInfo(
                        title = webInfoParams.title,
                        message = webInfoParams.message,
                        positiveButtonLabel = webInfoParams.positiveButtonLabel ?: DefaultPositiveLabel
                    ),
                    webInfoParams.resultReceiver
                )
            }
        }
    }
}
