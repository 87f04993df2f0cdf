/*
 * Shows the conversation rating screen as a Compose MVI fragment driven by
 * ConversationRatingParams. There is no create function: Factory.newInstance builds the arguments
 * itself, encoding the params into a nested bundle under the key ConversationRatingParams. The
 * initial intent hands the whole arguments bundle to the view model. Factory also writes the
 * params to a parcel with a ParcelEncoder over the default format and reads them back with a
 * matching ParcelDecoder.
 */
package cz.pridador.base.android.chat.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import parcelio.ParcelWrapper
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import cz.pridador.base.api.chat.navigation.model.ConversationRatingParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.chat.viewmodel.rating.ConversationRatingIntent
import cz.pridador.base.lib.chat.viewmodel.rating.ConversationRatingViewModel
import app.deeplink.NavigationEntry
import helpers.BundleEncoding
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import ratingstate.ConversationRatingState

public class ConversationRatingFragment :
    MviComposeFragment<ConversationRatingIntent, ConversationRatingState>() {

    override val content: @Composable () -> Unit = { ConversationRatingContent() }
    override val viewModel: ConversationRatingViewModel by MviFragment.VMProvider(ConversationRatingViewModel::class, null)
    /**
     * requireArguments throws when arguments were never set, so this fragment has to be built
     * through Factory.
     */
    override val initialIntent = { ConversationRatingIntent.OnViewInit(requireArguments()) }

    public class Factory(val conversationRatingParams: ConversationRatingParams) : NavigationEntry() {
        public override fun newInstance(): Fragment {
            return ConversationRatingFragment().apply {
                arguments = Bundle().apply {
                    if (conversationRatingParams != null) {
                        putBundle(
                            "ConversationRatingParams",
                            BundleEncoding.encodeToBundle(
                                BundleFormat(ParcelFormat.Default),
                                conversationRatingParams,
                                ConversationRatingParams::class,
                            ),
                        )
                    }
                }
            }
        }

        public override fun describeContents(): Int = 0

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the params are written, so createFromParcel must decode exactly one
            // ConversationRatingParams with the same serializer and format.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(ConversationRatingParams.serializer(), conversationRatingParams)
        }

        public companion object CREATOR : Parcelable.Creator<Factory> {
            public override fun createFromParcel(source: Parcel): Factory {
                val params = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(source))
                    .decodeSerializableValue(ConversationRatingParams.serializer())
                // Round trip: a Factory written by writeToParcel and read here gives a Factory
                // whose newInstance stores the decoded params under the same key.
                return Factory(params)
            }

            public override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
