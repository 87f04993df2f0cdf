/*
 * Builds and restores an MVI Compose screen whose only input is an optional Meta. Factory, a
 * parcelable navigation entry, holds the Meta and writes it into a Parcel and reads it back
 * through the Meta serializer. On demand it calls newInstance, which encodes the Meta into the
 * fragment's arguments bundle. When the fragment starts, initialIntent reads that entry back and
 * hands it to the view model as the first intent, while content draws the screen from the current
 * state.
 */
package cz.pridador.base.android.catalog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import bundleformat.BundleFormat
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.utils.navigation.model.data.Meta
import app.deeplink.NavigationEntry
import app.catalog.localtitle.LocalTitleViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelStream
import bundleutils.get

/**
 * Compose screen whose first intent carries the meta that newInstance wrote under the "metaData"
 * key (null when it was opened without one).
 */
class LocalTitleFragment :
    MviComposeFragment<LocalTitleIntent, LocalTitleViewState>() {

    /**
     * Arguments must be set before this lambda runs, because requireArguments throws when they are
     * null.
     */
    override val initialIntent: () -> LocalTitleIntent = {
        LocalTitleIntent.OnViewInitialized(requireArguments().get<Meta>("metaData"))
    }
    override val content: @Composable DefaultMviView<LocalTitleIntent, LocalTitleViewState>.() -> Unit = {
        LocalTitleScreenContent(state)
    }
    override val viewModel: LocalTitleViewModel by MviFragment.VMProvider(LocalTitleViewModel::class, null)

    companion object {

        fun newInstance(meta: Meta?): LocalTitleFragment = LocalTitleFragment().apply {
            arguments = Bundle().apply {
                // A null meta writes nothing, so the arguments bundle is present but empty, and
                // requireArguments does not throw.
                if (meta != null) {
                    putBundle(
                        "metaData",
                        BundleFormat(ParcelFormats.default).encodeToBundle(meta, Meta::class)
                    )
                }
            }
        }
    }

    class Factory(val meta: Meta) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment = LocalTitleFragment.newInstance(meta)

        /**
         * Writes only the Meta, so createFromParcel must read exactly one value with the same
         * serializer or the entry cannot be restored.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(Meta.serializer(), meta)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormats.default.configuration.serializersModule, ParcelStream(parcel))
                        .decodeSerializableValue(Meta.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

}
