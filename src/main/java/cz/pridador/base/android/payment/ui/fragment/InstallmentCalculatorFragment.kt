/*
 * Shows the installment calculator Compose screen as an MVI fragment. The nested Factory is a
 * parcelable navigation entry that holds the calculator params. It writes them into the fragment
 * arguments as a bundle under "args" and parcels them itself through a kotlinx serializer. When
 * the fragment starts, initialIntent decodes that bundle and sends OnViewInitialized with the
 * params' form and context data to the view model. The fragment therefore depends on being created
 * through Factory.newInstance, which is the shown place that sets "args".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.payment.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import app.shop.emit.InstallmentsCalculatorViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentsCalculatorParams
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorIntent
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import app.payment.ui2.InstallmentCalculatorScreen

public class InstallmentCalculatorFragment : MviComposeFragment<InstallmentsCalculatorIntent, InstallmentsCalculatorViewState>() {

    /**
     * Holds the params twice over: once parceled with the entry itself, and once encoded into the
     * arguments of each fragment it creates.
     */
    public class Factory(public val params: InstallmentsCalculatorParams) : NavigationEntry() {
        override fun newInstance(): Fragment = InstallmentCalculatorFragment().also { f ->
            f.arguments = Bundle().also {
                it.putBundle(
                    "args",
                    BundleDecoder.encode(
                        BundleConverter(ParcelFormats.EMPTY),
                        params,
                        InstallmentsCalculatorParams::class,
                    ),
                )
            }
        }

        public override fun describeContents(): Int = 0
        /**
         * Must use the same serializer and serializers module as createFromParcel, or the params
         * will not read back as they were written.
         */
        public override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.EMPTY.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(InstallmentsCalculatorParams.serializer(), params)
        }
        public companion object CREATOR : Parcelable.Creator<Factory> {
            public override fun createFromParcel(source: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormats.EMPTY.configuration.serializersModule, ParcelWrapper(source))
                    .decodeSerializableValue(InstallmentsCalculatorParams.serializer()),
            )
            /**
             * Returns an array of nulls, as the Parcelable.Creator contract expects.
             */
            public override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    public override val viewModel: InstallmentsCalculatorViewModel by MviFragment.VMProvider(InstallmentsCalculatorViewModel::class, null)

    /**
     * Runs when the first intent is needed; requireArguments throws if there are no arguments, and
     * the !! throws if "args" is missing.
     */
    override val initialIntent: () -> InstallmentsCalculatorIntent = {
        BundleDecoder.decode(
            BundleConverter(ParcelFormats.EMPTY),
            requireArguments().getBundle("args")!!,
            InstallmentsCalculatorParams::class,
        ).let { InstallmentsCalculatorIntent.OnViewInitialized(it.form, it.contextData) }
    }

    override val content: @Composable () -> Unit = { InstallmentCalculatorScreen() }
}
