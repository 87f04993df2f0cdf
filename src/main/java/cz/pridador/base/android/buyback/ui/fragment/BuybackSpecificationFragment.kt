/*
 * Shows specificationScreen within an MVI Compose base fragment backed by
 * BuybackSpecificationViewModel. Control starts at the Factory, whose newInstance stores its Form
 * in the fragment arguments under "Form". When the base later asks for initialIntent, the fragment
 * decodes the Bundle under that key back into a Form and wraps it in OnViewInitialized. The
 * Factory itself is parcelled by writing and reading that one Form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.buyback.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle as putEncoded
import bundleformat.BundleFormat
import buyback.BuybackSpecificationViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationIntent
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import app.buyback.ui.specificationScreen

internal class BuybackSpecificationFragment : MviComposeFragment<BuybackSpecificationIntent, BuybackSpecificationViewState>() {

    override val viewModel: BuybackSpecificationViewModel by MviFragment.VMProvider(BuybackSpecificationViewModel::class, null)

    /**
     * Decodes with BundleFormat over ParcelFormat.Default, the same format newInstance passes to
     * putEncoded; if no Bundle is found under "Form", requireNotNull throws
     * IllegalArgumentException.
     */
    override val initialIntent: () -> BuybackSpecificationIntent = {
        BuybackSpecificationIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleFormat(ParcelFormat.Default), it, Form::class) }))
    }

    override val content: @Composable () -> Unit = { specificationScreen() }

    class Factory(
        val params: Form,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * Returns a new fragment each time, and its arguments Bundle is also new and holds only
         * the encoded Form.
         */
        override fun newInstance(): Fragment {
            val fragment: Fragment = BuybackSpecificationFragment()
            val bundle = Bundle()
            val form = params
            if (form != null) {
                val formClass = Form::class.java
                val format = ParcelFormat.Default
                // Stores the serialized form in the arguments under the "Form" key
                putEncoded(formClass, BundleFormat(format), form, bundle, "Form")
            }
            fragment.arguments = bundle
            return fragment
        }

        // The factory is parcelled by serializing its params
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * This is the counterpart of writeToParcel: it reads back the single Form that was
             * written, using the same serializer and serializers module.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * Required by Parcelable.Creator; the array comes back at the requested size and
             * filled with nulls.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
