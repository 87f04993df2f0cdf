/*
 * Shows one fragment full screen. On first creation it reads a ContentFactory parcel from the
 * launching intent, builds the fragment from it and adds it to the container. It also forwards
 * activity results to the fragments that are still live.
 */
package cz.pridador.base.bottombar.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import baseactivity.BaseActivity

import bottombarids.BottomBarIds

import contentfactory.ContentFactory

import fragmentutils.isClosing

import singlefragmentlayout.SingleFragmentLayouts

import transitionanims.TransitionAnims

/**
 * Activity that only inflates a single Fragment into view.
 */
internal class SingleFragmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SingleFragmentLayouts.activitySingleFragment)
        // Skipped on recreation because the fragment manager restores the earlier fragment, and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // Throws if the intent carries no ContentFactory extra, so every caller must
                // supply one.
                val fragment = requireNotNull(
                    intent.getParcelableExtra<ContentFactory>("ContentFactory")?.createNewInstance()
                )
                add(BottomBarIds.singleFragmentContainer, fragment)
            }.commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the exit plays the back animations instead of
        // the default ones.
        overridePendingTransition(TransitionAnims.backEnter, TransitionAnims.backExit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment that is added and not closing.
        val filteredFragments: MutableList<Fragment> = ArrayList()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.isAdded && !fragment.isClosing()) {
                filteredFragments.add(fragment)
            }
        }
        for (fragment in filteredFragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object
}
