/*
 * Builds the locker selection screen that ValroTecActivity hosts. Factory.newInstance and the
 * activity both go through create, which encodes ValroTecParams into a nested Bundle under
 * "ValroTecParams". Factory's writeToParcel and CREATOR carry the params through a Parcel with the
 * same serializer. The start intent comes from the shared ViewInitIntentFactory, called with 13
 * and this fragment. intentLazy resolves AppUpdateCallback from the global Koin context only on
 * first access, so Koin must be started by then. Content draws ValroTecRoute.
 */
package cz.pridador.base.android.order.checkout.locker.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import android.os.Bundle
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import kotlin.lazy
import app.checkout.state.ValroTecViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.valrotec.ValroTecRoute
import app.viewintent.ViewInitIntentFactory
import org.koin.core.context.GlobalContext
import x20.AppUpdateCallback

/**
 * Locker selection screen; arguments always hold params encoded under "ValroTecParams".
 */
class ValroTecFragment : MviComposeFragment<ValroTecIntent, ValroTecViewState>() {
    class Factory(val params: ValroTecParams) : NavigationEntry() {
        override fun describeContents(): Int = 0

        /**
         * Delegates to create, so navigation and the activity produce arguments with the same key
         * and encoding.
         */
        override fun newInstance(): Fragment {
            return create(params)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the params. createFromParcel must decode them with the same serializer
            // and module.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(ValroTecParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(ValroTecParams.serializer())
                )

            /**
             * This is the standard Parcelable array hook: it returns size empty slots for the
             * platform to fill.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This is the only place in this class that fills the arguments. A ValroTecFragment made
         * with the bare constructor has none.
         */
        fun create(params: ValroTecParams): ValroTecFragment {
            return ValroTecFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "ValroTecParams",
                        BundleDecoder.encodeToBundle(
                            BundleConverter(ParcelFormat.Default),
                            params,
                            ValroTecParams::class
                        )
                    )
                }
            }
        }
    }

    override val viewModel: ValroTecViewModel by MviFragment.VMProvider(
        ValroTecViewModel::class,
        null
    )

    /**
     * Never read in this class; ViewInitIntentFactory case 13 reads it to open the main activity
     * beneath a locker opened from a URI.
     */
    val intentLazy = lazy { GlobalContext.get().get<AppUpdateCallback>() }

    /**
     * OnViewInitialized with the params stored under "ValroTecParams", built by the shared
     * initial-intent factory.
     */
    override val initialIntent: () -> ValroTecIntent = { ViewInitIntentFactory(13, this)() as ValroTecIntent }

    /**
     * The lambda takes no parameters, so ValroTecRoute receives neither the view state nor the
     * view model from here.
     */
    override val content: @Composable () -> Unit = { ValroTecRoute() }
}
