/*
 * Gathers unrelated static helpers in the companion of an abstract class, each exposed to Java
 * through JvmStatic. The URL group works on a Ktor URLBuilder: setPathFromString,
 * appendPathSegments and mergePathSegments fill its encoded path segments, and appendUrl reads
 * them back through buildPath and buildAuthority to write the whole URL. The task group wraps
 * Google Play services Tasks: awaitTask and awaitTaskWithTimeout answer complete tasks through
 * getTaskResult and otherwise block, and whenAllTasks and whenAllTaskResults fall back to
 * completedTask on empty input. The Compose group builds grids, a themed toolbar and
 * lifecycle-aware state, with collectFlowAsState delegating to collectAsStateWithLifecycle. The
 * rest are standalone conversions such as float packing, hex text, font metadata reading, bundle
 * writes, rounding and size splitting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.inappmessaging

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cz.pridador.base.theme.common.ui.model.Toolbar
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.AppActionAnalytics
import cz.pridador.base.utils.navigation.model.data.Meta
import formmapper.toForm
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import io.ktor.http.encodeURLPathPart

abstract class CoreUtils {

    companion object {
        /**
         * Nullable module shared across threads; Volatile makes a write by one thread visible to
         * reads on others, and JvmField exposes it to Java as a plain static field.
         */
        @JvmField
        @Volatile
        var instance: kotlinx.serialization.modules.SerializersModule? = null

        /**
         * Fills a fixed console template with no encoding, so projectId and appId must already be
         * URL-safe; appId is placed after an android: prefix.
         */
        @JvmStatic
        public fun performanceConsoleUrl(projectId: String, appId: String): String =
            "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"

        /**
         * Wraps the name in backticks so it can be used as an SQL identifier, e.g. table user and
         * type INSERT give `room_table_modification_trigger_user_INSERT`.
         */
        @JvmStatic
        public fun roomTriggerName(
            tableName: String,
            triggerType: String,
        ): String = "`" + "room_table_modification_trigger" + "_" + tableName + "_" + triggerType +
                "`"

        /**
         * Reports only the bytes already held in the source's buffer, not what is left in the
         * underlying stream; skipAndRequest relies on this to cap a skip at what request managed
         * to load.
         */
        @JvmStatic
        @OptIn(kotlinx.io.InternalIoApi::class)
        public fun getContentLength(receiver: kotlinx.io.Source): Long = receiver.buffer.size

        /**
         * Writes userinfo, host and port in the order of a URL authority; the password appears
         * only after a username, so a password without a username is dropped.
         */
        @JvmStatic
        public fun buildAuthority(
            urlBuilder: io.ktor.http.URLBuilder,
        ): String = buildString {
            val userinfo = StringBuilder().apply {
                val username = urlBuilder.encodedUser
                val password = urlBuilder.encodedPassword

                if (username != null) {
                    append(username)
                    if (password != null) {
                        append(':')
                        append(password)
                    }
                    append("@")
                }
            }.toString()
            append(userinfo)
            append(urlBuilder.host)

            // The port is left out when it is 0 or the protocol's default, so https on 443 gives
            // just the host while 8443 gives host:8443.
            if (urlBuilder.port != 0 && urlBuilder.port != urlBuilder.protocol.defaultPort) {
                append(":")
                append(urlBuilder.port.toString())
            }
        }

        @JvmStatic
        public fun getAutofillId(view: View): androidx.core.view.autofill.AutofillIdCompat? {
            // View.autofillId exists only from API 26, so older releases get null instead of a
            // call that would fail.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
            return androidx.core.view.autofill.AutofillIdCompat.toAutofillIdCompat(view.autofillId)
        }

        /**
         * Builds a new identifier on every call from a fixed number and the name order.
         */
        @JvmStatic
        public fun createOrderKey(): tab.TabIdentifier = tab.TabIdentifier(4265625, "order")

        /**
         * Converts a response action to the data model; when the response carries no form, a
         * fallback form is built from the href (empty when missing), an empty list, the name
         * (empty when missing) and true, so the result always holds a form.
         */
        @JvmStatic
        public fun toAppAction(action: cz.pridador.base.utils.action.model.response.AppAction): AppAction {
            val responseForm = action.form
            val form = if (responseForm != null) {
                responseForm.toForm()
            } else {
                cz.pridador.base.utils.form.model.data.Form(
                    Meta(action.href.orEmpty()),
                    emptyList(),
                    action.name.orEmpty(),
                    true,
                )
            }

            // A missing enabled flag counts as enabled, and analytics are wrapped only when
            // present, otherwise left null.
            return AppAction(
                action.appLink,
                form,
                action.name,
                action.secondaryLabel,
                action.enabled ?: true,
                action.analytics?.let { AppActionAnalytics(it) },
            )
        }

        @JvmStatic
        public fun createDensity(context: Context): androidx.compose.ui.unit.DensityWithConverter {
            val fontScale = context.resources.configuration.fontScale
            // The font scale converter comes from the factory for the current scale; when the
            // factory returns none, a linear converter with the same scale is used, so the density
            // always has a converter.
            return androidx.compose.ui.unit.DensityWithConverter(
                context.resources.displayMetrics.density,
                fontScale,
                androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.forScale(fontScale) ?: androidx.compose.ui.unit.LinearFontScaleConverter(fontScale),
            )
        }

        /**
         * Alternates characters starting with first, which must be as long as second or one
         * character longer, else IllegalArgumentException; for "ace" and "bd" the loop appends a,
         * b, c, d, e giving "abcde", and the bounds check skips the missing partner of the last
         * character of a longer first.
         */
        @JvmStatic
        public fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            if (difference !in 0..1) throw IllegalArgumentException("Invalid input received")
            return buildString(first.length + second.length) {
                for (idx in first.indices) {
                    append(first[idx])

                    if (idx < second.length) {
                        append(second[idx])
                    }
                }
            }
        }

        /**
         * Emits two digits per byte, high nibble first, from the kotlinx.io digit table; the mask
         * runs before the shift because and and ushr share precedence and run left to right, so a
         * byte -1 (sign-extended to octet -1) gives index 15 for both nibbles and the sign bits
         * never reach the index.
         */
        @JvmStatic
        public fun toHexString(bytes: ByteArray): String {
            val digits = kotlinx.io.HEX_DIGIT_CHARS
            val chars = CharArray(2 * bytes.size)
            var j = 0
            for (b in bytes) {
                val octet = b.toInt()
                val firstIndex = octet and 0xF0 ushr 4
                val secondIndex = octet and 0x0F
                chars[j++] = digits[firstIndex]
                chars[j++] = digits[secondIndex]
            }
            return String(chars)
        }

        /**
         * Clears the half-open range fromIndex until toIndex; an empty or reversed range changes
         * nothing, and an index outside the array throws.
         */
        @JvmStatic
        public fun fillNulls(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        /**
         * Reads an OpenType font's table directory to find the meta table, then its Emji or emji
         * data map, and returns a FlatBuffers MetadataList rooted there; failing to find either
         * one throws IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun readMetadata(buffer: MappedByteBuffer): androidx.emoji2.text.flatbuffer.MetadataList {
            // Works on a duplicate so the caller's buffer keeps its own position and byte order
            // while this reads big-endian headers and later switches to little-endian.
            val originalBuffer = buffer.duplicate()
            originalBuffer.order(ByteOrder.BIG_ENDIAN)

            originalBuffer.position(originalBuffer.position() + 4) // skip major/minor version numbers
            // Read as unsigned: a stored 0xFFFF would be -1 as a signed short but becomes 65535
            // here and is rejected by the limit of 100.
            val tableCount = originalBuffer.short.toInt() and 0xFFFF
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            originalBuffer.position(originalBuffer.position() + 6) // skip searchRange, entrySelector and rangeShift

            var tableInfo = -1L
            // Each directory record is 16 bytes (tag, checksum, offset, length), of which only the
            // tag and offset are kept.
            for (i in 0 until tableCount) {
                val currentTag = originalBuffer.int
                originalBuffer.position(originalBuffer.position() + 4) // skip checksum
                // Offsets are unsigned 32-bit values, so the mask keeps a set high bit from
                // turning them negative.
                val currentOffset = originalBuffer.int.toLong() and 0xFFFFFFFFL
                originalBuffer.position(originalBuffer.position() + 4) // skip length

                // 'meta' table tag
                if (1835365473 == currentTag) {
                    tableInfo = currentOffset
                    break
                }
            }

            if (tableInfo != -1L) {
                // Moves forward from the end of the directory records to the meta table by a
                // relative skip.
                val skipCount = (tableInfo - originalBuffer.position()).toInt()
                originalBuffer.position(originalBuffer.position() + skipCount)
                originalBuffer.position(originalBuffer.position() + 12) // skip version, flags and reserved

                val count = originalBuffer.int.toLong() and 0xFFFFFFFFL
                // Data map records are 12 bytes each: tag, offset from the start of the meta
                // table, and length.
                for (i in 0 until count) {
                    val currentTag = originalBuffer.int
                    val currentOffset = originalBuffer.int.toLong() and 0xFFFFFFFFL
                    originalBuffer.int // skip the data length field

                    // 'Emji' or 'emji' data map tag
                    if (1164798569 == currentTag || 1701669481 == currentTag) {
                        // The data map offset is relative to the meta table, hence the sum with
                        // tableInfo.
                        originalBuffer.position((tableInfo + currentOffset).toInt())
                        val metadataList = androidx.emoji2.text.flatbuffer.MetadataList()
                        // FlatBuffers data is little-endian, and its first int is the distance
                        // from the current position to the root table, so the root lies at
                        // position plus that value.
                        originalBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val rootOffset = originalBuffer.position() + originalBuffer.getInt(originalBuffer.position())
                        // __init sets the buffer, the root offset and the vtable start and size (fields the library keeps to itself)
                        metadataList.__init(rootOffset, originalBuffer)
                        return metadataList
                    }
                }
            }

            throw IOException("Cannot read metadata.")
        }

        /**
         * Keeps the raw bits of val1 in the high 32 bits and val2 in the low 32; the mask matters
         * because toLong sign-extends, so -1f with bits 0xBF800000 would widen to
         * 0xFFFFFFFFBF800000 and overwrite the high half.
         */
        @JvmStatic
        public fun packFloats(val1: Float, val2: Float): Long {
            val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
            val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
            return v1.shl(32) or (v2 and 0xffffffffL)
        }

        /**
         * Unpacks the two floats written by packFloats, halves each and packs them again, so a
         * pair (4f, -2f) comes back as (2f, -1f); toInt on each half recovers its 32 bits.
         */
        @JvmStatic
        public fun halveVector(packedVelocity: Long): Long {
            val x = java.lang.Float.intBitsToFloat((packedVelocity shr 32).toInt()) / 2f
            val y = java.lang.Float.intBitsToFloat((packedVelocity and 0xffffffffL).toInt()) / 2f
            return packFloats(x, y)
        }

        /**
         * Reads the current theme style, colour theme and system dark mode during composition, so
         * the toolbar is rebuilt when any of them changes.
         */
        @JvmStatic
        @Composable
        public fun createToolbar(): Toolbar =
            app.theme.style.LocalThemeStyle.current.buildToolbar(androidx.compose.foundation.isSystemInDarkTheme(), app.theme.style.LocalColorTheme.current)

        /**
         * Stores an explicit null under key, so the bundle reports the key as present while
         * getString returns null.
         */
        @JvmStatic
        public fun putNullString(key: String, bundle: Bundle) {
            bundle.putString(key, null as String?)
        }

        @JvmStatic
        public fun putStringValue(key: String, value: String, bundle: Bundle) {
            bundle.putString(key, value)
        }

        /**
         * Argument order differs from putStringValue: the target bundle comes first here.
         */
        @JvmStatic
        public fun putBundleValue(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        /**
         * Scales by 10 to the power decimals, rounds to the nearest integer and scales back, e.g.
         * 1.236 with 2 decimals gives 123.6, rounded to 124, then 1.24; negative decimals throw
         * RuntimeException, and roundToInt throws on NaN.
         */
        @JvmStatic
        public fun roundToDecimals(value: Float, decimals: Int): Float {
            if (decimals < 0) {
                throw RuntimeException()
            }
            if (decimals == 0) {
                return value.roundToInt().toFloat()
            }
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            return (value * factor).roundToInt() / factor
        }

        /**
         * Splits value on slashes without encoding, so it expects an already encoded path; "/a/b"
         * becomes ["", "a", "b"], a lone "/" becomes one empty segment that buildPath turns back
         * into "/", and blank text clears the path.
         */
        @JvmStatic
        public fun setPathFromString(receiver: io.ktor.http.URLBuilder, value: String) {
            receiver.encodedPathSegments = when {
                value.isBlank() -> emptyList()
                value == "/" -> listOf("")
                else -> value.split('/').toMutableList()
            }
        }

        /**
         * Writes protocol name first, then a shape chosen by protocol: opaque forms for mailto,
         * tel, about and data, host plus path for file, and a full hierarchical URL for every
         * other protocol.
         */
        @JvmStatic
        public fun appendUrl(receiver: io.ktor.http.URLBuilder, builder: StringBuilder): Unit =
            with(builder) {
                append(receiver.protocol.name)

                when (receiver.protocol.name) {
                    "mailto" -> {
                        // mailto URLs carry no slashes: the result is mailto:, then userinfo, then
                        // host.
                        val userinfo = StringBuilder().apply {
                            val username = receiver.encodedUser
                            val password = receiver.encodedPassword

                            if (username != null) {
                                append(username)
                                if (password != null) {
                                    append(':')
                                    append(password)
                                }
                                append("@")
                            }
                        }.toString()
                        append(":")
                        append(userinfo)
                        append(receiver.host)
                    }
                    "tel",
                    "about",
                    "data",
                    -> append(":${receiver.host}")
                    "file" -> {
                        // file URLs always get a slash between host and path, even when the host
                        // is empty.
                        val pathString = buildPath(receiver)
                        append("://")
                        append(receiver.host)
                        if (!pathString.startsWith('/')) append('/')
                        append(pathString)
                    }
                    else -> {
                        append("://")

                        // Every other protocol gets authority, path, query and fragment in that
                        // order.
                        append(buildAuthority(receiver))

                        val pathString = buildPath(receiver)
                        val query = receiver.encodedParameters
                        val hasTrailingQueryMark = receiver.trailingQuery

                        // A slash is added only before a non-blank path that lacks one, so an
                        // empty path adds nothing.
                        if (pathString.isNotBlank() && !pathString.startsWith("/")) append('/')
                        append(pathString)

                        // A question mark is written when there are parameters or trailingQuery is
                        // set, so a URL can end in a bare ?.
                        if (!query.isEmpty() || hasTrailingQueryMark) append("?")
                        // Each value of a parameter repeats its name and a parameter with no
                        // values is written bare: a=[1, 2] and b=[] give a=1&a=2&b; names and
                        // values are taken already encoded.
                        query.entries().flatMap { (name, values) ->
                            if (values.isEmpty()) {
                                listOf(name to null)
                            } else {
                                values.map { name to it }
                            }
                        }.joinTo(this, "&") { (name, value) ->
                            if (value == null) name else "$name=$value"
                        }

                        if (receiver.encodedFragment.isNotEmpty()) {
                            append("#${receiver.encodedFragment}")
                        }
                    }
                }
            }

        /**
         * Turns encoded segments back into text: none gives an empty string, a single empty
         * segment gives "/", and more are joined with slashes, so ["", "a"] gives "/a" and ["a",
         * ""] gives "a/".
         */
        @JvmStatic
        public fun buildPath(receiver: io.ktor.http.URLBuilder): String {
            val segments = receiver.encodedPathSegments
            return when (segments.size) {
                0 -> ""
                1 -> "/".takeIf { segments.last().isEmpty() } ?: segments.last()
                else -> segments.joinToString(separator = "/")
            }
        }

        /**
         * Appends segments while avoiding a double slash where a trailing empty segment meets a
         * leading one; for "/a/" (["", "a", ""]) and new ["", "b"] both flags are set, one empty
         * segment is dropped from each side, and ["", "a", "b"] renders as "/a/b"; a lone empty
         * segment on either side is kept, since the size checks need more than one.
         */
        @JvmStatic
        public fun mergePathSegments(receiver: io.ktor.http.URLBuilder, newSegments: kotlin.collections.List<String>) {
            val lastIsEmpty = receiver.encodedPathSegments.size > 1 && receiver.encodedPathSegments.last().isEmpty() && newSegments.isNotEmpty()
            val firstIsEmpty = newSegments.size > 1 && newSegments.first().isEmpty() && receiver.encodedPathSegments.isNotEmpty()

            val mergedSegments = when {
                lastIsEmpty && firstIsEmpty -> receiver.encodedPathSegments.dropLast(1) + newSegments.drop(1)
                lastIsEmpty -> receiver.encodedPathSegments.dropLast(1) + newSegments
                firstIsEmpty -> receiver.encodedPathSegments + newSegments.drop(1)
                else -> receiver.encodedPathSegments + newSegments
            }

            receiver.encodedPathSegments = mergedSegments
        }

        /**
         * Splits each argument on slashes before percent-encoding the parts, so a slash inside an
         * argument separates segments rather than being encoded: "x/y" adds the two segments x and
         * y.
         */
        @JvmStatic
        public fun appendPathSegments(receiver: io.ktor.http.URLBuilder, vararg segments: String) {
            val segmentsWithEmpty = segments.flatMap { it.split('/') }
                .map { it.encodeURLPathPart() }
            mergePathSegments(receiver, segmentsWithEmpty)
        }

        /**
         * Lays out itemCount() items in a two-column staggered grid, wrapping each in a Box that
         * animates placement changes; animationDuration is in seconds, so 0.3 becomes a 300 ms
         * tween.
         */
        @JvmStatic
        @Composable
        public fun ItemsGrid(
            modifier: Modifier,
            contentModifier: Modifier,
            itemCount: () -> Int,
            key: Any?,
            animationDuration: Float,
            itemContent: @Composable (index: Int) -> Unit,
        ) {
            // The outer box takes a plain Modifier; the caller's modifier and contentModifier are
            // chained onto the grid itself.
            BoxWithConstraints(modifier = Modifier) {
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = modifier.then(contentModifier),
                ) {
                    // Every item gets the same content type, key, so the grid may reuse any item's
                    // composition for another.
                    items(
                        count = itemCount(),
                        contentType = { key },
                    ) { index ->
                        Box(
                            modifier = Modifier.animateItem(
                                placementSpec = tween(durationMillis = (animationDuration * 1000).toInt()),
                            ),
                        ) {
                            itemContent(index)
                        }
                    }
                }
            }
        }

        /**
         * Forwards to LazyVerticalGrid with reverseLayout fixed to false; content is cast to a
         * LazyGridScope receiver lambda, so it must take the scope as its one argument, and its
         * return value is ignored.
         */
        @JvmStatic
        @Composable
        public fun VerticalGrid(
            columns: androidx.compose.foundation.lazy.grid.GridCells,
            modifier: Modifier = Modifier,
            state: androidx.compose.foundation.lazy.grid.LazyGridState = androidx.compose.foundation.lazy.grid.rememberLazyGridState(),
            contentPadding: PaddingValues = PaddingValues(0.dp),
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
            flingBehavior: androidx.compose.foundation.gestures.FlingBehavior = androidx.compose.animation.rememberSplineBasedDecay<Float>().let { decay -> remember(decay) { androidx.compose.foundation.gestures.DefaultFlingBehavior(decay) } },
            userScrollEnabled: Boolean = true,
            overscrollEffect: androidx.compose.foundation.OverscrollEffect? = androidx.compose.foundation.rememberOverscrollEffect(),
            content: kotlin.Function1<Any?, Any?>,
        ) {
            // Slot sizes are recomputed only when the columns or the horizontal arrangement change;
            // LazyVerticalGrid remembers them and lays the grid out (the library's LazyGrid is internal).
            @Suppress("UNCHECKED_CAST")
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                columns,
                modifier,
                state,
                contentPadding,
                false,
                verticalArrangement,
                horizontalArrangement,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                content as androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit,
            )
        }

        /**
         * The lower bound is checked first, so when min is above max, clampInt(5, 10, 0) returns
         * 10 while clampInt(20, 10, 0) returns 0.
         */
        @JvmStatic
        public fun clampInt(value: Int, min: Int, max: Int): Int {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        // Splits the available length into m parts separated by spacing; the first parts take the remainder
        @JvmStatic
        public fun distributeSizes(n: Int, m: Int, spacing: Int): ArrayList<Int> {
            // Example: n 101, m 3, spacing 5 leaves 91 after two gaps, so base 30 and extra 1 give
            // [31, 30, 30]; m must be positive, as zero makes the division throw
            // ArithmeticException.
            val available = n - spacing * (m - 1)
            val base = available / m
            val extra = available % m

            val sizes = ArrayList<Int>(m)
            var i = 0
            while (i < m) {
                val bonus = if (i < extra) 1 else 0
                sizes.add(base + bonus)
                i++
            }
            return sizes
        }

        /**
         * Formats length elements starting at offset as [a, b, c], writing (this Collection) for
         * an element that is the collection itself so a self-containing collection does not
         * recurse forever; nulls print as null, and the three-characters-per-element capacity only
         * presizes the builder.
         */
        @JvmStatic
        public fun collectionToString(array: Array<Any?>, offset: Int, length: Int, collection: Collection<*>): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                if (element === collection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        /**
         * On the JVM Kotlin's CancellationException is an alias of this class, so coroutine
         * cancellations match too.
         */
        @JvmStatic
        public fun isCancellationException(e: Throwable): Boolean = e is CancellationException

        /**
         * Starts from initialValue and restarts the producer when the flow, lifecycle, state or
         * context changes; repeatOnLifecycle collects only while the lifecycle is at least
         * minActiveState, cancelling when it falls below and starting afresh when it returns,
         * while the state keeps the last value in between.
         */
        @JvmStatic
        @Composable
        public fun <T> collectAsStateWithLifecycle(
            flow: Flow<T>,
            initialValue: T,
            lifecycle: Lifecycle,
            minActiveState: Lifecycle.State,
            context: CoroutineContext,
        ): State<T> {
            return produceState(
                initialValue,
                flow,
                lifecycle,
                minActiveState,
                context,
            ) {
                lifecycle.repeatOnLifecycle(minActiveState) {
                    // Collection runs with context added to the producer's own;
                    // EmptyCoroutineContext leaves it unchanged.
                    withContext(context) {
                        flow.collect { value = it }
                    }
                }
            }
        }

        /**
         * Expects a complete task; success is checked before cancellation, so a successful task
         * returns its result, a cancelled one throws CancellationException and a failed one throws
         * ExecutionException wrapping the task's exception.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        public fun getTaskResult(task: com.google.android.gms.tasks.Task<*>): Any? = when {
            task.isSuccessful -> task.result
            task.isCanceled -> throw CancellationException("Task is already canceled")
            else -> throw ExecutionException(task.exception)
        }

        @JvmStatic
        public fun awaitTask(task: com.google.android.gms.tasks.Task<*>): Any? {
            // Blocking is refused on the main thread and on the API handler thread; each check
            // throws when called there.
            com.google.android.gms.common.internal.Preconditions.checkNotMainThread("Must not be called on the main application thread")
            com.google.android.gms.common.internal.Preconditions.checkNotGoogleApiHandlerThread()
            com.google.android.gms.common.internal.Preconditions.checkNotNull(task, "Task must not be null")

            // A complete task is answered directly, without blocking or registering a listener.
            if (task.isComplete) {
                return getTaskResult(task)
            }

            // The library's own latch listener and immediate executor are not public; Tasks.await
            // blocks on the same latch and reads the result the same way.
            return com.google.android.gms.tasks.Tasks.await(task)
        }

        /**
         * Same thread checks and shortcut as awaitTask, but waits at most wait in unit before
         * throwing TimeoutException; an interrupt while waiting throws InterruptedException.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        public fun awaitTaskWithTimeout(task: com.google.android.gms.tasks.Task<*>, wait: Long, unit: TimeUnit): Any? {
            com.google.android.gms.common.internal.Preconditions.checkNotMainThread("Must not be called on the main application thread")
            com.google.android.gms.common.internal.Preconditions.checkNotGoogleApiHandlerThread()
            com.google.android.gms.common.internal.Preconditions.checkNotNull(task, "Task must not be null")
            com.google.android.gms.common.internal.Preconditions.checkNotNull(unit, "TimeUnit must not be null")

            if (task.isComplete) {
                return getTaskResult(task)
            }

            // Tasks.await waits on the library's latch and throws TimeoutException("Timed out waiting for Task").
            return com.google.android.gms.tasks.Tasks.await(task, wait, unit)
        }

        /**
         * Both builders return tasks that are already complete, which awaitTask answers through
         * getTaskResult without blocking.
         */
        @JvmStatic
        public fun failedTask(exception: Exception): com.google.android.gms.tasks.Task<Any?> {
            return com.google.android.gms.tasks.Tasks.forException(exception)
        }

        @JvmStatic
        public fun completedTask(result: Any?): com.google.android.gms.tasks.Task<Any?> {
            return com.google.android.gms.tasks.Tasks.forResult(result)
        }

        /**
         * Runs callable on executor; a value it returns completes the task and an exception it
         * throws fails it.
         */
        @JvmStatic
        public fun submitTask(executor: Executor, callable: Callable<*>): com.google.android.gms.tasks.Task<*> {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(executor, "Executor must not be null")
            return com.google.android.gms.tasks.Tasks.call(executor, callable)
        }

        @JvmStatic
        public fun whenAllTasks(tasks: List<com.google.android.gms.tasks.Task<*>?>?): com.google.android.gms.tasks.Task<*> {
            // A null or empty list yields a task already completed with a null result.
            if (tasks.isNullOrEmpty()) {
                return completedTask(null)
            }

            // Nulls are rejected before any task is combined, so one null element fails the whole
            // call with NullPointerException.
            for (task in tasks) {
                if (task == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }
            // The library's combined task and counting listener are not public; Tasks.whenAll does
            // the same counting over the success, failure and cancel listeners.
            return com.google.android.gms.tasks.Tasks.whenAll(tasks.map { it!! })
        }

        @JvmStatic
        public fun whenAllTaskResults(vararg tasks: com.google.android.gms.tasks.Task<*>): com.google.android.gms.tasks.Task<*> {
            // No tasks yields a task already completed with an empty list.
            if (tasks.isEmpty()) {
                return completedTask(Collections.EMPTY_LIST)
            }
            val taskList: List<com.google.android.gms.tasks.Task<*>> = Arrays.asList(*tasks)
            if (taskList.isEmpty()) {
                return completedTask(Collections.EMPTY_LIST)
            }
            // Tasks.whenAllSuccess waits for every task on the main thread executor and lists their results in order.
            return com.google.android.gms.tasks.Tasks.whenAllSuccess<Any?>(taskList)
        }

        /**
         * Seeds the state with the flow's current value, so the first composition shows real data,
         * and collects only while the local lifecycle owner is at least STARTED.
         */
        @JvmStatic
        @Composable
        public fun <T> collectFlowAsState(flow: StateFlow<T>): State<T> {
            val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current

            return collectAsStateWithLifecycle(
                flow,
                flow.value,
                lifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
                EmptyCoroutineContext,
            )
        }

        /**
         * Asks the source to buffer count bytes, then skips at most what is buffered, so near the
         * end of the stream fewer bytes are skipped and the return value says how many: a source
         * with 10 bytes left and count 16 skips and returns 10.
         */
        @JvmStatic
        @OptIn(kotlinx.io.InternalIoApi::class)
        public fun skipAndRequest(receiver: kotlinx.io.Source, count: Long): Long {
            receiver.request(count)
            val skipped = minOf(count, getContentLength(receiver))
            receiver.buffer.skip(skipped)
            return skipped
        }

        /** The URL that urlString spells; a malformed one throws URLParserException. */
        @JvmStatic
        public fun parseUrl(urlString: String): io.ktor.http.Url = io.ktor.http.Url(urlString)

        /** A builder started from urlString, for appending path segments and parameters. */
        @JvmStatic
        public fun createUrlBuilder(urlString: String): io.ktor.http.URLBuilder =
            io.ktor.http.URLBuilder(urlString)

        /** The centre point of size. */
        @JvmStatic
        public fun centerOf(size: androidx.compose.ui.geometry.Size): androidx.compose.ui.geometry.Offset =
            androidx.compose.ui.geometry.Offset(size.width / 2f, size.height / 2f)

        /**
         * Cancels a channel whose consumer has finished: a failure becomes the cancellation cause
         * (wrapped unless it already is a CancellationException); a null cause cancels plainly.
         */
        @JvmStatic
        public fun cancelConsumed(channel: kotlinx.coroutines.channels.ReceiveChannel<*>, cause: Throwable?) {
            channel.cancel(
                cause?.let {
                    it as? kotlin.coroutines.cancellation.CancellationException
                        ?: kotlin.coroutines.cancellation.CancellationException("Channel was consumed, consumer had failed", it)
                },
            )
        }

        /**
         * Resumes c with the failure before rethrowing that same throwable to the caller; a
         * DispatchException is replaced by its cause for both.
         */
        @JvmStatic
        public fun resumeWithException(c: Continuation<*>, exception: Throwable) {
            throw (if (exception is DispatchException) exception.cause else exception).also {
                c.resumeWith(Result.failure(it))
            }
        }
    }
}
