/*
 * Shows TwoFactorFragment as a dialog that cannot be cancelled, but only when the fragment manager
 * holds no fragment under the "TwoFactorFragment" tag. On first creation it decodes
 * TwoFactorDialogArguments from the "args" intent extra. It then encodes them again under the same
 * key in the fragment arguments and shows the fragment. After recreation the restored dialog is
 * found and reused.
 */
package cz.pridador.base.android.intercept.ui.activity.twofactor

import android.app.Activity
import android.os.Bundle
import app.base.BaseActivity
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import cz.pridador.base.android.intercept.ui.fragment.twofactor.TwoFactorFragment
import parcelformat.ParcelFormat
import twofactormodel.TwoFactorDialogArguments

internal class TwoFactorActivity : BaseActivity() {

    override fun initContent() {
        var fragment = supportFragmentManager.findFragmentByTag("TwoFactorFragment")

        if (fragment !is TwoFactorFragment) {
            // the arguments arrive as a serialized bundle in the intent extras
            val args: TwoFactorDialogArguments = requireNotNull(
                intent.extras?.getBundle("args")?.let {
                    // Throws through requireNotNull when the intent carries no "args" bundle.
                    decodeFromBundle(BundleConverter(ParcelFormat.Default), it, TwoFactorDialogArguments::class)
                }
            )
            fragment = TwoFactorFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "args",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), args, TwoFactorDialogArguments::class)
                    )
                }
                // Only code paths inside the fragment can close it.
                isCancelable = false
            }
            // The same literal is used for the lookup above.
            fragment.show(supportFragmentManager, "TwoFactorFragment")
        }
    }

    companion object {
        const val defaultCode = Activity.RESULT_CANCELED
    }
}
