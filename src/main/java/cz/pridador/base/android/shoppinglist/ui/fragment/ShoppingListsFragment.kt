/*
 * Hosts the shopping-lists screen as a Compose fragment driven by ShoppingListViewModel,
 * optionally seeded with a Form. The Form is stored in the fragment arguments as a nested bundle
 * under the key "Form", and the initial intent reads it back. The nested Factory is a parcelable
 * navigation entry. It either creates a new fragment or, when a ShoppingListsFragment is already
 * on top, updates that instance in place. In the in-place case, a changed form is written into the
 * arguments and sent as OnViewRestarted, while an unchanged one is sent as
 * OnBottomNavigationClicked.
 */
package cz.pridador.base.android.shoppinglist.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.nullable
import app.deeplink.NavigationEntry
import app.flow.emit5.ShoppingListViewState
import app.version.BundleConverter
import parcelformat.ParcelFormat
import parcelformat.ParcelEncoder
import parcelformat.ParcelDecoder
import parcelio.ParcelWrapper
import bundlecodec.encodeToBundle
import bundlecodec.decodeFromBundle
import bundleutils.get
import shoppinglist.ui.ShoppingListScreen

class ShoppingListsFragment : MviComposeFragment<ShoppingListIntent, ShoppingListViewState>() {

    companion object {
        /**
         * A null form leaves arguments unset, and readers treat missing
         * arguments as no form.
         */
        fun newInstance(form: Form?): ShoppingListsFragment {
            val fragment = ShoppingListsFragment()
            if (form != null) {
                val bundle = Bundle()
                bundle.putBundle("Form", encodeToBundle(BundleConverter(ParcelFormat.Default), form, Form::class))
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override val viewModel: ShoppingListViewModel by MviFragment.VMProvider(ShoppingListViewModel::class, null)

    /**
     * Runs when the base class invokes the lambda, so it reads the arguments as they are at that
     * moment. A fragment built with a null form has no arguments and yields
     * OnViewInitialized(null).
     */
    override val initialIntent = { ShoppingListIntent.OnViewInitialized(arguments?.get<Form>("Form")) }

    override val content: @Composable () -> Unit = { ShoppingListScreen() }

    class Factory(
        private val form: Form?,
    ) : NavigationEntry() {

        override fun describeContents() = 0

        override fun newInstance(): Fragment = ShoppingListsFragment.newInstance(form)

        /**
         * Returns false for any other fragment type. Otherwise it returns true right after
         * launching the coroutine, before the comparison below has run.
         */
        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
            if (contentHolder !is ShoppingListsFragment) return false

            // The work is launched in the fragment's lifecycleScope, so it is cancelled if that
            // lifecycle ends before it runs.
            contentHolder.lifecycleScope.launch {
                val newForm = form
                // The stored form is decoded out of its bundle so it can be compared by equality
                // with the incoming one. Missing arguments or a missing key give null.
                val oldForm = contentHolder.arguments?.getBundle("Form")?.let {
                    decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class)
                }

                // For example, old form A and new null: the key is removed and
                // OnViewRestarted(null) is dispatched. Old null and new null: nothing is written
                // and OnBottomNavigationClicked is dispatched.
                if (newForm != oldForm) {
                    // Arguments are created if absent so the new form is kept there for later
                    // comparisons and for initialIntent.
                    val args = contentHolder.arguments ?: Bundle().also { contentHolder.arguments = it }
                    if (newForm != null) {
                        args.putBundle("Form", encodeToBundle(BundleConverter(ParcelFormat.Default), newForm, Form::class))
                    } else {
                        args.remove("Form")
                    }
                    contentHolder.viewModel.dispatch(ShoppingListIntent.OnViewRestarted(newForm))
                } else {
                    contentHolder.viewModel.dispatch(ShoppingListIntent.OnBottomNavigationClicked)
                }
            }
            return true
        }

        /**
         * Writes the form as nullable, and createFromParcel reads it back with the nullable
         * serializer. Both sides must use the same format and serializer.
         */
        @OptIn(ExperimentalSerializationApi::class)
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(dest)).encodeNullableSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                val form = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(Form.serializer().nullable)
                return Factory(form)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
