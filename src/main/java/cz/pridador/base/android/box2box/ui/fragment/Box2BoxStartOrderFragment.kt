/*
 * Opens the start-order step for a Form, as a fragment internal to its module. Factory puts the
 * form into the arguments under "Form" and round-trips it through a parcel in the default format.
 * The fragment reads the form back for the OnViewInitialized intent it sends to
 * Box2BoxStartOrderViewModel. Its content takes the current StartOrderViewState and an intent
 * callback and hands both to Screen, so the view renders from that state and reports actions back
 * as Box2BoxStartOrderIntent values. The file-level Suppress silences the compiler's visibility
 * checks for the members and types used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.box2box.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import startorder.StartOrderViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import bundleformat.BundleFormat
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import bundleutils.requireBundleEntry

internal class Box2BoxStartOrderFragment :
    MviComposeFragment<Box2BoxStartOrderIntent, StartOrderViewState>() {

    override val viewModel: Box2BoxStartOrderViewModel by MviFragment.VMProvider(Box2BoxStartOrderViewModel::class, null)
    /**
     * OnViewInitialized is dispatched first so the flow begins without user action.
     */
    override val initialIntent: () -> Box2BoxStartOrderIntent = { Box2BoxStartOrderIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form")) }
    /**
     * Screen receives the state and the callback exactly as given; nothing here filters or changes
     * the intents.
     */
    override val content: @Composable (StartOrderViewState, (Box2BoxStartOrderIntent) -> Unit) -> Unit = { viewState, onIntent ->
        Screen(viewState, onIntent)
    }

    class Factory(
        val params: Form
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment =
            Box2BoxStartOrderFragment().apply {
                // The arguments hold only the encoded form under "Form", which is the key
                // initialIntent reads.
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
         * Only the form is written, so the parcel must be read back with Form.serializer in the
         * same format; flags are unused.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * This is the inverse of writeToParcel and yields a Factory that builds the same
             * fragment arguments again.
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
