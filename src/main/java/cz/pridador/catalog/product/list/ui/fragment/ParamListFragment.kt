/*
 * Defines the Compose-based MVI screen for a parameter list and gives two ways to create it. A
 * companion factory method stores the params under "args", and a parcelable navigation entry
 * carries the params and delegates to that method. The file-level suppressions turn off Kotlin
 * visibility and exposure checks for everything in this file. After the view is created, nested
 * scrolling is switched on for the root view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.catalog.product.list.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import cz.pridador.base.api.catalog.product.list.navigation.model.ParamListParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.product.list.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.product.list.viewmodel.param.ParamListViewModel

import app.deeplink.NavigationEntry

import paramlist.ParamListViewState

class ParamListFragment : MviComposeFragment<ParamListIntent, ParamListViewState>() {

    override val viewModel: ParamListViewModel by MviFragment.VMProvider(ParamListViewModel::class, null)
    override val initialIntent = { ParamListIntent.Initialize }
    override val content = paramListLambda

    companion object {
        fun newInstance(params: ParamListParams): ParamListFragment {
            return ParamListFragment().apply {
                arguments = Bundle().apply {
                    putParams("args", params)
                }
            }
        }
    }

    class Factory(val params: ParamListParams) : NavigationEntry() {
        override fun newInstance(): Fragment {
            // Inside this nested class, the one-argument call resolves to the outer companion's
            // newInstance rather than to this no-argument override, so it does not recurse.
            return newInstance(params)
        }

        override fun describeContents(): Int = 0

        /**
         * Saves only the params, and createFromParcel reads them back in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.let { parcelable ->
            parcelable.save(params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel) = parcel.let { parcelable ->
                Factory(params = parcelable.load<ParamListParams>())
            }

            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isNestedScrollingEnabled = true
    }
}
