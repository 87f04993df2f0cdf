/*
 * Shows the feedback section as an MVI Compose fragment driven by FeedbackViewModel and
 * FeedbackSectionState. Its first intent, OnViewInitialized, carries the FeedbackParams decoded
 * from the fragment arguments. Factory is the only shown way to fill those arguments: newInstance
 * encodes the params as a nested bundle under "args", the key that both initialIntent and
 * FeedbackActivity read. Factory is also Parcelable, so a navigation entry can cross process or
 * saved-state boundaries. It does this by serializing the params directly into the Parcel with the
 * same serializers module used for bundles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.feedback.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import bundlecodec.encodeToBundle
import bundlecodec.decodeFromBundle
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import app.feedback4.FeedbackSectionState
import bundleformat.BundleFormat
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcel.defaultParcelFormat
import parcelio.ParcelWrapper

/**
 * Fragment for feedback section
 */
class FeedbackFragment : MviComposeFragment<FeedbackSectionIntent, FeedbackSectionState>() {

    override val viewModel by MviFragment.VMProvider(FeedbackViewModel::class, null)

    /**
     * Decodes the params from the "args" entry written by Factory, as FeedbackActivity does; a
     * missing entry fails when the first intent is built.
     */
    override val initialIntent = { FeedbackSectionIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("args")?.let { decodeFromBundle(BundleFormat(defaultParcelFormat), it, FeedbackParams::class) })) }

    override val content = `ComposableSingletons$FeedbackFragmentKt`.feedbackContent as @androidx.compose.runtime.Composable () -> Unit

    /**
     * Class for passing parameter to [FeedbackFragment]
     * @see FeedbackParams
     */
    class Factory(private val params: FeedbackParams) : NavigationEntry() {

        /**
         * Each call builds a new fragment whose arguments hold only the encoded params, so the
         * fragment can be re-created from its arguments alone.
         */
        override fun newInstance() = FeedbackFragment().apply {
            arguments = Bundle().apply {
                putBundle("args", encodeToBundle(BundleFormat(defaultParcelFormat), params, FeedbackParams::class))
            }
        }

        /**
         * Returns 0 because the parcel holds only serialized data and no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Writes params as the only content of the parcel; createFromParcel must read exactly one
         * FeedbackParams with the same serializer to stay symmetric.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(FeedbackParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Rebuilds the Factory from the single FeedbackParams value that writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel) = Factory(
                ParcelDecoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(FeedbackParams.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
