/*
 * Opens the recipient step for a Form. Factory stores the form in the fragment arguments under
 * "Form" and carries it through a parcel, and the fragment sends it to RecipientViewModel in its
 * first intent. Unlike the intro, list, place and summary screens, this content receives the
 * current RecipientViewState and a callback for intents. It passes both, together with the system
 * resources, on to Box2BoxRecipientScreen, so user actions flow back as Box2BoxRecipientIntent
 * values.
 */
package cz.pridador.base.android.box2box.ui.fragment

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import box2box.recipient.reducer.RecipientViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.box2box.viewmodel.recipient.Box2BoxRecipientIntent
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import bundleformat.BundleFormat
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import bundleutils.requireBundleEntry

/**
 * Screen for recipient details, driven by RecipientViewModel and rendered with
 * RecipientViewState.
 */
class Box2BoxRecipientFragment : MviComposeFragment<Box2BoxRecipientIntent, RecipientViewState>() {

    /**
     * This is resolved on first use and then reused. Resources.getSystem gives only system
     * resources, not this app's, and is not tied to this fragment's context or configuration.
     */
    private val systemResources: Resources by lazy {
        Resources.getSystem()
    }

    override val viewModel: RecipientViewModel by MviFragment.VMProvider(RecipientViewModel::class, null)
    /**
     * OnViewInitialized is sent first so the view model starts without user input.
     */
    override val initialIntent: () -> Box2BoxRecipientIntent = { Box2BoxRecipientIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form")) }
    /**
     * viewState and onIntent are forwarded unchanged, so the screen draws exactly the state it is
     * given and reports user actions through onIntent.
     */
    override val content: @Composable (RecipientViewState, (Box2BoxRecipientIntent) -> Unit) -> Unit = { viewState, onIntent ->
        Box2BoxRecipientScreen(viewState, onIntent, systemResources)
    }

    class Factory(
        val params: Form
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment =
            Box2BoxRecipientFragment().apply {
                // The form is written before the fragment is returned, so requireArguments in
                // initialIntent finds the "Form" entry.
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
         * Only params is written, with the default format's serializers module; flags are ignored.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * This reads back the single Form that writeToParcel wrote, with the same serializer.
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
