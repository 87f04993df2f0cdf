/*
 * Shows a Compose picker where the user chooses a service, then returns the choice to the caller.
 * The Parcelable Factory holds the request info and a serializable result receiver, and
 * newInstance encodes both into the fragment arguments. The keys it uses match the companion
 * constants. initialIntent decodes the request info into an Init intent for the view model. When
 * the picker is dismissed with a choice, content decodes the receiver from the arguments, sends it
 * a Picked result and finishes the hosting activity.
 */
package cz.pridador.base.cart.content.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundlecodec.getEncoded
import bundlecodec.putEncoded
import cz.pridador.base.cart.content.model.data.PickServiceInfo
import cz.pridador.base.cart.content.model.data.PickedServiceInfo
import cz.pridador.base.cart.content.ui.compose.ServicePicker
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import navigation.ContentFactory
import navigation.PickedServiceReceiver
import navigation.PickedServiceResult
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import parcelcodec.SerialFormatAdapter
import parcelcodec.SerialFormats
import parcelcodec.decodeFromBundle
import parcelcodec.encodeToBundle
import servicepicker.ServicePickerIntent
import servicepicker.ServicePickerState
import servicepicker.ServicePickerViewModel

class ServicePickerDialogFragment : MviComposeFragment<ServicePickerIntent, ServicePickerState>() {

    class Factory(
        private val pickServiceInfo: PickServiceInfo,
        private val resultReceiver: PickedServiceReceiver<PickedServiceInfo>,
    ) : ContentFactory() {

        override fun newInstance(): ServicePickerDialogFragment {
            return ServicePickerDialogFragment().apply {
                arguments = Bundle().apply {
                    // These literal keys must equal ARG_PICK_SERVICE_INFO and ARG_RESULT_RECEIVER,
                    // which the fragment reads when it starts and when the picker is dismissed.
                    putBundle(
                        "pickServiceInfo",
                        SerialFormatAdapter(SerialFormats.Default).encodeToBundle(pickServiceInfo, PickServiceInfo::class),
                    )
                    putEncoded(
                        "ResultReceiver",
                        resultReceiver,
                        PickedServiceReceiver.serializer(PickedServiceInfo.serializer()),
                    )
                }
            }
        }

        /**
         * Kotlin evaluates these arguments in the order written, so the info is read before the
         * receiver. This matches the order in which writeToParcel writes them, and swapping either
         * side alone would misread the parcel.
         */
        constructor(parcel: Parcel) : this(
            pickServiceInfo = run {
                val decoder: Decoder = ParcelDecoder(SerialFormats.Default.serializersModule, ParcelWrapper(parcel))
                decoder.decodeSerializableValue(PickServiceInfo.serializer())
            },
            resultReceiver = run {
                val decoder: Decoder = ParcelDecoder(SerialFormats.Default.serializersModule, ParcelWrapper(parcel))
                decoder.decodeSerializableValue(PickedServiceReceiver.serializer(PickedServiceInfo.serializer()))
            },
        )

        /**
         * Writes the info first and the receiver second to the same parcel, using one encoder per
         * value. The parcel constructor depends on this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val infoEncoder: Encoder = ParcelEncoder(SerialFormats.Default.serializersModule, ParcelWrapper(parcel))
            infoEncoder.encodeSerializableValue(PickServiceInfo.serializer(), pickServiceInfo)
            val receiverEncoder: Encoder = ParcelEncoder(SerialFormats.Default.serializersModule, ParcelWrapper(parcel))
            receiverEncoder.encodeSerializableValue(
                PickedServiceReceiver.serializer(PickedServiceInfo.serializer()),
                resultReceiver,
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android rebuilds a Factory from a parcel through this CREATOR. newArray only allocates
         * an array of nulls.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: ServicePickerViewModel by MviFragment.VMProvider(ServicePickerViewModel::class, null)

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments at all. If
     * only the info bundle is missing, requireNotNull throws IllegalArgumentException.
     */
    override val initialIntent: () -> ServicePickerIntent = {
        val pickServiceInfo = requireArguments().getBundle(ARG_PICK_SERVICE_INFO)?.let { bundle ->
            SerialFormatAdapter(SerialFormats.Default).decodeFromBundle(bundle, PickServiceInfo::class, 0)
        }

        ServicePickerIntent.Init(requireNotNull(pickServiceInfo))
    }

    /**
     * The receiver is decoded from the arguments only when a choice arrives, not when the fragment
     * is created. The Picked result is sent before the activity is finished, so the caller gets it
     * even though the screen closes.
     */
    override val content: @Composable () -> Unit = {
        ServicePicker(
            onDismiss = { pickedInfo ->
                requireArguments()
                    .getEncoded(
                        ARG_RESULT_RECEIVER,
                        PickedServiceReceiver.serializer(PickedServiceInfo.serializer()),
                    )
                    .send(PickedServiceResult.Picked(pickedInfo))
                activity?.finish()
            },
        )
    }

    /**
     * These keys must stay equal to the literal strings that Factory.newInstance writes into the
     * arguments bundle.
     */
    companion object {
        private const val ARG_PICK_SERVICE_INFO = "pickServiceInfo"
        private const val ARG_RESULT_RECEIVER = "ResultReceiver"
    }
}
