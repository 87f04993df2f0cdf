/*
 * Shows DetailScreen in an MVI compose fragment whose first intent carries a Form. The Form is
 * read from the "Form" argument bundle. Factory is the NavigationEntry that builds the fragment:
 * newInstance encodes the Form under that key. The Factory itself is parcelled with the
 * ParcelFormats.DEFAULT serializers module, so it can travel inside parcels. The key written by
 * Factory and read by initialIntent must stay the same.
 */
package cz.pridador.base.android.box2box.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleCodec
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailIntent
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.detail.effects.Box2BoxDetailViewState
import app.deeplink.NavigationEntry
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import androidx.compose.runtime.currentComposer
import app.box2box.ui.DetailScreen

class Box2BoxDetailFragment : MviComposeFragment<Box2BoxDetailIntent, Box2BoxDetailViewState>() {

    override val viewModel: Box2BoxDetailViewModel by MviFragment.VMProvider(Box2BoxDetailViewModel::class, null)

    /**
     * requireArguments and requireNotNull throw if the fragment was not built through Factory or
     * the "Form" bundle is absent.
     */
    override val initialIntent: () -> Box2BoxDetailIntent = {
        Box2BoxDetailIntent.OnViewInitialized(
            form = requireNotNull(
                requireArguments().getBundle("Form")?.let {
                    BundleCodec.decode(BundleConverter(ParcelFormats.DEFAULT), it, Form::class)
                }
            )
        )
    }

    override val content: @Composable () -> Unit = {
        DetailScreen(currentComposer, 0)
    }

    class Factory(val params: Form) : NavigationEntry() {
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = Box2BoxDetailFragment()
            val bundle = Bundle()
            bundle.putBundle(
                "Form",
                BundleCodec.encode(BundleConverter(ParcelFormats.DEFAULT), params, Form::class)
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Only params is written, and createFromParcel reads it back with the same serializer;
         * flags play no part.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )
            }

            /**
             * newArray yields an array of nulls of the requested size, as the Parcelable.Creator
             * contract expects.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

@Composable
private fun Box2BoxDetailScreen() {

}
