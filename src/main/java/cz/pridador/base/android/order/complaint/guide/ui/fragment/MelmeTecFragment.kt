/*
 * Hosts the complaint guide's Compose screen: the fragment binds MelmeTecViewModel, hands the Init
 * intent and the screen content to its MVI base class, and intercepts back presses. Its nested
 * Factory is a parcelable navigation entry carrying MelmeTecParams. It writes the params into the
 * fragment's arguments when newInstance runs, and through the same serializer when the entry
 * itself is parcelled.
 */
package cz.pridador.base.android.order.complaint.guide.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import app.complaint.mapping.MelmeTecViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper

/**
 * Compose screen for the complaint guide, driven by MelmeTecViewModel and started with
 * MelmeTecIntent.Init.
 */
class MelmeTecFragment : MviComposeFragment<MelmeTecIntent, MelmeTecViewState>() {

    override val viewModel: MelmeTecViewModel by MviFragment.VMProvider(MelmeTecViewModel::class, null)

    /**
     * Held as a lambda, so the Init intent is produced each time the base class invokes it rather
     * than stored as a value.
     */
    override val initialIntent = { MelmeTecIntent.Init }

    override val content: @Composable () -> Unit = { MelmeTecScreen() }

    /**
     * Its only state is params, and newInstance, writeToParcel and createFromParcel all handle
     * just that one field.
     */
    class Factory(val params: MelmeTecParams) : NavigationEntry() {

        override fun newInstance(): Fragment = MelmeTecFragment().apply {
            // A new Bundle is built on each call, so every created fragment gets its own arguments
            // holding params encoded with the ParcelFormats.DEFAULT setup.
            arguments = Bundle().apply {
                // The key "MelmeTecParams" is what the fragment side reads back, so renaming
                // it breaks argument lookup.
                putBundle(
                    "MelmeTecParams",
                    encodeToBundle(BundleConverter(ParcelFormats.DEFAULT), params, MelmeTecParams::class)
                )
            }
        }

        /**
         * 0 tells Android the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        // The params are parcelled through their serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only params are written, so the parcel holds nothing but the serialized
            // MelmeTecParams. createFromParcel must read it with the same serializer and module
            // for the round trip to match.
            ParcelEncoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(MelmeTecParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Rebuilds the entry by decoding exactly what writeToParcel wrote, using the same
             * serializers module from ParcelFormats.DEFAULT.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(MelmeTecParams.serializer())
            )

            /**
             * Per the Creator contract, returns an array of size nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    // Forwards the first back press to the view model, then lets the system handle it
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The enabled callback consumes this press, so the first press only reaches the view
        // model. Disabling it lets later presses go to other callbacks or the activity's default
        // handling, and nothing in this class sets isEnabled back to true.
        override fun handleOnBackPressed() {
            viewModel.dispatch(MelmeTecIntent.OnBackClicked)
            isEnabled = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the fragment as lifecycle owner, the dispatcher honours the callback only while the
        // fragment is started and drops it once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDetach() {
        // Removing it here takes it off the dispatcher at detach, rather than waiting for the
        // lifecycle-driven removal.
        onBackPressedCallback.remove()
        super.onDetach()
    }
}
