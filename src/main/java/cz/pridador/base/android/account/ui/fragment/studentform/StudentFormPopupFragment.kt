/*
 * Shows the student form screen as a Compose fragment driven by StudentFormViewModel, starting it
 * with StudentFormParams handed over through navigation. Factory carries the params as a
 * parcelable navigation entry and, when asked for the fragment, packs them into the arguments
 * Bundle. initialIntent later unpacks them and sends OnViewInitialized. Both ends must use the
 * same key and ParcelFormat.Default, or the decode yields null and requireNotNull throws.
 */
package cz.pridador.base.android.account.ui.fragment.studentform

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormIntent
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.delivery.reducer.StudentFormViewState
import bundlecodec.decodeFromBundle
import account.studentform.ui.StudentFormScreen

internal class StudentFormPopupFragment : MviComposeFragment<StudentFormIntent, StudentFormViewState>() {

    /**
     * Navigation entry holding the params; it is written to and restored from a Parcel through the
     * kotlinx serializer of StudentFormParams.
     */
    class Factory(
        private val params: StudentFormParams
    ) : NavigationEntry() {
        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            return StudentFormPopupFragment().apply {
                arguments = Bundle().apply {
                    // The params go in as a nested Bundle under "StudentFormParams", the same key
                    // initialIntent reads back.
                    putBundle(
                        "StudentFormParams",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), params, StudentFormParams::class)
                    )
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the params, so createFromParcel below must decode exactly one
            // StudentFormParams with the same serializers module, or restoring the entry reads the
            // wrong data.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(StudentFormParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(StudentFormParams.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: StudentFormViewModel by MviFragment.VMProvider(StudentFormViewModel::class, null)

    override val content: @Composable () -> Unit = { StudentFormScreen() }

    /**
     * Decodes the StudentFormParams stored under "StudentFormParams"; requireArguments throws if
     * the fragment was built without Factory.newInstance.
     */
    override val initialIntent: () -> StudentFormIntent = {
        StudentFormIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("StudentFormParams")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, StudentFormParams::class) }))
    }
}
