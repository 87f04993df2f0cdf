/*
 * Shows the app update screen from an AppUpdateParams value that travels in two forms. The Factory
 * writes and reads it in a Parcel through the serialization-based ParcelEncoder and ParcelDecoder.
 * The companion newInstance stores it in the fragment arguments as a nested bundle under "args".
 * AppUpdateScreen draws the UI, and AppUpdateIntent.Initialize is the first intent given to the
 * view model.
 */
package cz.pridador.base.android.setup.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import appupdate.AppUpdateViewState
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.ui.compose7.AppUpdateScreen
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateIntent
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import cz.pridador.base.api.setup.navigation.model.data.AppUpdateParams

/**
 * Fragment For app updater
 * for more info [NavigationEntry]
 */
internal class AppUpdateFragment : MviComposeFragment<AppUpdateIntent, AppUpdateViewState>() {
    public override val viewModel: AppUpdateViewModel by MviFragment.VMProvider(AppUpdateViewModel::class, null)
    override val initialIntent: () -> AppUpdateIntent = { AppUpdateIntent.Initialize }
    override val content: @Composable () -> Unit = { AppUpdateScreen() }

    /**
     * Holds only the params, and newInstance hands them to the companion so that the argument
     * bundle is built in one place.
     */
    public class Factory(private val params: AppUpdateParams) : NavigationEntry() {
        override fun newInstance(): Fragment {
            return AppUpdateFragment.newInstance(params)
        }

        override fun describeContents(): Int = 0

        // Params are written as serialized data, not as a Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(AppUpdateParams.serializer(), params)
        }

        /**
         * createFromParcel must decode with the same serializer and serializers module that
         * writeToParcel encodes with, or the parcel data will not map back to AppUpdateParams.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(AppUpdateParams.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    companion object {
        fun newInstance(params: AppUpdateParams): AppUpdateFragment {
            return AppUpdateFragment().apply {
                arguments = Bundle().apply {
                    // Any code that reads this fragment's params must use the "args" key and the
                    // same ParcelFormat.Default conversion.
                    putBundle("args", BundleConverter(ParcelFormat.Default).encodeToBundle(params, AppUpdateParams::class))
                }
            }
        }
    }
}
