/*
 * Serializable rating payload that also implements Parcelable by hand. writeToParcel writes text,
 * email and info in that order, and CREATOR reads them back in the same order. The two must stay
 * in step, or fields will be swapped.
 */
package cz.pridador.base.apprating.model.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RatingRequest(
    val text: String,
    val email: String?,
    val info: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(email)
        out.writeString(info)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingRequest> = object : Parcelable.Creator<RatingRequest> {
            override fun createFromParcel(source: Parcel): RatingRequest {
                // text and info are read with a non-null assertion, so a null string at either
                // position throws. email may be null.
                return RatingRequest(
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RatingRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
