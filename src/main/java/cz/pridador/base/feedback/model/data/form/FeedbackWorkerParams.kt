/*
 * Holds two path strings and carries them either through kotlinx.serialization or as an Android
 * Parcelable. Parceling writes both strings in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package cz.pridador.base.feedback.model.data.form

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackWorkerParams(
    val attachmentsPath: String,
    val formFilePath: String
) : Parcelable {

    /**
     * The write order here, attachmentsPath then formFilePath, must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentsPath)
        parcel.writeString(formFilePath)
    }

    /**
     * Zero flags no file descriptors in the parcel.
     */
    override fun describeContents() = 0

    companion object {

        internal const val TAG = "FeedbackWorkerParams"

        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackWorkerParams> =
            object : Parcelable.Creator<FeedbackWorkerParams> {

                override fun createFromParcel(parcel: Parcel): FeedbackWorkerParams {
                    return FeedbackWorkerParams(
                        attachmentsPath = parcel.readString() as String,
                        formFilePath = parcel.readString() as String
                    )
                }

                override fun newArray(size: Int): Array<FeedbackWorkerParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
