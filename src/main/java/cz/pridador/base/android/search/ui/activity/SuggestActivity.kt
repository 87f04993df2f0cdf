/*
 * Hosts the search suggest fragment in a bare frame container that draws edge to edge. The
 * fragment is added only on first creation, built from SuggestParams decoded out of the intent's
 * searchParams bundle. Going back and starting other activities both apply custom transition
 * animations.
 */
package cz.pridador.base.android.search.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import baseactivity.DelegateActivity
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.android.search.ui.fragment.SuggestFragment
import cz.pridador.base.api.search.navigation.model.SuggestParams
import marker.ActivityMarker
import parcelformat.ParcelFormats
import uiutils.WindowUtils

class SuggestActivity : DelegateActivity(), ActivityMarker {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the window lays out behind the system bars from the
        // start.
        WindowUtils.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(
            FrameLayout(this).apply {
                id = R.id.alzaCoreFragmentContainer
            }
        )
        // On recreation the fragment manager restores the existing fragment itself, so adding it
        // again would create a duplicate.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.beginTransaction().apply {
                // requireNotNull throws if the intent lacks the searchParams bundle or decoding
                // yields null, so the activity cannot start without parameters.
                add(
                    R.id.alzaCoreFragmentContainer,
                    SuggestFragment.Factory(
                        requireNotNull(
                            intent.getBundleExtra("searchParams")?.let {
                                BundleDecoder.decodeFromBundle(
                                    BundleConverter(ParcelFormats.default),
                                    it,
                                    SuggestParams::class
                                )
                            }
                        )
                    ).newInstance()
                )
                commit()
            }
        }
    }

    // Raw numbers are animation resource ids
    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0 as the exit animation leaves the outgoing screen unanimated.
        overridePendingTransition(
            2130771996,
            0
        )
    }

    override fun startActivity(intent: Intent) {
        // The override applies to every activity started from here and follows the super call, so
        // it affects that transition.
        super.startActivity(intent)
        overridePendingTransition(
            2130771996,
            2130772023
        )
    }
}
