package app.dialogs

import android.os.Bundle
import app.version.BundleConverter
import bundlecodec.BundleDecoder
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel
import parcelformat.ParcelFormats

/**
 * View-model factories of the dialogs that need nothing from the Koin scope, chosen by
 * [viewModelIndex]: 20 builds BillingInfoViewModel, 21 DoNotAskAgainViewModel from the params in
 * the bundle's "args" entry. The argument must be a Bundle or null.
 */
class DialogFactory(val viewModelIndex: Int) : (Any?) -> Any? {

    override fun invoke(bundle: Any?): Any? {
        bundle as Bundle?
        return when (viewModelIndex) {
            20 -> BillingInfoViewModel()
            else -> {
                val viewModelClass = DoNotAskAgainViewModel::class
                // The params travel as a nested "args" bundle, decoded the way the other dialog
                // view models read theirs.
                val value = if (bundle != null) {
                    val nested = bundle.getBundle("args")
                    requireNotNull(nested?.let { BundleDecoder.decode(BundleConverter(ParcelFormats.EMPTY), it, DoNotAskAgainParams::class) }) {
                        "Required value was null."
                    }
                } else {
                    throw IllegalArgumentException("ViewModelParams: Missing required parameter of type ${"DoNotAskAgainParams"} in bundle for ${viewModelClass.simpleName}")
                }
                DoNotAskAgainViewModel(value)
            }
        }
    }
}
