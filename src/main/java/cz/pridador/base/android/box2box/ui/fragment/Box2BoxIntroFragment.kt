/*
 * Opens the intro step of the flow for a single Form. Factory is a parcelable navigation entry
 * that holds the form and writes it into the fragment arguments under the key "Form" when it
 * builds the fragment. It also writes the form to a parcel and reads it back in the same default
 * format. Once the fragment runs, it decodes that nested bundle back into a Form and sends it to
 * Box2BoxIntroViewModel as the first intent, while IntroScreen draws the Compose content.
 */
package cz.pridador.base.android.box2box.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.box2box.intro.IntroViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroIntent
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import bundleformat.BundleFormat
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import bundlecodec.decodeFromBundle
import app.box2box.ui.IntroScreen

class Box2BoxIntroFragment :
    MviComposeFragment<Box2BoxIntroIntent, IntroViewState>() {

    override val viewModel: Box2BoxIntroViewModel by MviFragment.VMProvider(Box2BoxIntroViewModel::class, null)
    /**
     * This runs when the base class asks for the first intent, not at construction, so the
     * arguments set by Factory.newInstance are already in place. requireArguments throws if no
     * arguments were set, and requireNotNull throws if "Form" holds no nested bundle or decoding
     * yields null.
     */
    override val initialIntent: () -> Box2BoxIntroIntent = { Box2BoxIntroIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleFormat(ParcelFormats.default), it, Form::class) })) }
    override val content: @Composable () -> Unit = { IntroScreen() }

    class Factory(
        val form: Form
    ) : NavigationEntry() {

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment =
            Box2BoxIntroFragment().apply {
                arguments = Bundle().apply {
                    // Stores the form in the arguments under the key "Form"
                    org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(
                        Form::class.java,
                        BundleFormat(ParcelFormats.default),
                        form,
                        this,
                        "Form"
                    )
                }
            }

        /**
         * Only the form is written, using the default parcel format's serializers module, and
         * flags are not used. createFromParcel must read it with the same serializer and format.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * This rebuilds the entry from the single form value that writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormats.default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

    }

}
