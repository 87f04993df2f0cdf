/*
 * Hosts one fragment, built from the NavigationEntry passed in the intent under "Entry", inside a
 * FrameLayout with id root_view, drawn edge to edge. If there is no entry, the activity closes,
 * and closing always fades out.
 */
package cz.pridador.base.android.account.menu.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import cz.pridador.eshop.R
import androidx.core.view.WindowCompat
import app.deeplink.NavigationEntry
import app.ui.base.DelegateActivity

class UserWebAccountActivity : DelegateActivity() {

    override fun finish() {
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val container = FrameLayout(this).apply { id = R.id.root_view }
        setContentView(container)

        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val entry = intent.getParcelableExtra<NavigationEntry>("Entry")
            if (entry == null) {
                finish()
                return
            }
            supportFragmentManager.commit {
                add(R.id.root_view, entry.createNewInstance())
            }
        }
    }
}
