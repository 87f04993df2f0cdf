/*
 * Shows one chat conversation as a Compose MVI fragment whose input is a ChatDetailParams value.
 * create encodes that value into a nested bundle under the key ChatDetailParams, and the initial
 * intent hands the whole arguments bundle to the view model. Factory carries the same params
 * through a Parcel with a ParcelEncoder and ParcelDecoder over the default format. Its newInstance
 * goes through create, so a navigation entry and a direct call produce the same arguments.
 */
package cz.pridador.base.android.chat.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import parcelio.ParcelWrapper
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import chatdetailstate.ChatDetailState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.chat.model.data.ChatDetailParams
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailIntent
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import app.deeplink.NavigationEntry
import helpers.BundleEncoding
import helpers.BundleHelpers
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat

class ChatDetailFragment : MviComposeFragment<ChatDetailIntent, ChatDetailState>() {

    override val content: @Composable () -> Unit = { ChatDetailContent() }
    override val viewModel: ChatDetailViewModel by MviFragment.VMProvider(ChatDetailViewModel::class, null)
    /**
     * requireArguments throws when no arguments are set, so instances must come from create or
     * Factory.
     */
    override val initialIntent = { ChatDetailIntent.OnViewInit(requireArguments()) }

    public companion object {
        public fun create(params: ChatDetailParams): ChatDetailFragment {
            return ChatDetailFragment().apply {
                arguments = BundleHelpers.emptyBundle().apply {
                    putBundle(
                        "ChatDetailParams",
                        BundleEncoding.encodeToBundle(
                            BundleFormat(ParcelFormat.Default),
                            params,
                            ChatDetailParams::class,
                        ),
                    )
                }
            }
        }
    }

    class Factory(val params: ChatDetailParams) : NavigationEntry() {
        override fun newInstance(): Fragment = create(params)

        public override fun writeToParcel(parcel: Parcel, i: Int) {
            // Writes only the encoded params, so createFromParcel must read them back with the
            // same serializer and format.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(ChatDetailParams.serializer(), params)
        }

        public override fun describeContents(): Int = 0

        public companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(source: Parcel): Factory {
                // Example: a Factory written to a parcel and read here holds params equal to the
                // written ones, and newInstance then stores them under the ChatDetailParams key.
                val params = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(source))
                    .decodeSerializableValue(ChatDetailParams.serializer())
                return Factory(params)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
