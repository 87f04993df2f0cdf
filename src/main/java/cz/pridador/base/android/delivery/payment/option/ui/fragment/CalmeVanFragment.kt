/*
 * Declares the Compose MVI fragment for the CalmeVan option screen and a parcelable Factory that
 * carries the Form it works on. content forwards each view state and the intent callback unchanged
 * to CalmeVanScreen. newInstance passes the form to a bundle-encoding helper under the key "Form"
 * and sets that bundle as the fragment's arguments. writeToParcel and CREATOR round-trip the same
 * Form through its kotlinx serializer.
 */
package cz.pridador.base.android.delivery.payment.option.ui.fragment

import app.calmevan.CalmeVanViewState
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanIntent
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.cart.collect.ViewInitializerFactory
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

public class CalmeVanFragment :
    MviComposeFragment<CalmeVanIntent, CalmeVanViewState>() {

    override val viewModel: CalmeVanViewModel by
        MviFragment.VMProvider(CalmeVanViewModel::class, null)

    /**
     * Kept as a lambda, so the factory is called only when the lambda is invoked. The cast throws
     * ClassCastException if the result is not a CalmeVanIntent.
     */
    override val initialIntent: () -> CalmeVanIntent = { ViewInitializerFactory(17, this)() as CalmeVanIntent }

    override val content: @Composable (CalmeVanViewState, (CalmeVanIntent) -> Unit) -> Unit =
        { viewState, onIntent -> CalmeVanScreen(viewState = viewState, onIntent = onIntent) }

    class Factory(
        val form: Form
    ) : NavigationEntry() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The form travels in the arguments because a re-created fragment gets only its arguments
         * back, not constructor values.
         */
        override fun newInstance(): Fragment {
            val fragment: Fragment = CalmeVanFragment()
            val bundle = Bundle()
            val form: Form? = this.form
            if (form != null) {
                org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(
                    Form::class.java,
                    BundleConverter(ParcelFormat.Default),
                    form,
                    bundle,
                    "Form"
                )
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The parcel holds nothing but the serialized form. Reading it back in createFromParcel
         * must follow the same serializer and module.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Exposed as the static CREATOR field that Parcelable lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
