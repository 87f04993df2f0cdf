/*
 * Shows the country settings screen as a Compose fragment whose body is CountryBottomBar. Its view
 * model is CountrySettingsViewModel, and OnViewInitialized is the first intent. Factory carries an
 * optional CollectorScope<Nothing>, and newInstance writes it into the fragment's arguments under
 * "args". As a Parcelable, Factory writes and reads that value through a nullable serializer, so a
 * null argument keeps its null value through parceling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.settings.ui.fragment.country

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundleio.writeToBundle
import app.marker3.CollectorScope
import app.country3.CountryViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.settings.viewmodel.country.CountryIntent
import cz.pridador.base.lib.settings.viewmodel.country.CountrySettingsViewModel
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.nullable
import app.deeplink.NavigationEntry
import app.form.actions.CountryBottomBar
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

internal class CountrySettingsFragment : MviComposeFragment<CountryIntent, CountryViewState>() {

    override val viewModel: CountrySettingsViewModel by MviFragment.VMProvider(CountrySettingsViewModel::class, null)

    override val initialIntent: () -> CountryIntent =
        {
            CountryIntent.OnViewInitialized
        }

    override val content: @Composable () -> Unit = { CountryBottomBar() }

    /**
     * Factory is a plain class rather than a data class, so two factories are equal only when they
     * are the same instance.
     */
    class Factory(
        private val args: CollectorScope<Nothing>?,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment =
            CountrySettingsFragment().apply {
                arguments = Bundle().apply {
                    // The "args" key and this serializer decide how the argument is stored in the
                    // bundle.
                    writeToBundle(this, "args", args, CollectorScope.serializer(NothingSerializer()))
                }
            }

        /**
         * The args value is written through a nullable serializer, so a null args is written as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val args = args
            // The flags are ignored, and the nullable args value is the only data written.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(CollectorScope.serializer(NothingSerializer()).nullable, args)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                val decoder = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                // Uses the same nullable serializer as writeToParcel, so a parcel that held null
                // gives Factory(null).
                val args = decoder.decodeSerializableValue(CollectorScope.serializer(NothingSerializer()).nullable)
                return Factory(args)
            }

            /**
             * Creator for arrays of Factory, with every slot starting as null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
