/*
 * Builds the potential-savings screen from OblaVelPotentialSavingsArgs carried by a Factory. The
 * Factory stores the args as a nested bundle in the fragment's arguments. When the entry itself is
 * parceled, it writes the same args with the ParcelFormat.Default serializers and reads them back
 * with the matching serializer. Unlike the other screens here, content receives the current view
 * state and an intent callback and passes both to OblaVelPotentialSavingsScreen. Its initialIntent
 * carries no data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.oblavel.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleEncoding
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.AlzaBaseFragmentDelegate
import cz.pridador.base.delegate.fragment.EdgeToEdgeFullscreenFragmentDelegate
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.OblaVelPotentialSavingsIntent
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.OblaVelPotentialSavingsViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.navigation.destination2.OblaVelPotentialSavingsArgs
import subscriptionpotentialsavings.OblaVelPotentialSavingsScreen
import app.coroutine2.OblaVelPotentialSavingsViewState

/**
 * Fullscreen edge-to-edge screen driven by OblaVelPotentialSavingsArgs, which are passed through the
 * arguments.
 */
class OblaVelPotentialSavingsFragment :
    MviComposeFragment<OblaVelPotentialSavingsIntent, OblaVelPotentialSavingsViewState>() {

    /**
     * The args are needed twice: once when newInstance builds the fragment, and again whenever the
     * entry is written to or rebuilt from a Parcel.
     */
    class Factory(val params: OblaVelPotentialSavingsArgs) : NavigationEntry() {
        override fun describeContents() = 0
        override fun newInstance(): Fragment = OblaVelPotentialSavingsFragment()
            .also {
                it.arguments = Bundle().apply {
                    // The params are nested under the key "args" as their own bundle; the reader
                    // must look them up by that key and decode them as OblaVelPotentialSavingsArgs.
                    putBundle(
                        "args",
                        BundleEncoding.encodeToBundle(
                            BundleConverter(ParcelFormat.Default),
                            params,
                            OblaVelPotentialSavingsArgs::class
                        )
                    )
                }
            }

        /**
         * Only the args are written, with OblaVelPotentialSavingsArgs.serializer() and the
         * ParcelFormat.Default serializers module; createFromParcel must read them the same way.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(OblaVelPotentialSavingsArgs.serializer(), params)
        }

        /**
         * As the companion named CREATOR, this object is exposed as the static CREATOR field that
         * Android needs for a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(OblaVelPotentialSavingsArgs.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }


    /**
     * Keeps every delegate the base class prepares and appends the edge-to-edge fullscreen
     * delegate last. requireActivity throws if the fragment is not attached to an activity when
     * this runs.
     */
    override fun prepareDelegates(savedInstanceState: Bundle?): List<AlzaBaseFragmentDelegate> {
        return super.prepareDelegates(savedInstanceState) +
                EdgeToEdgeFullscreenFragmentDelegate(requireActivity())
    }

    override val viewModel: OblaVelPotentialSavingsViewModel
            by MviFragment.VMProvider(OblaVelPotentialSavingsViewModel::class, null)

    /**
     * The view state and the onIntent callback are forwarded to the screen unchanged.
     */
    override val content: @Composable (
        OblaVelPotentialSavingsViewState,
        (OblaVelPotentialSavingsIntent) -> Unit
    ) -> Unit = { viewState, onIntent -> OblaVelPotentialSavingsScreen(viewState, onIntent) }

    /**
     * OnViewInitialized is dispatched once the screen starts.
     */
    override val initialIntent: () -> OblaVelPotentialSavingsIntent =
        { OblaVelPotentialSavingsIntent.OnViewInitialized }
}
