/*
 * Hosts the complaint delivery address list in a bare container view. It builds the list fragment
 * from params that the launching intent carries as a serialized bundle under the key "args".
 */
package cz.pridador.base.android.order.complaint.ui.activity

import bundleserializer.BundleSerializer

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.BackStackRecord

import cz.pridador.base.android.order.complaint.ui.fragment.ComplaintDeliveryAddressListFragment
import cz.pridador.base.lib.order.complaint.model.address.list.data.ComplaintDeliveryAddressListParams

import bundleformat.BundleFormat

import app.base.BaseActivity

import parcelformat.ParcelFormats

class ComplaintDeliveryAddressListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same R.id.content is passed with the fragment below, so the two ids must stay equal.
        setContentView(FrameLayout(this).apply {
            id = R.id.content
        })

        // Skipped on recreation, when the saved state already holds the fragment manager's state.
        if (savedInstanceState == null) {
            BackStackRecord(supportFragmentManager).apply {
                // Both requireNotNull calls throw IllegalArgumentException. The inner one throws
                // when the extras hold no "args" bundle, and the outer one when the intent has no
                // extras at all.
                b(
                    ComplaintDeliveryAddressListFragment.Factory(
                        params = requireNotNull(
                            intent.extras?.let { extras ->
                                requireNotNull(
                                    extras.getBundle("args")?.let { args ->
                                        BundleSerializer.decodeFromBundle(
                                            BundleFormat(ParcelFormats.Default),
                                            args,
                                            ComplaintDeliveryAddressListParams::class,
                                        )
                                    },
                                )
                            },
                        ),
                    ).createNewInstance(),
                    R.id.content,
                )
                j()
            }
        }
    }
}
