/*
 * Describes one bottom bar entry as a sealed type with two variants, Regular and BottomSheet,
 * which carry the same fields and differ only by class. The base class writes every field to a
 * Parcel in one fixed sequence, and each variant's Parcel constructor reads them back in that
 * sequence. When an item is written with writeParcelable, Android records its runtime class, so
 * that variant's own CREATOR rebuilds the right kind.
 */
package cz.pridador.base.api.bottom.api

import android.os.Parcel
import android.os.Parcelable
import cz.pridador.base.utils.resource.model.data.Drawable
import app.resource.LocalizedText
import app.deeplink.NavigationEntry
import parcelformat.ParcelFormats
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper

sealed class BottomBarItem : Parcelable {

    companion object {

        const val TAG: String = "BottomBarItem"
    }

    abstract val order: Int
    abstract val itemId: Int

    abstract val route: String

    abstract val title: LocalizedText
    abstract val defaultIcon: Drawable
    abstract val selectedIcon: Drawable

    abstract val rootContentFactory: NavigationEntry

    abstract val rootContentDestination: String

    abstract val analyticsName: String

    override fun describeContents(): Int = 0

    // Field order must match the Parcel constructors of the subclasses.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(order)
        parcel.writeInt(itemId)
        parcel.writeString(route)
        // The title is encoded straight into the same Parcel through the serialization encoder, so
        // the decoders in both constructors must read it at exactly this point, after route and
        // before the icon ids.
        ParcelEncoder(ParcelFormats.Default.serializersModule, ParcelWrapper(parcel)).encodeSerializableValue(LocalizedText.serializer(), title)
        // Only the resource id of each icon is written, so a restored item always holds
        // Drawable.FromResources for both icons, whatever Drawable kind it was built with.
        parcel.writeInt(defaultIcon.resId)
        parcel.writeInt(selectedIcon.resId)
        // The navigation entry is nested as its own Parcelable and is read back with the class
        // loader of NavigationEntry.
        parcel.writeParcelable(rootContentFactory, flags)
        parcel.writeString(rootContentDestination)
        parcel.writeString(analyticsName)
    }

    /**
     * Data class equality also compares the class, so a Regular and a BottomSheet with identical
     * values are not equal.
     */
    data class Regular(
        override val order: Int,
        override val itemId: Int,
        override val route: String,
        override val title: LocalizedText,
        override val defaultIcon: Drawable,
        override val selectedIcon: Drawable = defaultIcon,
        override val rootContentFactory: NavigationEntry,
        override val rootContentDestination: String,
        override val analyticsName: String
    ) : BottomBarItem() {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            requireNotNull(parcel.readString()),
            ParcelDecoder(ParcelFormats.Default.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(LocalizedText.serializer()),
            Drawable.FromResources(parcel.readInt()),
            Drawable.FromResources(parcel.readInt()),
            requireNotNull(parcel.readParcelable<NavigationEntry>(NavigationEntry::class.java.classLoader)),
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BottomBarItem> = object : Parcelable.Creator<BottomBarItem> {
                override fun createFromParcel(parcel: Parcel): BottomBarItem = Regular(parcel)
                override fun newArray(size: Int): Array<BottomBarItem?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields and Parcel layout as Regular; after restoring, only the class and its CREATOR
     * tell the two apart.
     */
    data class BottomSheet(
        override val order: Int,
        override val itemId: Int,
        override val route: String,
        override val title: LocalizedText,
        override val defaultIcon: Drawable,
        override val selectedIcon: Drawable = defaultIcon,
        override val rootContentFactory: NavigationEntry,
        override val rootContentDestination: String,
        override val analyticsName: String
    ) : BottomBarItem() {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            requireNotNull(parcel.readString()),
            ParcelDecoder(ParcelFormats.Default.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(LocalizedText.serializer()),
            Drawable.FromResources(parcel.readInt()),
            Drawable.FromResources(parcel.readInt()),
            requireNotNull(parcel.readParcelable<NavigationEntry>(NavigationEntry::class.java.classLoader)),
            requireNotNull(parcel.readString()),
            requireNotNull(parcel.readString()),
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BottomBarItem> = object : Parcelable.Creator<BottomBarItem> {
                override fun createFromParcel(parcel: Parcel): BottomBarItem = BottomSheet(parcel)
                override fun newArray(size: Int): Array<BottomBarItem?> = arrayOfNulls(size)
            }
        }
    }
}
