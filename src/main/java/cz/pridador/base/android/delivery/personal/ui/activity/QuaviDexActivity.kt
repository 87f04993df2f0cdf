/*
 * Hosts QuaviDexFragment in a full-window FrameLayout with id root_view. On a first creation it
 * decodes QuaviDexParams from the intent extras through BundleConverter with ParcelFormat.Default
 * and adds the fragment built from them.
 */
package cz.pridador.base.android.delivery.personal.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import app.ui.base.DelegateActivity
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.android.delivery.personal.ui.fragment.QuaviDexFragment
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.eshop.R
import androidx.core.view.WindowCompat
import parcelformat.ParcelFormat

public class QuaviDexActivity : DelegateActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that, from the start, the window lets content draw
        // behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        setContentView(FrameLayout(this).apply { id = R.id.root_view })

        // This checks the container and not savedInstanceState. After recreation the restored
        // fragment already sits in root_view, so no duplicate is added.
        if (supportFragmentManager.findFragmentById(R.id.root_view) == null)
        {
            val transaction = supportFragmentManager.beginTransaction()
            // The params must arrive as a nested bundle under "QuaviDexParams"; a missing
            // or undecodable bundle throws.
            val params = intent?.extras
                ?.getBundle("QuaviDexParams")
                ?.let {
                    BundleDecoder.decodeFromBundle(
                        BundleConverter(ParcelFormat.Default),
                        it,
                        QuaviDexParams::class
                    )
                }
                ?: throw IllegalArgumentException("Required value was null.")

            val entry = QuaviDexFragment.newInstance(params)
            transaction.add(R.id.root_view, entry)
            transaction.commit()
        }
    }
}
