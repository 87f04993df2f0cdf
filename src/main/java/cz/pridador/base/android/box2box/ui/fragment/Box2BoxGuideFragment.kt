/*
 * Runs an MVI compose fragment whose content maps view model state to a destination URL. It then
 * invokes the composable registered for that URL in DestinationsMapping.mapping. Factory wraps a
 * Box2BoxGuideStep and encodes it under the "args" argument key, the same key the guide activity
 * reads and writes. The Factory is parcelled through the ParcelFormats.DEFAULT serializers module
 * in both directions.
 */
package cz.pridador.base.android.box2box.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import bundlecodec.BundleCodec
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.viewmodel.guide.Box2BoxGuideIntent
import cz.pridador.base.lib.box2box.viewmodel.guide.GuideViewModel
import app.flow2.Box2BoxGuideViewState
import app.deeplink.NavigationEntry
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats

class Box2BoxGuideFragment : MviComposeFragment<Box2BoxGuideIntent, Box2BoxGuideViewState>() {

    override val viewModel: GuideViewModel by MviFragment.VMProvider(GuideViewModel::class, null)

    /**
     * The mapping is fetched on first use, which happens during the first composition.
     */
    private val indexMapping by lazy { DestinationsMapping.mapping }

    override val content: @Composable () -> Unit = {
        // URL of the first resolved destination of the current guide state
        val destinationUrl by remember {
            // remember keeps one flow across recompositions; with the initial null, nothing is
            // drawn until a first URL arrives. A URL missing from the mapping also draws nothing.
            Box2BoxGuideFragmentContentLambdaInlinedMapNotNullClosure0x1x1(viewModel.state)
        }.collectAsState(initial = null)

        destinationUrl?.let { url -> indexMapping[url]?.invoke() }
    }

    class Factory(val stage: Box2BoxGuideStep) : NavigationEntry() {
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = Box2BoxGuideFragment()
            val bundle = Bundle()
            bundle.putBundle(
                "args",
                BundleCodec.encode(BundleConverter(ParcelFormats.DEFAULT), stage, Box2BoxGuideStep::class)
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The step is the only data written; createFromParcel decodes it with the same serializer.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Box2BoxGuideStep.serializer(), stage)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Box2BoxGuideStep.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
