/*
 * Cached image value pairing a Bitmap with string extras. Equality and hashing use both fields.
 */
package app.image.cache

import android.graphics.Bitmap

class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>,
) {

    override fun equals(other: Any?): Boolean =
        other is CacheValue && other.bitmap == bitmap && other.extras == extras

    override fun hashCode(): Int = 31 * bitmap.hashCode() + extras.hashCode()

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
