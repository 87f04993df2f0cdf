/*
 * Hosts the quick-order confirmation screen as an MVI Compose fragment that passes the form to its
 * view model as the first intent. The nested Factory is a Parcelable navigation entry that holds
 * the Form. Its newInstance stores the form in the arguments under the "Form" key, and
 * initialIntent reads it back from the same key with the same defaultParcelFormat converter, so
 * the key and the format must match on both sides. Factory itself is parceled by serializing the
 * Form with the serializers module of that same format.
 */
package cz.pridador.base.android.payment.ui.fragment.quickorder

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationIntent
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import parcel.defaultParcelFormat
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import app.quickorder.QuickOrderConfirmationViewState
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import app.payment.ui2.showConfirmation

class QuickOrderConfirmationFragment :
    MviComposeFragment<QuickOrderConfirmationIntent, QuickOrderConfirmationViewState>() {

    override val viewModel: QuickOrderConfirmationViewModel by MviFragment.VMProvider(
        QuickOrderConfirmationViewModel::class,
        null
    )
    /**
     * This runs when the fragment starts its intent flow. requireArguments throws if no arguments
     * were set, and requireNotNull throws if the "Form" bundle is absent or decodes to null, so
     * the fragment has to be created through Factory.newInstance.
     */
    override val initialIntent: () -> QuickOrderConfirmationIntent = {
        QuickOrderConfirmationIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(defaultParcelFormat), it, Form::class) }))
    }

    /**
     * Renders the confirmation UI, bound to the same view model that receives the intents.
     */
    override val content: @Composable () -> Unit = { showConfirmation(viewModel = viewModel) }

    class Factory(val form: Form) : NavigationEntry() {

        override fun newInstance(): Fragment = QuickOrderConfirmationFragment().apply {
            arguments = Bundle().apply {
                if (form != null) {
                    NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(defaultParcelFormat), form, this, "Form")
                }
            }
        }

        /**
         * Only the form is written, and createFromParcel reads exactly one Form back, so any field
         * added to Factory must be written here and read there in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
