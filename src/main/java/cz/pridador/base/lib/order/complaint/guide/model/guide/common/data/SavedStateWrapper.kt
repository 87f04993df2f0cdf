/*
 * Makes a nullable AppAction and a nullable MelmeTecItems Parcelable by running
 * kotlinx.serialization through a parcel encoder and decoder instead of generated parcel code.
 * writeToParcel encodes continueAction and then items, each with a fresh ParcelEncoder on the same
 * parcel. The Parcel constructor, reached through CREATOR, decodes them in that same order, so the
 * two orders must stay matched.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.common.data

import android.os.Parcel
import android.os.Parcelable
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.nullable
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import parcelformat.ParcelFormat

data class SavedStateWrapper(val continueAction: AppAction?, val items: MelmeTecItems?) : Parcelable {

    constructor(parcel: Parcel) : this(
        readFromParcel(parcel, AppAction.serializer().nullable),
        readFromParcel(parcel, MelmeTecItems.serializer().nullable),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val format = ParcelFormat.Default
        // The nullable encode form lets either field be null without failing.
        ParcelEncoder(format.serializersModule, ParcelWrapper(parcel)).encodeNullableSerializableValue(AppAction.serializer(), continueAction)
        ParcelEncoder(format.serializersModule, ParcelWrapper(parcel)).encodeNullableSerializableValue(MelmeTecItems.serializer(), items)
    }

    /**
     * Zero means no file descriptors or other special objects are in the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {

        const val TAG = "MelmeTecItemsWrapper"

        @JvmField
        val CREATOR: Parcelable.Creator<SavedStateWrapper> = object : Parcelable.Creator<SavedStateWrapper> {
            override fun createFromParcel(parcel: Parcel): SavedStateWrapper = SavedStateWrapper(parcel)

            override fun newArray(size: Int): Array<SavedStateWrapper?> = arrayOfNulls(size)
        }

        // Each value is read with its own decoder, in the order writeToParcel wrote them
        private fun <T> readFromParcel(parcel: Parcel, serializer: DeserializationStrategy<T>): T {
            val format = ParcelFormat.Default
            return ParcelDecoder(format.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(serializer)
        }
    }
}
