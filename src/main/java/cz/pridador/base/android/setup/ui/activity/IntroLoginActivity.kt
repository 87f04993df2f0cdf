/*
 * Shows IntroLoginFragment inside a plain FrameLayout root; on a fresh start it reads the "args"
 * Bundle from the intent extras, decodes IntroLoginParams with the SerializationConfig.Default
 * format and adds the fragment to root_view.
 */
package cz.pridador.base.android.setup.ui.activity

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.commit

import b21.IntroLoginParams

import cz.pridador.base.android.setup.ui.fragment.IntroLoginFragment
import cz.pridador.eshop.R

import bundleformat.BundleFormat

import app.parcel.SerializationConfig

import bundlecodec.decodeFromBundle

import of.WindowInsetsConfig

import app.base.BaseActivity

class IntroLoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowInsetsConfig.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        val view = FrameLayout(this).apply {
            id = R.id.root_view
        }
        setContentView(view)

        savedInstanceState ?: supportFragmentManager.commit {
            val params = intent.extras?.let { extras ->
                val format = SerializationConfig.Default
                extras.getBundle("args")?.let { args ->
                    decodeFromBundle(BundleFormat(format), args, IntroLoginParams::class)
                }
            }

            // requireNotNull throws IllegalArgumentException if the extras or "args" Bundle are
            // absent or decoding gave null, so the activity must be started with them.
            add(R.id.root_view, IntroLoginFragment.Factory(requireNotNull(params)).createNewInstance())
        }
    }
}
