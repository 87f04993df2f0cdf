/*
 * Shows the failed-payment screen for a verified user payment and starts its view model with the
 * params that opened it. Factory is a parcelable navigation entry that carries the params. Its
 * newInstance encodes them into a nested Bundle in the fragment arguments, and initialIntent
 * decodes them back when the view model starts. The Factory parcel and the argument Bundle are two
 * separate encodings, but both go through ParcelFormat.Default, so a change to the params'
 * serializer affects both.
 */
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelStream
import app.intents.filter.VerifiedUserPaymentFailedViewState
import bundlecodec.decodeFromBundle
import app.obroren.VerifiedPaymentFailedScreen

/**
 * A fragment displayed when a verified user payment has failed.
 */
class VerifiedUserPaymentFailedFragment :
    MviComposeFragment<VerifiedUserPaymentFailedIntent, VerifiedUserPaymentFailedViewState>() {

    override val viewModel: VerifiedUserPaymentFailedViewModel
            by MviFragment.VMProvider(VerifiedUserPaymentFailedViewModel::class, null)
    override val content: @Composable () -> Unit = { VerifiedPaymentFailedScreen() }

    /**
     * This is evaluated only when called, so the arguments set by Factory.newInstance are already
     * in place. The literal key must equal VerifiedUserPaymentFailedParams::class.java.simpleName;
     * otherwise getBundle returns null and requireNotNull throws IllegalArgumentException. A
     * fragment with no arguments at all makes requireArguments throw IllegalStateException.
     */
    override val initialIntent: () -> VerifiedUserPaymentFailedIntent =
        { VerifiedUserPaymentFailedIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("VerifiedUserPaymentFailedParams")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, VerifiedUserPaymentFailedParams::class) })) }

    companion object

    class Factory(
        private val params: VerifiedUserPaymentFailedParams
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * The arguments are attached before the fragment is shown, which is what lets
         * initialIntent read them later. A recreated fragment keeps the same arguments, so it can
         * rebuild the same intent.
         */
        override fun newInstance(): Fragment = VerifiedUserPaymentFailedFragment().apply {
            val args = Bundle()
            params?.let {
                args.putBundle(
                    VerifiedUserPaymentFailedParams::class.java.simpleName,
                    encodeToBundle(BundleConverter(ParcelFormat.Default), it, VerifiedUserPaymentFailedParams::class)
                )
            }
            arguments = args
        }

        // The params are written to the parcel in their serialized form.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(VerifiedUserPaymentFailedParams.serializer(), params)
        }

        /**
         * Decoding mirrors writeToParcel with the same serializer and the same serializers module,
         * so both sides must change together or restoring a saved entry fails.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                        .decodeSerializableValue(VerifiedUserPaymentFailedParams.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
