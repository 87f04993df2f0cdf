/*
 * Shows the section list screen as an MVI fragment whose view model is started with an Init
 * intent. Its nested Factory carries a Form across navigation. The Factory is itself Parcelable:
 * writeToParcel encodes the form with a parcel encoder built from the default format's serializers
 * module, and createFromParcel decodes it back. newInstance puts the same form, encoded, into the
 * new fragment's arguments under the key "Form". Encoding and decoding must use the same module
 * and serializer, or the form cannot be restored.
 */
package cz.pridador.base.android.homepage.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import bundle.putEncoded
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.homepage.viewmodel.categories.SectionListIntent
import cz.pridador.base.lib.homepage.viewmodel.categories.SectionListViewModel
import cz.pridador.base.utils.form.model.data.Form
import homepage.SectionListState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import parcel.defaultParcelFormat
import screen.NavigableFragment
import serialization.FormatAdapter

internal class SectionListFragment @JvmOverloads constructor() :
    MviComposeFragment<SectionListIntent, SectionListState>() {

    override val viewModel by MviFragment.VMProvider(SectionListViewModel::class)

    override val content = sectionListLambda

    override val initialIntent = {
        SectionListIntent.Init
    }

    class Factory(val form: Form) : NavigableFragment() {

        override fun newInstance(): Fragment {
            val fragment = SectionListFragment()
            val bundle = Bundle()
            // The form is stored in the arguments encoded with the default parcel format
            putEncoded(Form::class.java, FormatAdapter(defaultParcelFormat), form, bundle, "Form")
            // The arguments are attached before the fragment is returned, so the encoded form is
            // already present when the fragment is created.
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Zero means the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This uses the same module as createFromParcel. The form is the only value written,
            // so the read side decodes exactly one Form in the same order.
            val configuration = defaultParcelFormat.configuration
            ParcelEncoder(configuration.module, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                val configuration = defaultParcelFormat.configuration
                val form = ParcelDecoder(configuration.module, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
                return Factory(form)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)

        }

    }

}
