/*
 * Parcelable holder for an optional product id and order id. writeToParcel and createFromParcel
 * must keep the same field order.
 */
package cz.pridador.base.delegate.model.data

import android.os.Parcel
import android.os.Parcelable

class LogData(
    var productId: Int? = null,
    var orderId: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val productId = productId
        // Presence flag followed by the value
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LogData> {
        override fun createFromParcel(parcel: Parcel): LogData {
            return LogData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LogData?> {
            return arrayOfNulls(size)
        }
    }
}
