/*
 * Hosts the search fragment in a single container view. It decodes the search params from the
 * launching intent's bundle extra and hands them to the fragment factory. Both forward navigation
 * and back presses replace the pending transition with their own.
 */
package cz.pridador.base.android.search.ui.activity

import activity.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import bundlecodec.BundleCodec
import app.version.BundleConverter
import contract.ActivityContract
import cz.pridador.base.android.search.ui.fragment.SearchFragment
import cz.pridador.base.api.search.navigation.model.SearchParams
import edgetoedge.enableEdgeToEdge
import parcelformat.ParcelFormat

class SearchActivity : BaseActivity(), ActivityContract {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.enableEdgeToEdge(false)
        super.onCreate(savedInstanceState)

        // Setup UI, the container uses a fixed view id
        val container = FrameLayout(this).apply { id = 45035405 }
        setContentView(container)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = false) {
                // Throws if the intent carries no searchParams bundle, so every caller must supply
                // it.
                val params = requireNotNull(
                    intent.getBundleExtra("searchParams")?.let {
                        BundleCodec.decode(BundleConverter(ParcelFormat.Default), it, SearchParams::class)
                    }
                )
                // Uses the same id as the container above, so the fragment is placed in that view.
                add(45035405, SearchFragment.Factory(searchParams = params).newInstance())
            }
        }
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(2130771996, 2130772023)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(2130771996, 0)
    }
}
