/*
 * Hosts a single DeliveryServicesFragment in a FrameLayout built in code. The fragment is created
 * from DeliveryServicesParams, which the launching intent must carry as an encoded bundle extra.
 */
package cz.pridador.base.android.delivery.time.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import app.base.BaseActivity
import cz.pridador.base.android.delivery.time.ui.fragment.DeliveryServicesFragment
import cz.pridador.base.api.delivery.time.navigation.model.DeliveryServicesParams
import parcelformat.ParcelFormat
import bundleformat.BundleFormat
import bundlecodec.BundleDecoder

class DeliveryServicesActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets a fixed id so that, after recreation, the fragment manager can put
        // the restored fragment back into the same view.
        val contentView = FrameLayout(this).apply { id = 98453854 }
        setContentView(contentView)

        // On recreation the fragment manager restores the existing fragment itself, so adding one
        // here again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = DeliveryServicesFragment.Factory(params = intent.getParams())
                .createNewInstance()
            supportFragmentManager.commit {
                add(contentView.id, fragment)
            }
        }
    }

    private companion object {
        /** Decodes the params passed in the intent extras, failing when they are absent. */
        private fun Intent?.getParams(): DeliveryServicesParams = requireNotNull(
            this?.extras?.getBundle("DeliveryServicesParams")?.let {
                // A null result here fails the same way as a missing intent, extras or bundle:
                // requireNotNull throws IllegalArgumentException and the activity never starts.
                BundleDecoder.decodeFromBundle(BundleFormat(ParcelFormat.Default), it, DeliveryServicesParams::class) as DeliveryServicesParams?
            }
        )
    }
}
