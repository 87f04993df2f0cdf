/*
 * Defines a Compose-based MVI screen for the category availability filter, plus a parcelable
 * navigation entry that builds it. The entry carries a form and can be parcelled and restored. On
 * demand, it creates the fragment with that form stored in its arguments under the "Form" key. The
 * fragment supplies its view model and content lambda, and sends Initialize as its first intent.
 */
package cz.pridador.catalog.product.list.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.product.list.viewmodel.availability.CategoryAvailabilityFilterIntent
import cz.pridador.base.lib.product.list.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.utils.form.model.data.Form

import app.deeplink.NavigationEntry

import availability.CategoryAvailabilityFilterViewState

class CategoryAvailabilityFilterFragment :
    MviComposeFragment<CategoryAvailabilityFilterIntent, CategoryAvailabilityFilterViewState>() {

    override val viewModel: CategoryAvailabilityFilterViewModel by MviFragment.VMProvider(
        CategoryAvailabilityFilterViewModel::class,
        null,
    )
    override val content = categoryAvailabilityFilterLambda
    override val initialIntent = { CategoryAvailabilityFilterIntent.Initialize }

    class Factory(
        val form: Form,
    ) : NavigationEntry() {

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Reads back exactly what writeToParcel saves, which is one form. Any new field must
             * be written and read in the same order.
             */
            override fun createFromParcel(parcel: Parcel) = parcel.let { parcelable ->
                Factory(
                    form = parcelable.load<Form>(),
                )
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }

        override fun newInstance(): Fragment = CategoryAvailabilityFilterFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                form.store(this, "Form")
            }
        }

        /**
         * Zero, because no file descriptors are marked in the parcel contents.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.let { parcel ->
            parcel.save(form)
        }
    }
}
