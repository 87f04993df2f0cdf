/*
 * Shows the chat list as a Compose MVI fragment that takes an optional Descriptor. create stores
 * the descriptor, encoded into a nested bundle under the key Descriptor, only when one is given.
 * Otherwise the arguments stay empty, and the initial intent passes them to the view model either
 * way. Factory parcels the nullable descriptor with a nullable encoding and a nullable decoding,
 * so null survives the trip, and it rebuilds the fragment through create.
 */
package cz.pridador.base.android.chat.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import parcelio.ParcelWrapper
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import chatliststate.ChatListState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.chat.viewmodel.list.ChatListIntent
import cz.pridador.base.lib.chat.viewmodel.list.ChatListViewModel
import cz.pridador.base.utils.action.model.data.Descriptor
import app.deeplink.NavigationEntry
import helpers.BundleEncoding
import helpers.BundleHelpers
import helpers.SerializerHelpers
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import serialcodec.NullableDecoding
import serialcodec.NullableEncoding

class ChatListFragment : MviComposeFragment<ChatListIntent, ChatListState>() {

    override val content: @Composable () -> Unit = { ChatListContent() }
    override val viewModel: ChatListViewModel by MviFragment.VMProvider(ChatListViewModel::class, null)
    override val initialIntent = { ChatListIntent.OnViewInit(requireArguments()) }

    public companion object {
        public fun create(descriptor: Descriptor?): ChatListFragment {
            return ChatListFragment().apply {
                arguments = BundleHelpers.emptyBundle().apply {
                    // A null descriptor therefore shows up as a missing Descriptor entry in the
                    // arguments, not as a stored null.
                    descriptor?.let {
                        putBundle(
                            "Descriptor",
                            BundleEncoding.encodeToBundle(
                                BundleFormat(ParcelFormat.Default),
                                it,
                                Descriptor::class,
                            ),
                        )
                    }
                }
            }
        }
    }

    class Factory(val descriptor: Descriptor?) : NavigationEntry() {
        override fun newInstance(): Fragment = create(descriptor)

        public override fun writeToParcel(parcel: Parcel, i: Int) {
            // Written with a nullable encoding and read back with a nullable serializer; the two
            // sides must stay paired for the parcel to decode.
            NullableEncoding.encodeNullableValue(
                ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)),
                Descriptor.serializer(),
                descriptor,
            )
        }

        public override fun describeContents(): Int = 0

        public companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(source: Parcel): Factory {
                val params = NullableDecoding.decodeValue(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(source)),
                    SerializerHelpers.nullable(Descriptor.serializer()),
                )
                // Example: Factory(null) parcels and decodes back to Factory(null), and its
                // newInstance gives a list fragment with empty arguments.
                return Factory(params)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
