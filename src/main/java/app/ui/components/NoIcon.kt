/*
 * Parcelable no-icon state that writes only the int 1. ParcelCreator kind 1 returns the shared
 * EMPTY, so an enabled flag of true is lost.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

class NoIcon(z: Boolean) : BaseParcelableState(z), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val EMPTY = NoIcon(false)

        @JvmField
        val CREATOR: Parcelable.Creator<NoIcon> = ParcelCreator(1) as Parcelable.Creator<NoIcon>
    }
}
