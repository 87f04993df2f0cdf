/*
 * Builds an internal MVI Compose suggestion screen whose only input is SuggestParams. When
 * Factory, a parcelable navigation entry, creates the fragment, it encodes its params into the
 * arguments bundle under "searchParams". initialIntent then reads that entry back into the first
 * intent for the view model. When the entry is restored from a Parcel, the params are decoded with
 * their serializer, and decoding failures are handled at that point.
 */
package cz.pridador.base.android.catalog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import bundleformat.BundleFormat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import app.deeplink.NavigationEntry
import kotlinx.serialization.SerializationException
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelStream
import app.flow5.SuggestViewState
import bundleutils.requireBundleEntry

internal class SuggestFragment : MviComposeFragment<SuggestIntent, SuggestViewState>() {

    /**
     * The "searchParams" key must match the one that Factory.newInstance writes.
     */
    override val initialIntent: () -> SuggestIntent = {
        SuggestIntent.OnViewInitialized(requireArguments().requireBundleEntry("searchParams"))
    }
    override val content: @Composable DefaultMviView<SuggestIntent, SuggestViewState>.() -> Unit = { SuggestScreenContent(stateFactory = { state }) }

    override val viewModel: SearchSuggestViewModel by MviFragment.VMProvider(SearchSuggestViewModel::class, null)

    class Factory(val suggestParams: SuggestParams) : NavigationEntry() {

        override fun describeContents(): Int = 0

        // Builds the fragment directly instead of through a companion factory, and always stores
        // the params because they are non-null.
        override fun newInstance(): Fragment = SuggestFragment().apply {
            arguments = Bundle().apply {
                putBundle(
                    "searchParams",
                    BundleFormat(ParcelFormats.default).encodeToBundle(suggestParams, SuggestParams::class)
                )
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(SuggestParams.serializer(), suggestParams)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                // Only SerializationException is caught, so any other exception thrown while
                // reading the parcel still propagates out of createFromParcel.
                val params = try {
                    val serializersModule = ParcelFormats.default.configuration.serializersModule
                    val stream = ParcelStream(parcel)
                    ParcelDecoder(serializersModule, stream).decodeSerializableValue(SuggestParams.serializer())
                } catch (e: SerializationException) {
                    // Undecodable params are reported and replaced by widget search params
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Restoring still yields a Factory, so the suggest screen opens with these
                    // params instead of the originals.
                    SuggestParams(SearchSource.WIDGET)
                }
                return Factory(params)
            }

            /**
             * Parcelable.Creator requires this for typed arrays, and every slot starts as null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

}
