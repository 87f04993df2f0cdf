/*
 * Shows a compose MVI screen whose first intent carries an AppAction, created through a parcelable
 * Factory. The Factory stores the action in the fragment's arguments as a nested bundle under
 * "AppAction", and initialIntent decodes it with the same BundleFormat and wraps it in
 * OnViewInitialized. The Factory itself crosses a Parcel by serializing only the action with
 * ParcelFormat.Default.
 */
package cz.pridador.base.android.order.complaint.guide.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelStream

import bundleformat.BundleFormat

import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.complaint.guide.viewmodel.bankaccount.MelmeTecBankAccountIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.bankaccount.MelmeTecBankAccountViewModel
import cz.pridador.base.utils.action.model.data.AppAction

import androidx.fragment.app.FragmentFactory

import bankaccountstate.BankAccountViewState

class MelmeTecBankAccountFragment() :
    MviComposeFragment<MelmeTecBankAccountIntent, BankAccountViewState>() {

    override val viewModel: MelmeTecBankAccountViewModel by MviFragment.VMProvider(
        MelmeTecBankAccountViewModel::class,
        null
    )

    // The action is stored in the arguments by Factory.newInstance
    override val initialIntent: () -> MelmeTecBankAccountIntent = {
        val bundle = requireArguments()
        val action = requireNotNull(
            bundle.getBundle("AppAction")?.let {
                // Decoding mirrors the encoding in Factory.newInstance; a missing "AppAction"
                // bundle makes requireNotNull throw, and requireArguments throws if no arguments
                // were set.
                decodeFromBundle(BundleFormat(ParcelFormat.Default), it, AppAction::class)
            }
        )
        MelmeTecBankAccountIntent.OnViewInitialized(action as AppAction)
    }

    override val content = `ComposableSingletons$MelmeTecBankAccountFragmentKt`.content

    class Factory(val action: AppAction) : FragmentFactory() {
        /**
         * Builds a new fragment and stores the action under the same "AppAction" key that
         * initialIntent reads, so both keys must change together.
         */
        override fun newInstance(): Fragment {
            return MelmeTecBankAccountFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "AppAction",
                        encodeToBundle(BundleFormat(ParcelFormat.Default), action, AppAction::class)
                    )
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeToParcel and CREATOR must stay symmetric: both use ParcelFormat.Default's
         * serializers module with AppAction.serializer(), and the action is the only value
         * written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(AppAction.serializer(), action)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = object : Parcelable.Creator<Factory> {
                override fun createFromParcel(parcel: Parcel): Factory {
                    val action = ParcelDecoder(
                        ParcelFormat.Default.configuration.serializersModule,
                        ParcelStream(parcel)
                    ).decodeSerializableValue(AppAction.serializer()) as AppAction
                    return Factory(action)
                }

                override fun newArray(size: Int): Array<Factory?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
