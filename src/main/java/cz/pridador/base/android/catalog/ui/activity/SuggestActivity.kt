/*
 * Hosts the suggestion screen in one full-window FrameLayout. onCreate decodes SuggestParams from
 * the "searchParams" bundle extra of the launching intent and adds a SuggestFragment built from
 * them. The fragment is only added on first creation. Starting another activity and pressing back
 * each set their own transition animations.
 */
package cz.pridador.base.android.catalog.ui.activity

import app.ui.base.DelegateActivity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import bundlecodec.decodeFromBundle
import app.version.BundleConverter
import cz.pridador.base.android.catalog.ui.fragment.SuggestFragment
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.eshop.R
import app.ui.message.ViewStateMarker
import parcel.defaultParcelFormat
import app.ui2.setDecorFitsSystemWindows

public class SuggestActivity : DelegateActivity(), ViewStateMarker {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window setting is in place before any content is
        // attached.
        setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this)
        // The transaction below adds the fragment into this container by this id.
        content.id = R.id.root_view
        setContentView(content)
        // A non-null state means the fragment manager restores the existing fragment, so adding
        // one again would duplicate it.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            val searchBundle = intent.getBundleExtra("searchParams")
            val searchParams = searchBundle?.let {
                decodeFromBundle(BundleConverter(defaultParcelFormat), it, SuggestParams::class)
            } ?: throw IllegalArgumentException("Required value was null.")
            fragmentManager.beginTransaction()
                .add(R.id.root_view, SuggestFragment.Factory(searchParams).createNewInstance()).commit()
        }
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.enter_enter, R.anim.translucent_exit)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // NO_ANIM is 0, and 0 plays no exit animation.
        overridePendingTransition(R.anim.enter_enter, NO_ANIM)
    }

    public companion object {
        public const val NO_ANIM: Int = 0
    }
}
