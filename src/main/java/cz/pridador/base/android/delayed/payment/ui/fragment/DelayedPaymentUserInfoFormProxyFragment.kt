/*
 * Pairs a Compose MVI fragment for the delayed-payment proxy with a parcelable Factory that
 * carries its DelayedPaymentUserInfoParams. Callers hold the Factory as a NavigationEntry. Its
 * newInstance encodes params through BundleConverter with ParcelFormat.Default and stores them as
 * a nested bundle in the fragment's arguments. The Factory itself can also be written to a Parcel
 * and rebuilt from one through the kotlinx serializer of the params.
 */
package cz.pridador.base.android.delayed.payment.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import androidx.compose.runtime.internal.ComposableLambda
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import paymentparams.DelayedPaymentUserInfoParams
import app.delayedpayment.DelayedPaymentProxyViewState
import app.delayedpayment.DelayedPaymentProxyViewModel
import delayed.payment.proxy.ComposeLambdaDispatcher
import delayed.payment.proxy.FormProxyAction

internal class DelayedPaymentUserInfoFormProxyFragment :
    MviComposeFragment<Any, DelayedPaymentProxyViewState>() {

    override val viewModel: DelayedPaymentProxyViewModel by
        MviFragment.VMProvider(DelayedPaymentProxyViewModel::class, null)

    override val initialIntent = FormProxyAction(this, 0)

    override val content = androidx.compose.runtime.internal.composableLambdaInstance(109479586, true, ComposeLambdaDispatcher(0, this))

    class Factory(
        val params: DelayedPaymentUserInfoParams
    ) : NavigationEntry() {

        override fun describeContents(): Int {
            return 0
        }

        // The params go into arguments and not into a constructor, because Android re-creates
        // fragments through the no-argument constructor and only the arguments bundle survives.
        override fun newInstance(): Fragment {
            val fragment: Fragment = DelayedPaymentUserInfoFormProxyFragment()
            val bundle = Bundle()
            val args: DelayedPaymentUserInfoParams? = params
            if (args != null) {
                // Stored under the key "args", so any reader of these arguments must decode that
                // key with the same converter and type.
                bundle.putBundle(
                    "args",
                    BundleDecoder.encodeToBundle(
                        BundleConverter(ParcelFormat.Default),
                        args,
                        DelayedPaymentUserInfoParams::class
                    )
                )
            }
            fragment.arguments = bundle
            return fragment
        }

        // Writes only params and ignores flags. createFromParcel must use the same serializer and
        // serializers module, or it reads mismatched data.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(DelayedPaymentUserInfoParams.serializer(), params)
        }

        // Naming the companion CREATOR gives the static CREATOR field that Android looks up to
        // unparcel a Factory.
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(DelayedPaymentUserInfoParams.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
