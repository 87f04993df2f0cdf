package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.ParcelableEntryList

/**
 * Creator of [ParcelableEntryList]: reads the count and then each item in the order
 * ParcelableEntryList.writeToParcel writes them. [kind] is the creator number the caller passes;
 * only the entry list kind is known, so it is kept but not used.
 */
class ParcelableEntryListCreator(private val kind: Int) : Parcelable.Creator<ParcelableEntryList> {

    override fun createFromParcel(parcel: Parcel): ParcelableEntryList {
        val size = parcel.readInt()
        val items = ArrayList<Parcelable>(size)
        repeat(size) {
            items.add(parcel.readParcelable<Parcelable>(ParcelableEntryList::class.java.classLoader)!!)
        }
        return ParcelableEntryList(items)
    }

    override fun newArray(size: Int): Array<ParcelableEntryList?> = arrayOfNulls(size)
}
