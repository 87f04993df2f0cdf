package app.payment.card3

import android.os.Parcel
import android.os.Parcelable
import parcelable.ParcelableCreator

data class EncryptedCard(
    val encryptedCardNumber: String?,
    val encryptedExpiryMonth: String?,
    val encryptedExpiryYear: String?,
    val encryptedSecurityCode: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(encryptedCardNumber)
        out.writeString(encryptedExpiryMonth)
        out.writeString(encryptedExpiryYear)
        out.writeString(encryptedSecurityCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptedCard> = ParcelableCreator(10)
    }
}
