/*
 * Holds a titled, optionally clickable item that can be written to a Parcel and rebuilt from one
 * through CREATOR.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Text(
    val title: String,
    private val enabled: Boolean,
    val onClick: (() -> Unit)?,
) : BaseParcelableState(enabled) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields go out as title, enabled as 1 or 0, then onClick; createFromParcel must read them
        // back in this same order.
        with(dest) {
            writeString(title)
            writeInt(if (enabled) 1 else 0)
            writeSerializable(onClick as Serializable?)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = object : Parcelable.Creator<Text> {
            override fun createFromParcel(parcel: Parcel): Text = Text(
                title = parcel.readString().orEmpty(),
                enabled = parcel.readInt() != 0,
                onClick = parcel.readSerializable() as (() -> Unit)?,
            )

            override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
        }
    }
}
