/*
 * Hosts the warranty claim delivery address list in a bare FrameLayout. On first creation it reads
 * serialized params from the intent extras and places a DeliveryAddressListFragment built from
 * them. When the activity is recreated, it leaves the restored fragment in place.
 */
package cz.pridador.base.android.delivery.address.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import app.base.BaseActivity
import bundleformat.BundleFormat
import bundleio.BundleSerializer
import cz.pridador.base.android.delivery.address.ui.fragment.DeliveryAddressListFragment
import cz.pridador.base.lib.delivery.address.model.list.data.WarrantyClaimDeliveryAddressListParams
import parcelformat.ParcelFormat

class DeliveryAddressListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            FrameLayout(this).apply {
                // The container id must match the one passed to replace below, or the fragment has
                // no view to attach to.
                id = R.id.content
            }
        )
        (supportFragmentManager.takeIf { savedInstanceState == null })?.commit {
            // The transaction runs only when savedInstanceState is null, because after recreation
            // the fragment manager restores the fragment itself. Missing extras or a missing
            // "args" bundle makes requireNotNull throw IllegalArgumentException.
            val args = requireNotNull(
                intent.extras?.let { extras ->
                    requireNotNull(
                        extras.getBundle("args")?.let {
                            BundleSerializer.decode(
                                BundleFormat(ParcelFormat.Default),
                                it,
                                WarrantyClaimDeliveryAddressListParams::class
                            )
                        }
                    )
                }
            )
            replace(R.id.content, DeliveryAddressListFragment.Factory(args).createNewInstance())
        }
    }

    companion object {
        const val defaultState = 0
    }
}
