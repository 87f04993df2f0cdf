package cz.pridador.base.android.intercept.ui.activity

import android.app.Activity
import android.os.Bundle
import app.base.BaseActivity
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import cz.pridador.base.android.intercept.ui.fragment.GarmeLorFragment
import cz.pridador.base.api.net.api.model.data.garmelor.GarmeLorParams
import parcelformat.ParcelFormat

internal class GarmeLorActivity : BaseActivity() {

    override fun initContent() {
        // After recreation the dialog fragment already exists under its tag, and showing it again
        // would stack a second copy.
        var fragment = supportFragmentManager.findFragmentByTag(GarmeLorFragment.TAG)

        if (fragment !is GarmeLorFragment) {
            // the parameters arrive as a serialized bundle in the intent extras
            val args: GarmeLorParams = requireNotNull(
                intent.extras?.getBundle("GarmeLorParams")?.let {
                    // A missing "GarmeLorParams" extra throws from requireNotNull, so callers must
                    // always supply it.
                    decodeFromBundle(BundleConverter(ParcelFormat.Default), it, GarmeLorParams::class)
                }
            )
            fragment = GarmeLorFragment().apply {
                arguments = Bundle().apply {
                    // The key and converter must match the decoding in
                    // GarmeLorFragment.initialIntent.
                    putBundle(
                        "GarmeLorParams",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), args, GarmeLorParams::class)
                    )
                }
            }
            fragment.show(supportFragmentManager, GarmeLorFragment.TAG)
        }
    }

    companion object {
        /**
         * Result code reported when the dialog finishes without an explicit outcome.
         */
        const val defaultCode = Activity.RESULT_CANCELED
    }
}
