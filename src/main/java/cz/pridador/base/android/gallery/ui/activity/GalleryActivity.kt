/*
 * Shows the gallery by hosting a single GalleryFragment in a root frame. The GalleryGroups it
 * needs are decoded from the "GalleryGroups" bundle extra.
 */
package cz.pridador.base.android.gallery.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import app.ui.base.DelegateActivity
import bundlecodec.decodeFromBundle
import cz.pridador.base.android.gallery.ui.fragment.GalleryFragment
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import cz.pridador.eshop.R
import bundleformat.BundleFormat
import parcel.defaultParcelFormat

class GalleryActivity : DelegateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).also { it.id = R.id.root_view })
        // After recreation the fragment manager restores the existing fragment, so the activity
        // returns early instead of adding a duplicate.
        val fragmentManager = supportFragmentManager.takeIf { savedInstanceState == null } ?: return
        fragmentManager.beginTransaction()
            .add(
                R.id.root_view,
                GalleryFragment.newInstance(
                    requireNotNull(
                        intent.extras?.getBundle("GalleryGroups")?.let {
                            // requireNotNull throws when the intent lacks the "GalleryGroups"
                            // bundle, so the activity cannot start without groups.
                            decodeFromBundle(BundleFormat(defaultParcelFormat), it, GalleryGroups::class)
                        }
                    )
                )
            )
            .commit()
    }
}
