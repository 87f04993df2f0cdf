/*
 * Hosts the dynamic form screen as a Compose fragment backed by DynamicFormViewModel. Factory
 * carries DynamicFormParams in two encodings: a nested arguments bundle under ARG_PARAMS when it
 * builds the fragment, and a Parcel when the entry itself is parcelled, which CREATOR reads back.
 * Both the initial intent and the screen content are delegated to helper classes, each built from
 * the fragment itself and a fixed integer.
 */
package cz.pridador.base.android.dynamicform.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import app.deeplink.NavigationEntry
import app.dynamicform.effects.DynamicFormViewState
import app.dynamicform3.DynamicFormFragmentProvider
import app.dynamicform3.DynamicFormScreenContent
import app.version.BundleConverter
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormIntent
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import org.koin.core.component.KoinComponent
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

/**
 * Fragment host of the dynamic form screen; its [DynamicFormParams] travel in the arguments as a
 * bundle under "args", which [DynamicFormFragmentProvider] and [DynamicFormScreenContent] read back.
 */
class DynamicFormFragment : MviComposeFragment<DynamicFormIntent, DynamicFormViewState>() {

    override val viewModel: DynamicFormViewModel by MviFragment.VMProvider(DynamicFormViewModel::class, null)

    /** OnViewInitialized with the params decoded from the arguments, sent on every resume. */
    override val initialIntent: () -> DynamicFormIntent = {
        DynamicFormFragmentProvider(this, 1).invoke() as DynamicFormIntent
    }

    /**
     * The helper's invoke is called directly with the current composer and 0, not through an
     * ordinary composable call.
     */
    override val content: @Composable () -> Unit = {
        DynamicFormScreenContent(this, 0).invoke(currentComposer, 0)
    }

    /** Navigation entry that opens the form for [params]. */
    class Factory(val params: DynamicFormParams) : NavigationEntry() {
        /**
         * No file descriptors are written, so the flags are 0.
         */
        override fun describeContents(): Int = 0

        /**
         * The bundle is encoded with ParcelFormat.Default, the same format writeToParcel uses, so
         * both encodings of the params share one serializer setup.
         */
        override fun newInstance(): Fragment {
            val fragment = DynamicFormFragment()
            val bundle = Bundle()
            bundle.putBundle(
                ARG_PARAMS,
                BundleConverter(ParcelFormat.Default).encodeToBundle(params, DynamicFormParams::class),
            )
            fragment.arguments = bundle
            return fragment
        }

        // createFromParcel reads back exactly what is written here.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only params is written, so nothing else in the entry survives parcelling.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(DynamicFormParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Reads with the same serializer and serializers module that writeToParcel writes
             * with.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(DynamicFormParams.serializer())
                )

            /**
             * Only allocates empty slots; nothing is decoded here.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    /** Resolves the form's dependencies from Koin (`DynamicFormFragment.get<...>()`). */
    companion object : KoinComponent {
        /**
         * The key is private, so code outside this class cannot refer to it and must repeat the
         * same string to read the arguments.
         */
        private const val ARG_PARAMS = "args"
    }
}
