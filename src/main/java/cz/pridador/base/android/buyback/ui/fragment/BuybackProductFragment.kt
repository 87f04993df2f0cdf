/*
 * Shows ProductsContent inside an MVI Compose base fragment driven by BuybackProductViewModel. Its
 * Factory is a parcelable navigation entry that holds a Form. newInstance puts the encoded Form
 * into the arguments under "Form", and initialIntent later decodes the Bundle found there into the
 * OnViewInitialized intent. The Factory's parcel form carries the same Form, so restoring the
 * entry and recreating the fragment both start from one value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.buyback.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import app.buyback2.BuybackProductViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductIntent
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle as putEncoded
import bundlecodec.decodeFromBundle
import app.buyback.ui.ProductsContent

internal class BuybackProductFragment : MviComposeFragment<BuybackProductIntent, BuybackProductViewState>() {

    override val viewModel: BuybackProductViewModel by MviFragment.VMProvider(BuybackProductViewModel::class, null)

    /**
     * This runs when the base invokes it, not at construction, so the arguments attached in
     * newInstance are already present; a missing or non-Bundle "Form" entry makes requireNotNull
     * throw.
     */
    override val initialIntent: () -> BuybackProductIntent = {
        BuybackProductIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleFormat(ParcelFormat.Default), it, Form::class) }))
    }

    override val content: @Composable () -> Unit = { ProductsContent() }

    class Factory(
        val params: Form,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment: Fragment = BuybackProductFragment()
            val bundle = Bundle()
            val form = params
            if (form != null) {
                val formClass = Form::class.java
                val format = ParcelFormat.Default
                // Stores the serialized form in the arguments under the "Form" key
                putEncoded(formClass, BundleFormat(format), form, bundle, "Form")
            }
            // The arguments exist only from this point on; reading them during construction would
            // make requireArguments throw.
            fragment.arguments = bundle
            return fragment
        }

        // The factory is parcelled by serializing its params
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The parcel holds just the Form, encoded with the serializers module of
            // ParcelFormat.Default; createFromParcel must decode it with the same module and
            // serializer.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
