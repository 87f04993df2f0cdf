/*
 * Hosts AppUpdateFragment in a FrameLayout with id root_view that serves as the whole content
 * view; on first creation it decodes AppUpdateParams from the "args" Bundle in the intent extras
 * and adds the fragment into that layout.
 */
package cz.pridador.base.android.setup.ui.activity

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.commit

import cz.pridador.base.api.setup.navigation.model.data.AppUpdateParams

import cz.pridador.base.android.setup.ui.fragment.AppUpdateFragment
import cz.pridador.eshop.R

import bundleformat.BundleFormat

import parcelformat.ParcelFormat

import bundlecodec.decodeFromBundle

import androidx.core.view.WindowCompat

import app.base.BaseActivity

class AppUpdateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        FrameLayout(this).apply {
            id = R.id.root_view
        }.also {
            setContentView(it)
        }

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a duplicate.
        savedInstanceState ?: supportFragmentManager.commit {
            val params = intent.extras?.let { extras ->
                val format = ParcelFormat.Default
                extras.getBundle("args")?.let { args ->
                    decodeFromBundle(BundleFormat(format), args, AppUpdateParams::class)
                }
            }
            // Throws IllegalArgumentException when the extras or the "args" Bundle are missing.
            add(R.id.root_view, AppUpdateFragment.Factory(requireNotNull(params)).createNewInstance())
        }
    }
}
