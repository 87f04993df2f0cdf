package cz.pridador.base.android.delivery.personal.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.deeplink.NavigationEntry
import app.quavidex.QuaviDexViewState
import app.ui.content.IntentFactory
import app.version.BundleConverter
import bundlecodec.BundleDecoder
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

/**
 * The personal delivery screen. Its params arrive as a nested bundle under "QuaviDexParams",
 * which [IntentFactory] reads back into the initial intent.
 */
public class QuaviDexFragment :
    MviComposeFragment<QuaviDexIntent, QuaviDexViewState>() {

    /**
     * The view model comes from the fragment's provider, so it outlives configuration changes.
     */
    override val viewModel: QuaviDexViewModel by
        MviFragment.VMProvider(QuaviDexViewModel::class, null)

    @Suppress("UNCHECKED_CAST")
    override val initialIntent = IntentFactory(19, this) as () -> QuaviDexIntent

    /**
     * The screen resolves its view model from the fragment itself, so the content takes no
     * arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override val content: @Composable () -> Unit =
        `ComposableSingletons$QuaviDexFragmentKt`.content as @Composable () -> Unit

    /**
     * Parcelable navigation entry that carries the params and builds the fragment.
     */
    class Factory(
        val params: QuaviDexParams
    ) : NavigationEntry() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The params are stored under the key "QuaviDexParams", which the reading side must use
         * too.
         */
        override fun newInstance(): Fragment {
            val fragment: Fragment = QuaviDexFragment()
            val bundle = Bundle()
            bundle.putBundle(
                "QuaviDexParams",
                BundleDecoder.encodeToBundle(
                    BundleConverter(ParcelFormat.Default),
                    params,
                    QuaviDexParams::class
                )
            )
            fragment.arguments = bundle
            return fragment
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(QuaviDexParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(QuaviDexParams.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * The fragment for [params], with its navigation entry stored in the arguments.
         */
        fun newInstance(params: QuaviDexParams): Fragment {
            return Factory(params).createNewInstance()
        }
    }
}
