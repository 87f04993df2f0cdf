/*
 * Opens the summary step of the flow for a Form, as a fragment internal to its module. Factory
 * stores the form in the arguments under "Form" and writes it to and reads it from a parcel in the
 * default format. The fragment reads that entry to send OnViewInitialized to
 * Box2BoxSummaryViewModel. It reads the entry again inside its Compose content, where it wraps the
 * form in Box2BoxGuideStep.Summary and passes it to GuideSummary. Both reads depend on the same
 * key, so renaming it means changing newInstance, initialIntent and content together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.box2box.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.flow15.Box2BoxSummaryViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import bundleformat.BundleFormat
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import bundleutils.requireBundleEntry
import androidx.compose.runtime.remember
import app.box2box.ui.GuideSummary
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep

internal class Box2BoxSummaryFragment :
    MviComposeFragment<Box2BoxSummaryIntent, Box2BoxSummaryViewState>() {

    override val viewModel: Box2BoxSummaryViewModel by MviFragment.VMProvider(Box2BoxSummaryViewModel::class, null)
    /**
     * OnViewInitialized is the first intent so the summary loads without user input.
     */
    override val initialIntent: () -> Box2BoxSummaryIntent = { Box2BoxSummaryIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form")) }
    // Renders the summary step for the form in the arguments, as the summary destination does.
    override val content: @Composable () -> Unit = {
        val form = remember { requireArguments().requireBundleEntry<Form>("Form") }
        GuideSummary(Box2BoxGuideStep.Summary(form))
    }

    class Factory(
        val params: Form
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment =
            Box2BoxSummaryFragment().apply {
                // The new Bundle holds only the "Form" entry, which both initialIntent and content
                // require.
                arguments = Bundle().apply {
                    // Stores the form in the arguments under the key "Form"
                    org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(
                        Form::class.java,
                        BundleFormat(ParcelFormats.default),
                        params,
                        this,
                        "Form"
                    )
                }
            }

        /**
         * This writes the form alone with the default serializers module; flags are ignored.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * This must read exactly what writeToParcel wrote, one Form with the same serializer
             * and format.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormats.default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * Every slot starts as null, as Parcelable.Creator expects.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

    }

}
