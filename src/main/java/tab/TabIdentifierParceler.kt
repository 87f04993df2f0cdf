package tab

import android.os.Parcel
import kotlinx.parcelize.Parceler

/**
 * Writes a tab as its id and name, the way ContentFactories writes its tab, for @Parcelize classes
 * that hold a TabIdentifier.
 */
object TabIdentifierParceler : Parceler<TabIdentifier> {
    override fun create(parcel: Parcel): TabIdentifier = TabIdentifier(parcel.readInt(), parcel.readString())

    override fun TabIdentifier.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}
