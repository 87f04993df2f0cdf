/*
 * Shows the category availability filter as a Compose MVI fragment that starts from a Form.
 * Factory is the Parcelable navigation entry that carries the Form. It encodes and decodes the
 * Form with one serializer and format, and newInstance copies it into the arguments under "Form".
 * initialIntent decodes that bundle with BundleConverter over defaultParcelFormat and sends the
 * Form to the view model as OnViewInitialized. If the entry is missing, building the first intent
 * fails.
 */
package cz.pridador.base.android.catalog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import availabilityui.CategoryAvailabilityFilterViewState
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcel.defaultParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import app.availability.ui.searchScreen

internal class CategoryAvailabilityFilterFragment : MviComposeFragment<CategoryAvailabilityFilterIntent, CategoryAvailabilityFilterViewState>() {

    class Factory(private val form: Form) : NavigationEntry() {
        /**
         * Returns 0 because the parcel carries no file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = CategoryAvailabilityFilterFragment()
            // The Form lives in the arguments so it is still there when the fragment is recreated
            // from saved state.
            val bundle = Bundle()
            // Stores the serialized form in the arguments under the "Form" key
            NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(defaultParcelFormat), form, bundle, "Form")
            fragment.arguments = bundle
            return fragment
        }

        // The form is written with the kotlinx.serialization based parcel encoder
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * createFromParcel must use the same serializer and serializers module as writeToParcel;
         * if they differ, the Form is read wrongly.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * New array slots are null, as Parcelable.Creator allows.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: CategoryAvailabilityFilterViewModel by MviFragment.VMProvider(CategoryAvailabilityFilterViewModel::class, null)

    /**
     * A missing "Form" bundle makes the decode chain null, and requireNotNull then throws
     * IllegalArgumentException. Arguments that are missing altogether already fail in
     * requireArguments.
     */
    override val initialIntent: () -> CategoryAvailabilityFilterIntent = {
        CategoryAvailabilityFilterIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(defaultParcelFormat), it, Form::class) }))
    }

    override val content: @Composable () -> Unit = { searchScreen() }
}
