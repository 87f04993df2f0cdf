/*
 * Hosts the Code128 fragment in a container view. It passes the fragment the barcode string that
 * getStartActivityIntent stored in the launching intent.
 */
package cz.pridador.base.android.vision.code128.ui.activity

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import cz.pridador.base.android.vision.code128.ui.R
import cz.pridador.base.android.vision.code128.ui.fragment.Code128Fragment
import edgetoedge.enableEdgeToEdge

class Code128Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.enableEdgeToEdge(false)
        super.onCreate(savedInstanceState)

        // Setup UI
        val container = FrameLayout(this).apply { id = R.id.code_128_root }
        setContentView(container)

        // Skipped on recreation, where the fragment manager already restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = false) {
                add(
                    R.id.code_128_root,
                    Code128Fragment.newInstance(requireNotNull(intent.getStringExtra(BARCODE))),
                )
            }
        }
    }

    companion object {
        private const val BARCODE = "barcode"
        /**
         * Builds the launch intent, storing the barcode under the same key that onCreate reads
         * back.
         */
        internal fun getStartActivityIntent(context: Context, barcode: String): Intent {
            return Intent(context, Code128Activity::class.java)
                .putExtra(BARCODE, barcode)
        }
    }
}
