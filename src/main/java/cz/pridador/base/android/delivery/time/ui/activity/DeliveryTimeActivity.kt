/*
 * Hosts one DeliveryTimeFragment in a FrameLayout built in code, passing it the Form decoded from
 * the launching intent's "Form" extra.
 */
package cz.pridador.base.android.delivery.time.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import app.base.BaseActivity
import cz.pridador.base.android.delivery.time.ui.fragment.DeliveryTimeFragment
import cz.pridador.base.utils.form.model.data.Form
import parcelformat.ParcelFormat
import bundleformat.BundleFormat
import bundlecodec.BundleDecoder

class DeliveryTimeActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed id lets the fragment manager reattach the restored fragment to this container
        // after recreation.
        val contentView = FrameLayout(this).apply { id = 7848758 }
        setContentView(contentView)

        // Skipped on recreation because the fragment manager brings back the earlier fragment, and
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // Decoding runs inside the transaction block, so a missing Form throws
                // IllegalArgumentException before anything is added.
                val params = intent.getParams()
                add(contentView.id, DeliveryTimeFragment.create(params))
            }
        }
    }

    private companion object {
        /** Decodes the form passed in the intent extras, failing when it is absent. */
        private fun Intent?.getParams(): Form = requireNotNull(
            this?.extras?.getBundle("Form")?.let {
                BundleDecoder.decodeFromBundle(BundleFormat(ParcelFormat.Default), it, Form::class) as Form?
            }
        )
    }
}
