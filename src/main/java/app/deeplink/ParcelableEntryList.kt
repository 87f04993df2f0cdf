/*
 * Parcels a list of items by writing the count first and then each item through writeParcelable,
 * so reading must take the count before the items.
 */
package app.deeplink

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableEntryListCreator

class ParcelableEntryList(
    val items: List<Parcelable>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)

        items.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableEntryList> = ParcelableEntryListCreator(4)
    }
}
