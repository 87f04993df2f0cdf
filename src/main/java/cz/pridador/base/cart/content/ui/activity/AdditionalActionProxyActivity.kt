/*
 * Hosts AdditionalActionFragment in a plain FrameLayout and feeds it the AdditionalAction decoded
 * from the extras of the launching intent.
 */
package cz.pridador.base.cart.content.ui.activity

import app.ui.base.DelegateActivity
import android.os.Bundle
import android.widget.FrameLayout
import cz.pridador.base.cart.content.model.data.AdditionalAction
import cz.pridador.base.cart.content.ui.fragment.AdditionalActionFragment
import cz.pridador.eshop.R
import bundlecodec.decodeFromBundle
import parcelformat.ParcelFormat
import app.version.BundleConverter

class AdditionalActionProxyActivity : DelegateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = FrameLayout(this)
        rootView.id = R.id.root_view
        setContentView(rootView)

        // The fragment is added only on first creation. After recreation savedInstanceState is
        // non-null and the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        supportFragmentManager
            .takeIf { savedInstanceState == null }
            ?.beginTransaction()
            ?.add(
                R.id.root_view,
                AdditionalActionFragment.Factory(
                    intent.extras
                        ?.getBundle("AdditionalAction")
                        ?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, AdditionalAction::class) }
                        ?: requireNotNull(null)
                ).createNewInstance()
            )
            ?.commit()
    }
}
