/*
 * Shows UsedProductConfirmationDialogFragment for an intent. The params are decoded from the
 * intent extras and re-encoded into the fragment's arguments under the same key.
 */
package cz.pridador.base.cart.content.ui.activity

import android.os.Bundle
import app.base.BaseActivity
import cz.pridador.base.api.cart.content.api.model.data.UsedProductParams
import cz.pridador.base.cart.content.ui.fragment.UsedProductConfirmationDialogFragment
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import parcelformat.ParcelFormat

class UsedProductConfirmationDialogActivity : BaseActivity() {
    override fun initContent() {
        // If a fragment with this tag is already attached, for example one restored after
        // recreation, no second dialog is created or shown.
        if (supportFragmentManager.findFragmentByTag("UsedProductConfirmationDialogFragment") !is UsedProductConfirmationDialogFragment) {
            UsedProductConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "UsedProductPrams",
                        encodeToBundle(
                            BundleConverter(ParcelFormat.Default),
                            requireNotNull(
                                intent.extras
                                    ?.getBundle("UsedProductPrams")
                                    ?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, UsedProductParams::class) }
                            ),
                            UsedProductParams::class
                        )
                    )
                }
            }.show(supportFragmentManager, "UsedProductConfirmationDialogFragment")
        }
    }
}
