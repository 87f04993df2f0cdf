/*
 * Hosts InitTwoFactorFragment as a dialog that cannot be cancelled. initContent looks the fragment
 * up by tag. Only when none is found does it decode the "args" bundle from the intent extras,
 * re-encode it into the new fragment's arguments and show it. An instance the fragment manager
 * restores is therefore left alone and not shown twice.
 */
package cz.pridador.base.android.intercept.ui.activity.twofactor

import android.app.Activity
import android.os.Bundle
import app.base.BaseActivity
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import cz.pridador.base.android.intercept.ui.fragment.twofactor.InitTwoFactorFragment
import cz.pridador.base.utils.net.model.data.InitTwoFactorDialogArguments
import parcelformat.ParcelFormat

internal class InitTwoFactorActivity : BaseActivity() {

    override fun initContent() {
        // This tag must equal the one passed to show below, or a restored dialog would not be
        // found and a second one would be shown.
        var fragment = supportFragmentManager.findFragmentByTag("InitTwoFactorFragment")

        if (fragment !is InitTwoFactorFragment) {
            // the arguments arrive as a serialized bundle in the intent extras
            val args: InitTwoFactorDialogArguments = requireNotNull(
                intent.extras?.getBundle("args")?.let {
                    // A missing "args" extra makes requireNotNull throw.
                    decodeFromBundle(BundleConverter(ParcelFormat.Default), it, InitTwoFactorDialogArguments::class)
                }
            )
            fragment = InitTwoFactorFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "args",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), args, InitTwoFactorDialogArguments::class)
                    )
                }
                // Back presses and outside taps cannot dismiss the dialog.
                isCancelable = false
            }
            fragment.show(supportFragmentManager, "InitTwoFactorFragment")
        }
    }

    companion object {
        /**
         * Set to Activity.RESULT_CANCELED.
         */
        const val defaultCode = Activity.RESULT_CANCELED
    }
}
