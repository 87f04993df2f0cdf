/*
 * Converts image request data into the form the loader consumes, with one conversion per kind
 * value: byte arrays to ByteBuffers, local-file Uris to Files, HttpUrls to strings, resource ids
 * and named android.resource Uris to numeric android.resource Uris, and any other kind parses a
 * String into a Uri. A null result means this conversion does not handle the data. Data is cast
 * without checks, so a mismatched type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.image.map

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.util.isAssetUri
import okhttp3.HttpUrl
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer

/** Converts image request data; [kind] selects which conversion is applied. */
internal class UriMapper(private val kind: Int) {

    fun map(data: Any, loader: Options): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(data as ByteArray)

            1 -> {
                val uri = data as Uri
                if (isAssetUri(uri)) return null

                // A Uri counts as a plain file only with no scheme or the file scheme, an absolute
                // path and a last segment: "/a.png" passes, "/" does not.
                val isPlainFile = uri.scheme.let { it == null || it == ContentResolver.SCHEME_FILE }
                        && uri.path?.startsWith('/') == true
                        && uri.pathSegments.lastOrNull() != null

                when {
                    // Without a scheme the whole string is the path, so it is used as the file
                    // name as is.
                    isPlainFile && uri.scheme != ContentResolver.SCHEME_FILE -> File(uri.toString())
                    isPlainFile -> uri.path?.let { File(it) }
                    else -> null
                }
            }

            2 -> (data as HttpUrl).toString()

            3 -> {
                val resId = data as Int
                val context = loader.context
                try {
                    // An unknown id throws NotFoundException here and maps to null instead of a
                    // Uri.
                    if (context.resources.getResourceEntryName(resId) == null) return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$resId")
            }

            4 -> {
                val uri = data as Uri
                if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
                if (uri.authority.isNullOrBlank() || uri.pathSegments.size != 2) return null
                val packageName = uri.authority ?: ""
                val resources = loader.context.packageManager.getResourcesForApplication(packageName)
                @SuppressLint("DiscouragedApi")
                val id = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], packageName)
                // getIdentifier gives 0 for an unknown name, and check then throws
                // IllegalStateException.
                check(id != 0) { "Invalid android.resource URI: $uri" }
                Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
            }

            else -> Uri.parse(data as String)
        }
    }

}
