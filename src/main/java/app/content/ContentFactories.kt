package app.content

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.NavigationEntry
import tab.TabIdentifier

/**
 * The stack of screens to open, bottom first, and the bottom bar tab to open them in. Without a
 * tab the stack carries TabIdentifier(-1, null), which stands for no tab. Parcelable, so it travels
 * in intent extras and fragment arguments.
 */
class ContentFactories(
    val tabIdentifier: TabIdentifier,
    val factories: List<NavigationEntry>,
) : Parcelable {

    constructor(factories: List<NavigationEntry>) : this(TabIdentifier(-1, null), factories)

    override fun describeContents(): Int = 0

    /** Writes the tab id and name, then the count and each factory in order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tabIdentifier.id)
        dest.writeString(tabIdentifier.name)
        dest.writeInt(factories.size)
        factories.forEach { dest.writeParcelable(it, flags) }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is ContentFactories && tabIdentifier == other.tabIdentifier && factories == other.factories

    override fun hashCode(): Int = tabIdentifier.hashCode() * 31 + factories.hashCode()

    override fun toString(): String = "ContentFactories(tabIdentifier=$tabIdentifier, factories=$factories)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentFactories> = object : Parcelable.Creator<ContentFactories> {
            override fun createFromParcel(parcel: Parcel): ContentFactories {
                val tab = TabIdentifier(parcel.readInt(), parcel.readString())
                val size = parcel.readInt()
                val factories = ArrayList<NavigationEntry>(size)
                repeat(size) {
                    factories.add(parcel.readParcelable<NavigationEntry>(NavigationEntry::class.java.classLoader)!!)
                }
                return ContentFactories(tab, factories)
            }

            override fun newArray(size: Int): Array<ContentFactories?> = arrayOfNulls(size)
        }
    }
}
