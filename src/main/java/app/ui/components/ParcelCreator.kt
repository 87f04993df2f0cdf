/*
 * A single Parcelable.Creator serves three types selected by kind: 0 rebuilds IconItem, 1 returns
 * NoIcon.EMPTY, and any other value rebuilds Text. The IconItem and NoIcon branches read fields in
 * the exact order those types write them. Each pair must change together.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable
import app.ui.components.Text

class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                val icon = parcel.readInt()
                val enabled = parcel.readInt() != 0
                val onClick = parcel.readSerializable() as (() -> Unit)?
                return IconItem(onClick, enabled, icon)
            }
            1 -> {
                // Consumes the int NoIcon writes, so the parcel position stays aligned.
                parcel.readInt()
                return NoIcon.EMPTY
            }
            else -> {
                // A null string comes back as empty text.
                val text = parcel.readString().orEmpty()
                val enabled = parcel.readInt() != 0
                val onClick = parcel.readSerializable() as (() -> Unit)?
                return Text(text, enabled, onClick)
            }
        }
    }

    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<IconItem>(size) as Array<Any?>
            1 -> arrayOfNulls<NoIcon>(size) as Array<Any?>
            else -> arrayOfNulls<Text>(size) as Array<Any?>
        }
    }
}
