/*
 * An immutable holder of four nullable encrypted card strings that can travel through a Parcel.
 * writeToParcel writes the number, expiry month, expiry year and security code in that order.
 * CREATOR reads them back by position, so a null written in any slot comes back as null.
 */
package app.payment.card3

import android.os.Parcel
import android.os.Parcelable

data class EncryptedCard(
    val encryptedCardNumber: String?,
    val encryptedExpiryMonth: String?,
    val encryptedExpiryYear: String?,
    val encryptedSecurityCode: String?,
) : Parcelable {

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The fields carry no tags, so any change to this order must be made in createFromParcel as
     * well.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(encryptedCardNumber)
        out.writeString(encryptedExpiryMonth)
        out.writeString(encryptedExpiryYear)
        out.writeString(encryptedSecurityCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptedCard> = object : Parcelable.Creator<EncryptedCard> {
            // Reads the four strings in the order writeToParcel writes them.
            override fun createFromParcel(source: Parcel): EncryptedCard = EncryptedCard(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            // Every slot starts null, as Parcelable.Creator expects, for the framework to fill.
            override fun newArray(size: Int): Array<EncryptedCard?> = arrayOfNulls(size)
        }
    }
}
