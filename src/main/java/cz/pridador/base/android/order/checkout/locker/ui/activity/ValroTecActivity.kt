/*
 * Hosts the locker selection screen in an activity whose only view is a FrameLayout with id
 * root_view. The screen's params arrive in the launching Intent's extras as a nested Bundle under
 * "ValroTecParams". onCreate decodes them and adds a ValroTecFragment on first creation.
 * onNewIntent decodes the new Intent and replaces that fragment. onActivityResult passes results
 * on to the fragment in the container.
 */
package cz.pridador.base.android.order.checkout.locker.ui.activity

import app.ui.base.DelegateActivity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.android.order.checkout.locker.ui.fragment.ValroTecFragment
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.eshop.R
import parcelformat.ParcelFormat
import androidx.core.view.WindowCompat

/**
 * Hosts a single ValroTecFragment in a plain FrameLayout root.
 */
class ValroTecActivity : DelegateActivity() {

    /**
     * Forwards results to the hosted fragment; if no ValroTecFragment is attached the result
     * is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentById(R.id.root_view) as ValroTecFragment?)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns off fitting to system windows so the layout can draw under the status and
        // navigation bars. Handling the insets is then left to the content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(
            FrameLayout(this).apply {
                id = R.id.root_view
            }
        )
        // On recreation the FragmentManager restores the fragment from saved state, so adding it
        // again would stack a second ValroTecFragment in the same container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // Reads the "ValroTecParams" bundle key, the same key
                // ValroTecFragment.create writes.
                val params: ValroTecParams? = intent.extras?.getBundle("ValroTecParams")?.let {
                    BundleDecoder.decodeFromBundle(
                        BundleConverter(ParcelFormat.Default),
                        it,
                        ValroTecParams::class
                    )
                }
                // If the extra is missing, IllegalArgumentException is thrown inside the commit
                // block before add runs, and it propagates out of onCreate.
                add(
                    R.id.root_view,
                    ValroTecFragment.create(
                        params ?: throw IllegalArgumentException("Required value was null.")
                    )
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val fm = supportFragmentManager
        fm.commit {
            // Reads the Intent passed to this method, not the one the activity was first started
            // with.
            val params: ValroTecParams? = intent.extras?.getBundle("ValroTecParams")?.let {
                BundleDecoder.decodeFromBundle(
                    BundleConverter(ParcelFormat.Default),
                    it,
                    ValroTecParams::class
                )
            }
            // replace discards the current fragment and its state, so each new Intent starts the
            // screen over with fresh params. Unlike onCreate, this step runs whether or not a
            // fragment is already present.
            replace(
                R.id.root_view,
                ValroTecFragment.create(
                    params ?: throw IllegalArgumentException("Required value was null.")
                )
            )
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
