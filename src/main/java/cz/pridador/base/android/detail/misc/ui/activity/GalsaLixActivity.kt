/*
 * Shows a GalsaLixFragment for a Form carried in the launching intent. onCreate decodes the form
 * only on first creation and adds the fragment into a container built in code with id root_view.
 * After recreation it relies on the fragment manager to restore that fragment. Activity results
 * are forwarded to whatever fragment sits in the container.
 */
package cz.pridador.base.android.detail.misc.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import app.ui.base.DelegateActivity
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.android.detail.misc.ui.fragment.GalsaLixFragment
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.eshop.R
import parcelformat.ParcelFormats
import androidx.core.view.WindowCompat

/**
 * Hosts a GalsaLixFragment in a single FrameLayout built in code.
 */
class GalsaLixActivity() : DelegateActivity() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Intent that opens this activity for [form]; the form travels as the "Form" bundle that
         * onCreate decodes.
         */
        @JvmStatic
        fun newIntent(context: Context, form: Form): Intent =
            Intent(context, GalsaLixActivity::class.java)
                .putExtra("Form", BundleDecoder.encodeToBundle(BundleConverter(ParcelFormats.DEFAULT_SOURCE), form, Form::class))
    }

    /**
     * If no fragment is in root_view, only super handles the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.root_view)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lays its content out edge to edge, behind the
        // system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this).apply { id = R.id.root_view }
        setContentView(root)
        if (savedInstanceState == null) {
            // Throws IllegalArgumentException when the extras or the "Form" entry are missing.
            val form = requireNotNull(
                intent.extras?.let { extras ->
                    requireNotNull(
                        extras.getBundle("Form")?.let {
                            BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormats.DEFAULT_SOURCE), it, Form::class)
                        }
                    )
                }
            )
            supportFragmentManager.beginTransaction()
                .add(R.id.root_view, GalsaLixFragment.Factory(form).newInstance())
                .commit()
        }
    }
}
