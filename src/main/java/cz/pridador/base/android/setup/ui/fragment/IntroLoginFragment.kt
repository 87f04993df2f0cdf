/*
 * Shows the login screen and carries an IntroLoginParams value in two forms: as serialized data
 * inside a Parcel when the Factory itself is parcelled, and as a nested bundle under "args" in the
 * arguments of the fragment the Factory creates. IntroLoginView draws the screen, and the view
 * model comes from the viewModel() delegate.
 */
package cz.pridador.base.android.setup.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginIntent
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel
import app.deeplink.NavigationEntry
import app.flow.operators3.IntroLoginViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import setupparams.IntroLoginParams

/**
 * Fragment for user login
 * for more info [NavigationEntry]
 */
public class IntroLoginFragment : MviComposeFragment<IntroLoginIntent, IntroLoginViewState>() {
    public override val viewModel: IntroLoginViewModel by viewModel()
    override val content: @Composable () -> Unit = { IntroLoginView() }

    public class Factory(private val params: IntroLoginParams) : NavigationEntry() {
        override fun newInstance(): Fragment {
            // Unlike AppUpdateFragment, this Factory builds the argument bundle itself rather than
            // through a companion, using the same "args" key and ParcelFormat.Default conversion.
            return IntroLoginFragment().apply {
                arguments = Bundle().apply {
                    params?.let {
                        putBundle("args", BundleConverter(ParcelFormat.Default).encodeToBundle(params, IntroLoginParams::class))
                    }
                }
            }
        }

        override fun describeContents(): Int = 0

        // Params are written as serialized data, not as a Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(IntroLoginParams.serializer(), params)
        }

        /**
         * Reads the data back with the same serializer and serializers module that writeToParcel
         * used, so the rebuilt Factory gets its params again.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(IntroLoginParams.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
