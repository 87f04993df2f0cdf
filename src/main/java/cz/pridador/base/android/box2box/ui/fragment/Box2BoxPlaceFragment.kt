/*
 * Opens the place step of the flow for a Form. Factory keeps the form, puts it into the fragment
 * arguments under "Form" through putEncodedBundle, and writes it to and reads it from a parcel in
 * the default format. The fragment reads that entry twice: once to build the OnViewInitialized
 * intent for PlaceViewModel, and once inside the Compose content. There it wraps the form in
 * Box2BoxGuideStep.Place and passes it to showGuidePlaceLocation. Both reads use the same key, so
 * the step on screen and the view model work from the same stored form.
 */
package cz.pridador.base.android.box2box.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.box2box.effects.Box2BoxPlaceViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import bundleformat.BundleFormat
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import bundleutils.requireBundleEntry
import androidx.compose.runtime.remember
import app.box2box.ui.showGuidePlaceLocation
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep

/**
 * Screen for choosing the place, driven by PlaceViewModel and rendered by
 * Box2BoxPlaceScreen.
 */
class Box2BoxPlaceFragment : MviComposeFragment<Box2BoxPlaceIntent, Box2BoxPlaceViewState>() {

    override val viewModel: PlaceViewModel by MviFragment.VMProvider(PlaceViewModel::class, null)
    /**
     * OnViewInitialized, with the form from the arguments, is the first intent, so the view model starts work without user action.
     */
    override val initialIntent: () -> Box2BoxPlaceIntent = { Box2BoxPlaceIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form")) }
    // Renders the place step for the form in the arguments, as the place destination does.
    override val content: @Composable () -> Unit = {
        val form = remember { requireArguments().requireBundleEntry<Form>("Form") }
        showGuidePlaceLocation(Box2BoxGuideStep.Place(form))
    }

    class Factory(
        val params: Form
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment =
            Box2BoxPlaceFragment().apply {
                // The arguments are set on the new instance before it is returned, which is what
                // lets initialIntent and content call requireArguments later.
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
         * This writes only params, in the default format; flags are not used.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * This must mirror writeToParcel: same serializer, same format, one Form value.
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
