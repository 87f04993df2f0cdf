/*
 * Shows IntroContent through an MVI Compose base fragment driven by BuybackIntroViewModel. Its
 * Factory carries BuybackParams and encodes them into a nested Bundle stored under the
 * "BuybackParams" key. The fragment decodes that Bundle back into BuybackParams to build the first
 * intent for its view model. Encoding and decoding both use BundleFormat over
 * ParcelFormat.Default, so the key and the format must stay matched on both sides. The content
 * does not receive the view state.
 */
package cz.pridador.base.android.buyback.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import bundlecodec.encodeToBundle
import app.intent.flow.BuybackIntroViewState
import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroIntent
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import app.buyback.ui.IntroContent

class BuybackIntroFragment : MviComposeFragment<BuybackIntroIntent, BuybackIntroViewState>() {

    override val viewModel: BuybackIntroViewModel by MviFragment.VMProvider(BuybackIntroViewModel::class, null)

    /**
     * getBundle yields null when the key is missing or holds another type, and requireNotNull then
     * throws IllegalArgumentException, so this fragment cannot start without the arguments the
     * Factory makes.
     */
    override val initialIntent: () -> BuybackIntroIntent = {
        BuybackIntroIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("BuybackParams")?.let { decodeFromBundle(BundleFormat(ParcelFormat.Default), it, BuybackParams::class) }))
    }

    override val content: @Composable () -> Unit = { IntroContent() }

    class Factory(
        val params: BuybackParams,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment: Fragment = BuybackIntroFragment()
            val bundle = Bundle()
            val buybackParams = params
            if (buybackParams != null) {
                val format = ParcelFormat.Default
                // Stores the serialized params as a nested bundle under the "BuybackParams" key
                bundle.putBundle(
                    "BuybackParams",
                    encodeToBundle(BundleFormat(format), buybackParams, BuybackParams::class),
                )
            }
            // The arguments exist only from this point on; initialIntent reads them only when its
            // lambda is invoked, which happens after this.
            fragment.arguments = bundle
            return fragment
        }

        // The factory is parcelled by serializing its params
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only params; createFromParcel decodes them with the same serializer and
            // serializers module, so the round trip stays symmetric.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(BuybackParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(BuybackParams.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
