/*
 * Opens a Compose dialog screen for quantity discounts on a single cart item. A Parcelable Factory
 * carries the CartItem through navigation. Its newInstance stores the item in the fragment
 * arguments as a nested bundle under "CartItem". When the fragment starts, initialIntent decodes
 * that bundle and sends the item to the view model as an Init intent, and content draws the
 * QuantityDiscount composable.
 */
package cz.pridador.base.cart.content.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.cart.content.ui.compose.QuantityDiscount
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import navigation.ContentFactory
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import parcelcodec.SerialFormatAdapter
import parcelcodec.SerialFormats
import parcelcodec.decodeFromBundle
import parcelcodec.encodeToBundle
import quantitydiscount.QuantityDiscountIntent
import quantitydiscount.QuantityDiscountState
import quantitydiscount.QuantityDiscountViewModel

class QuantityDiscountDialogFragment : MviComposeFragment<QuantityDiscountIntent, QuantityDiscountState>() {

    class Factory(
        private val cartItem: CartItem,
    ) : ContentFactory() {

        /**
         * This key and the one read in initialIntent are both the literal "CartItem", so renaming
         * only one of them makes initialIntent fail.
         */
        override fun newInstance(): QuantityDiscountDialogFragment {
            return QuantityDiscountDialogFragment().apply {
                arguments = bundleOf().apply {
                    putBundle(
                        "CartItem",
                        SerialFormatAdapter(SerialFormats.Default).encodeToBundle(cartItem, CartItem::class),
                    )
                }
            }
        }

        /**
         * Reads back exactly what writeToParcel wrote, so both must use the same serializer and
         * the same serializers module.
         */
        constructor(parcel: Parcel) : this(
            cartItem = run {
                val decoder: Decoder = ParcelDecoder(SerialFormats.Default.serializersModule, ParcelWrapper(parcel))
                decoder.decodeSerializableValue(CartItem.serializer())
            },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val encoder: Encoder = ParcelEncoder(SerialFormats.Default.serializersModule, ParcelWrapper(parcel))
            encoder.encodeSerializableValue(CartItem.serializer(), cartItem)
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

    override val viewModel: QuantityDiscountViewModel by MviFragment.VMProvider(QuantityDiscountViewModel::class, null)

    /**
     * If there are no arguments or no "CartItem" entry, the value is null and requireNotNull
     * throws IllegalArgumentException instead of producing Init.
     */
    override val initialIntent: () -> QuantityDiscountIntent = {
        val cartItem = arguments?.getBundle("CartItem")?.let { bundle ->
            SerialFormatAdapter(SerialFormats.Default).decodeFromBundle(bundle, CartItem::class, 0)
        }

        QuantityDiscountIntent.Init(requireNotNull(cartItem))
    }

    override val content: @Composable () -> Unit = {
        QuantityDiscount()
    }
}
