/*
 * Defines the Compose MVI fragment for the lower box info screen and a parcelable Factory that
 * carries LowerBoxInfoParams. content hands each LowerBoxInfoContent state and the intent callback
 * straight to LowerBoxInfoScreen. newInstance encodes the params into a nested arguments bundle
 * under the key "LowerBoxInfoParams". writeToParcel and CREATOR round-trip the same params through
 * their kotlinx serializer, so the Factory can travel inside intents or saved state as a
 * NavigationEntry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.delivery.personal.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.api.delivery.personal.navigation.model.data.LowerBoxInfoParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxInfoIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxViewModel
import app.ui.content.IntentFactory
import lowerbox.LowerBoxInfoContent
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

internal class LowerBoxInfoFragment :
    MviComposeFragment<LowerBoxInfoIntent, LowerBoxInfoContent>() {

    override val viewModel: LowerBoxViewModel by
        MviFragment.VMProvider(LowerBoxViewModel::class, null)

    /**
     * Because it is a lambda, the intent is built on each invocation and not when the fragment is
     * constructed. The cast throws ClassCastException if IntentFactory yields another type.
     */
    override val initialIntent: () -> LowerBoxInfoIntent = { IntentFactory(18, this)() as LowerBoxInfoIntent }

    override val content: @Composable (LowerBoxInfoContent, (LowerBoxInfoIntent) -> Unit) -> Unit =
        { viewState, onIntent -> LowerBoxInfoScreen(viewState = viewState, onIntent = onIntent) }

    class Factory(
        val params: LowerBoxInfoParams
    ) : NavigationEntry() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Input must go through arguments, since a fragment restored by Android is rebuilt with no
         * constructor values and gets back only this bundle.
         */
        override fun newInstance(): Fragment {
            val fragment: Fragment = LowerBoxInfoFragment()
            val bundle = Bundle()
            val args: LowerBoxInfoParams? = params
            if (args != null) {
                // The key is "LowerBoxInfoParams", not "args", so whatever decodes these arguments
                // must look up this exact string with BundleConverter and the same type.
                bundle.putBundle(
                    "LowerBoxInfoParams",
                    BundleDecoder.encodeToBundle(
                        BundleConverter(ParcelFormat.Default),
                        args,
                        LowerBoxInfoParams::class
                    )
                )
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Writes only params and ignores flags. The matching createFromParcel must decode with the
         * identical serializer and serializers module, or the read goes out of step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(LowerBoxInfoParams.serializer(), params)
        }

        /**
         * Named CREATOR so that Kotlin produces the static field Android looks up when it
         * recreates a Factory from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(LowerBoxInfoParams.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
