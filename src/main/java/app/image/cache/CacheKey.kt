/*
 * Parcelable image-cache key made of a string and a string map. Equality, hashing and parcelling
 * all use both fields, so a key survives a parcel round trip as an equal key.
 */
package app.image.cache

import android.os.Parcel
import android.os.Parcelable

class CacheKey(
    val key: String,
    val extras: Map<String, String>,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Map equality ignores entry order, so keys with the same extras in a different order are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is CacheKey && other.key == key && other.extras == extras

    override fun hashCode(): Int = 31 * key.hashCode() + extras.hashCode()

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    /**
     * The write order is key, entry count, then alternating name and value. createFromParcel must
     * read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(extras.size)
        for ((k, v) in extras.entries) {
            dest.writeString(k)
            dest.writeString(v)
        }
    }

    companion object {

        @Deprecated("Deprecated in Java")
        @JvmField
        val CREATOR: Parcelable.Creator<CacheKey> =
            object : Parcelable.Creator<CacheKey> {
                override fun createFromParcel(parcel: Parcel): CacheKey {
                    // A null string in the parcel throws IllegalArgumentException, not a key with
                    // null parts.
                    val key = requireNotNull(parcel.readString())
                    val extrasSize = parcel.readInt()
                    val extras = mutableMapOf<String, String>()
                    // A count of zero produces an empty extras map.
                    repeat(extrasSize) {
                        val k = requireNotNull(parcel.readString())
                        val v = requireNotNull(parcel.readString())
                        extras[k] = v
                    }
                    return CacheKey(key, extras)
                }

                override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
            }
    }
}
