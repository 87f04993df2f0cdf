/*
 * Shows the promo screen for users who are not signed in, fed by OblaVelPromoUnauthorizedParams
 * from navigation. Factory keeps the params and stores them as a nested bundle under the
 * "OblaVelPromoUnauthorizedParams" key in the fragment's arguments. The entry itself can be
 * written to and rebuilt from a Parcel with the params serializer. When the fragment starts,
 * initialIntent looks up the same key and decodes the bundle with the same converter, so both
 * sides must change together.
 */
package cz.pridador.base.android.oblavel.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedIntent
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.subscription.UnauthorizedPromoViews
import app.subscription.promo2.OblaVelPromoUnauthorizedViewState
import androidx.compose.runtime.currentComposer

/**
 * Promo screen for users who are not signed in; its input is
 * OblaVelPromoUnauthorizedParams rather than a Form.
 */
class OblaVelPromoUnauthorizedFragment :
    MviComposeFragment<OblaVelPromoUnauthorizedIntent, OblaVelPromoUnauthorizedViewState>() {

    /**
     * The params are the only state of this entry; newInstance puts them into arguments and the
     * Parcel methods carry them when the entry is saved.
     */
    class Factory(val params: OblaVelPromoUnauthorizedParams) : NavigationEntry() {
        override fun describeContents() = 0
        override fun newInstance(): Fragment = OblaVelPromoUnauthorizedFragment()
            .also {
                it.arguments = Bundle().apply {
                    // The key used here is the one initialIntent reads. If the bundle is missing,
                    // requireNotNull in initialIntent throws on start, and requireArguments throws
                    // if no arguments are set at all.
                    putBundle(
                        "OblaVelPromoUnauthorizedParams",
                        BundleDecoder.encodeToBundle(
                            BundleConverter(ParcelFormat.Default),
                            params,
                            OblaVelPromoUnauthorizedParams::class
                        )
                    )
                }
            }

        /**
         * Only the params are written, using the ParcelFormat.Default serializers module. Reading
         * them back with a different serializer or module in createFromParcel would give wrong
         * params or fail.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(OblaVelPromoUnauthorizedParams.serializer(), params)
        }

        /**
         * With the companion named CREATOR, Kotlin exposes it as the static CREATOR field that
         * Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(OblaVelPromoUnauthorizedParams.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }


    override val viewModel: OblaVelPromoUnauthorizedViewModel
            by MviFragment.VMProvider(OblaVelPromoUnauthorizedViewModel::class, null)

    /**
     * The current composer and a zero value are passed explicitly to unauthorizedPromoScreen.
     */
    override val content: @Composable () -> Unit =
        { UnauthorizedPromoViews.unauthorizedPromoScreen(currentComposer, 0) }

    /**
     * OnViewInitialized, with the params decoded from the arguments, is the first intent, so the
     * screen loads its content as soon as it is shown.
     */
    override val initialIntent: () -> OblaVelPromoUnauthorizedIntent =
        { OblaVelPromoUnauthorizedIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("OblaVelPromoUnauthorizedParams")?.let { BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormat.Default), it, OblaVelPromoUnauthorizedParams::class) })) }
}
