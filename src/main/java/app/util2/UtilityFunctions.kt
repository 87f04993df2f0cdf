/*
 * Top-level helpers in three groups. The server getters cast a ServerConfigRepository to
 * ServerConfigProvider, read one endpoint of Profile.Default from its settingsAdapter, and convert
 * it with the provider-scoped toServer. The draw wrappers take a bitmask in which each set bit
 * replaces one argument with a fixed default before forwarding to DrawScope. The path helpers fill
 * PathBuilder's lazily created bounds and points buffers, which later calls reuse and overwrite,
 * before calling the native path. Points and sizes travel as Longs holding two float bit patterns,
 * x in the high word and y in the low word.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.util2

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.RectF
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import cz.pridador.base.api.serverconfig.api.model.profile.Profile
import cz.pridador.base.api.serverconfig.api.model.server.Server
import app.camera.ExecutorShutdown
import app.collections.CollectionUtils
import app.composables.ComposableBlock
import androidx.compose.runtime.Composer
import app.connection.ServerConfigLoader
import org.koin.core.definition.BeanDefinition
import app.draw.CartFlowState
import app.draw.DrawEffect
import app.draw.DrawScope
import app.draw.EmptyDrawScope
import app.endpoints.IdentityEndpoint
import app.endpoints.ServerConfiguration
import org.koin.core.instance.FactoryInstanceFactory
import androidx.compose.ui.graphics.Color
import app.geometry.GeometryUtils
import androidx.compose.ui.geometry.Rect
import app.geometry.RoundRectValues
import app.graphics.ArcDirection
import app.graphics.BitmapPainter
import app.graphics.DrawFilter
import app.graphics.DrawPaint
import app.graphics.DrawPathSource
import app.graphics.PathBuilder
import app.graphics.PathDirectionMapper
import country.Country
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import mg1.QualifierFactory
import serverconfig.ServerConfigRepository
import app.resource.LocalizedText
import org.koin.core.scope.Scope
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.serverconfig.ServerConfigProvider
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import app.common4.ValueWrapper
import java.util.Collections
import java.util.concurrent.ExecutorService
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

/**
 * Builds the `Server` of the default profile from the stored serverIdentity entries and headers.
 */
fun getServerFromStoredIdentity(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    // The cast throws ClassCastException when the repository is not a ServerConfigProvider; every
    // server getter here depends on it the same way.
    val provider = repository as ServerConfigProvider
    val adapter = provider.settingsAdapter

    // Two separate reads under different keys: the raw identity entries and the header lookup that
    // buildSettings combines with them.
    val entries = adapter.readHeaders("serverIdentity", profile)
    val headerLookup = adapter.readHeaders("serverIdentityHeaders", profile)

    // Any Exception from parsing is swallowed, so a stored entry that cannot be decoded still
    // yields a Server rather than aborting the lookup.
    val identity: Country = try {
        ServerConfigLoader.parseCountry(entries)
    } catch (error: Exception) {
        // Entries that cannot be decoded fall back to EmptyServerIdentity.
        Country.Default
    }

    // Both the parsed identity and the raw entries go in, so settings can draw on values the parse
    // did not keep.
    val endpoint = ServerConfigLoader.buildSettings(identity, entries, headerLookup)
    // toServer is an extension declared inside the provider, so it is only reachable with the
    // provider as receiver.
    return with(provider) { endpoint.toServer() }
}

/**
 * Builds the `Server` of the default profile by mapping the stored serverIdentity entries and headers.
 */
fun getServerFromStoredIdentityMapped(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    val adapter = provider.settingsAdapter

    val entries = adapter.readHeaders("serverIdentity", profile)
    val headerLookup = adapter.readHeaders("serverIdentityHeaders", profile)
    // The combined value is cast to IdentityEndpoint, which throws ClassCastException otherwise;
    // unlike the function above, no parse step or fallback is involved.
    val endpoint = ((adapter::combine).invoke(entries, headerLookup) as IdentityEndpoint)
    return with(provider) { endpoint.toServer() }
}

/**
 * Bits 1 and 2 of mask null out text and onClick. For example, mask 3 passes null for both and
 * still supplies the view name, because bit 4 is clear.
 */
fun showNextPageError(
    renderer: LazyGridScope,
    text: String?,
    onClick: (LazyGridItemSpanScope.() -> GridItemSpan)?,
    content: @Composable LazyGridItemScope.() -> Unit,
    mask: Int
) {
    val resolvedText = if ((mask and 1) != 0) null else text
    val resolvedOnClick = if ((mask and 2) != 0) null else onClick
    // The view name is only passed while bit 4 of the mask is clear.
    val name = if ((mask and 4) == 0) "ProductListNextPageErrorView" else null
    (renderer as LazyGridScope).item(resolvedText, resolvedOnClick, name, content)
}

/**
 * Renders a status view via the LazyGridScope.
 */
fun showStatusView(
    renderer: LazyGridScope,
    status: Int,
    content: @Composable LazyGridItemScope.(Int) -> Unit,
) {
    // The status value is the item count, so content runs once for each index from 0 until status;
    // this lambda is the content-type provider and answers null for every index.
    val state: (Int) -> Any? = { null }
    (renderer as LazyGridScope).items(status, null, null, state, content)
}

fun getLogApiServer(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    // The adapter returns the endpoint directly, with no stored entries to decode.
    val endpoint = provider.settingsAdapter.getLogApiServer2(profile)
    return with(provider) { endpoint.toServer() }
}

fun combineHash(value: LocalizedText, seed: Int, factor: Int): Int {
    // Int overflow wraps silently. Example: hash 10, seed 3, factor 31 gives 31 * 13 = 403.
    val result = factor * (value.hashCode() + seed)
    return result
}

fun getFromEnd(index: Int, list: ArrayList<*>): Any? {
    // Index counts back from the end, so 1 is the last element. With size 3, index 1 reads
    // position 2, while index 0 or any index above 3 throws IndexOutOfBoundsException.
    val value = list.get(list.size - index)
    return value
}

fun concatIntAndString(number: Int, text: String): String {
    // The number is rendered in decimal ahead of the text: 5 and "px" give "5px".
    val result = "${number}$text"
    return result
}

fun concatObjectAndString(value: Any?, text: String): String {
    // A null value is appended as the four characters "null": "id=" and null give "id=null".
    val result = text + value
    return result
}

fun concatObjectWithSuffix(value: Any?, text: String, suffix: String): String {
    // The value sits between text and suffix, and null again becomes "null".
    val result = text + value + suffix
    return result
}

fun concatStringAndInt(text: String, number: Int): String {
    val result = text + number
    return result
}

fun concatThreeStrings(first: String, second: String, third: String): String {
    val result = first + second + third
    return result
}

/**
 * The builder is returned so callers can keep appending.
 */
fun newBuilderWith(text: String): StringBuilder {
    val sb = StringBuilder()
    sb.append(text)
    return sb
}

fun newBuilderWithTwo(first: String, second: String): StringBuilder {
    val sb = StringBuilder()
    sb.append(first)
    sb.append(second)
    return sb
}

fun newBuilderWithFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
    // Seeding through the constructor makes first the initial content, with capacity sized from
    // its length.
    val sb = StringBuilder(first)
    sb.append(second)
    sb.append(third)
    sb.append(fourth)
    sb.append(fifth)
    return sb
}

fun createClassMap(type: Class<*>, value: ValueWrapper): HashMap<Class<*>, ValueWrapper> {
    // The result is a mutable single-entry map keyed by the Java class.
    val map = HashMap<Class<*>, ValueWrapper>()
    map.put(type, value)
    return map
}

fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> {
    // The copy is taken first, so later changes to the argument do not show through the returned
    // view; mutating the view throws UnsupportedOperationException.
    val copy = HashMap<Any?, Any?>(map)
    val result = Collections.unmodifiableMap(copy)
    return result
}

/**
 * The replace group under key is opened and closed at once, keeping the composer's group nesting
 * balanced. The exception is returned rather than thrown, so the caller must throw it.
 */
fun noWhenBranchMatched(composer: Composer, key: Int, flag: Boolean): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    val exc = NoWhenBranchMatchedException()
    return exc
}

fun requireClassForArgs(
    scope: Scope?,
    scopeName: String,
    holder: ParametersHolder?,
    holderName: String,
    type: Class<*>
): KClass<*> {
    // Each check throws when its value is null and reports the matching name string; only after
    // both pass is the Java class converted to its KClass.
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(holder, holderName)
    val kotlinType = type.kotlin
    return kotlinType
}

/**
 * The caller must already have opened a replace group, because this closes one right after content
 * runs with the composer and key.
 */
fun invokeAndSetFlag(key: Int, content: ComposableBlock, composer: Composer, flag: Boolean) {
    content.invoke(composer, key)
    composer.endReplaceGroup()
}

fun appendParts(value: Int, first: String, second: String, third: String, builder: StringBuilder) {
    // Order is first, second, value, third: 7, "a", "b", "c" produce "ab7c".
    builder.append(first)
    builder.append(second)
    builder.append(value)
    builder.append(third)
}

fun putTwoEntries(value: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String) {
    // value goes under key1 and value2 under key2; if both keys are equal, the second put wins and
    // value2 remains.
    map.put(key1, value)
    map.put(key2, value2)
}

fun subscribeWrapped(subscription: BeanDefinition<*>, mapping: Module) {
    // Wrapping the definition in a FactoryInstanceFactory means each resolution creates a new
    // instance; the module indexes it under its primary type.
    mapping.indexPrimaryType(FactoryInstanceFactory(subscription))
}

/**
 * Any non-null argument matches the first branch and is closed, and an exception from close
 * propagates. A null argument falls to the final branch and throws IllegalArgumentException.
 */
fun closeQuietly(closeable: AutoCloseable?) {
    if (closeable is AutoCloseable) {
        closeable.close()
    } else if (closeable is ExecutorService) {
        ExecutorShutdown.shutdown(closeable)
    } else if (closeable is TypedArray) {
        closeable.recycle()
    } else if (closeable is MediaMetadataRetriever) {
        closeable.release()
    } else if (closeable is MediaDrm) {
        closeable.release()
    } else if (closeable is DrmManagerClient) {
        closeable.release()
    } else if (closeable is ContentProviderClient) {
        closeable.release()
    } else {
        throw IllegalArgumentException()
    }
}

/**
 * Appends in argument order onto the caller's builder.
 */
fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * color holds the packed value bits of a Compose Color, reinterpreted as ULong without conversion,
 * and flag is passed as the dark-icons choice.
 */
fun applyLightContentColor(marker: SystemUiController, color: Long, flag: Boolean) {
    // The library's default transform for light content (a black scrim) applies. It sets the
    // dark-icons flag, then the window's status bar color; without a window nothing changes.
    marker.setStatusBarColor(Color(color.toULong()), flag)
}

fun decodeNullableValue(decoder: Decoder, serializer: DeserializationStrategy<Any?>): Any? {
    // A nullable serializer handles null itself, so no mark is read for it. Otherwise the not-null
    // mark decides, and false returns null without reading a value. This mirrors
    // encodeNullableValue, so both must keep the same rule.
    if (serializer.descriptor.isNullable || decoder.decodeNotNullMark()) {
        val result = decoder.decodeSerializableValue(serializer)
        return result
    }
    return null
}

fun getTransportServer(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    // The transport endpoint is converted unchanged.
    val endpoint = provider.settingsAdapter.getTransportServer2(profile)
    return with(provider) { endpoint.toServer() }
}

fun encodeNullableValue(encoder: Encoder, serializer: SerializationStrategy<Any?>, value: Any?) {
    // The mark is written only for non-nullable serializers: null becomes encodeNull, and anything
    // else gets the not-null mark followed by the value, which is exactly what decodeNullableValue
    // expects to read back.
    if (serializer.descriptor.isNullable) {
        encoder.encodeSerializableValue(serializer, value)
    } else if (value == null) {
        encoder.encodeNull()
    } else {
        encoder.encodeNotNullMark()
        encoder.encodeSerializableValue(serializer, value)
    }
}

fun getWarehouseServer(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    val endpoint = provider.settingsAdapter.getWarehouseServer2(profile)
    return with(provider) { endpoint.toServer() }
}

fun subtractPoints(first: Long, second: Long): Long {
    // Each value packs two 32-bit floats: high word = x bits, low word = y bits
    val xa = Float.fromBits((first shr 32).toInt())
    val xb = Float.fromBits((second shr 32).toInt())
    val ya = Float.fromBits((first and 0xFFFFFFFFL).toInt())
    val yb = Float.fromBits((second and 0xFFFFFFFFL).toInt())
    // Example: (3, 5) minus (1, 2) gives dx 2 and dy 3, repacked as the point (2, 3).
    val dx = xa - xb
    val dy = ya - yb
    // The y bits are masked to 32 bits so the sign extension from toLong cannot overwrite the x
    // word.
    return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun measureWithFactor(measurer: ColumnScope, modifier: Modifier, factor: Float): Modifier {
    // fill true makes the child take its whole weighted share; Compose rejects a weight that is
    // not positive.
    val result = (measurer as ColumnScope).run { modifier.weight(factor, true) }
    return result
}

fun addOvalPath(path: PathBuilder, values: Rect) {
    val direction = ArcDirection.CounterClockwise
    val left = values.left
    val top = values.top
    val right = values.right
    val bottom = values.bottom
    // The RectF is created once per PathBuilder and reused, so each call overwrites whatever
    // bounds an earlier call left.
    if (path.bounds == null) {
        path.bounds = RectF()
    }
    val bounds = path.bounds!!
    bounds.set(left, top, right, bottom)
    val native = path.path
    val rect = path.bounds!!
    // The direction is always counter-clockwise, translated to the native enum by
    // PathDirectionMapper.
    val dir = PathDirectionMapper.toDirection(direction)
    native.addOval(rect, dir)
}

fun addPathFrom(path: PathBuilder, other: PathBuilder?) {
    val native = path.path

    // A null other also fails this check and throws, because only a PathBuilder exposes a native
    // path.
    if (other !is PathBuilder) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    }

    // other's path is appended at offset (0, 0), so its coordinates are kept as they are.
    native.addPath(other.path, 0f, 0f)

}

fun addRectPath(path: PathBuilder, values: Rect) {
    val direction = ArcDirection.CounterClockwise
    val left = values.left
    val top = values.top
    val right = values.right
    val bottom = values.bottom
    // The check runs before the shared bounds are touched, so a NaN side is reported through fail
    // before any state changes.
    if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
        PathDirectionMapper.fail("Invalid rectangle, make sure no value is NaN")
    }

    if (path.bounds == null) {
        path.bounds = RectF()
    }

    val bounds = path.bounds!!
    bounds.set(left, top, right, bottom)

    val native = path.path
    val rect = path.bounds!!
    val dir = PathDirectionMapper.toDirection(direction)
    native.addRect(rect, dir)
}

fun addRoundRectPath(path: PathBuilder, values: RoundRectValues) {
    val direction = ArcDirection.CounterClockwise
    val left = values.left
    val top = values.top
    val right = values.right
    val bottom = values.bottom
    val topLeft = values.topLeft
    val topRight = values.topRight
    val bottomRight = values.bottomRight
    val bottomLeft = values.bottomLeft

    if (path.bounds == null) {
        path.bounds = RectF()
    }
    val bounds = path.bounds!!
    bounds.set(left, top, right, bottom)

    // The eight-float radii buffer is allocated once per PathBuilder and then reused, so each call
    // overwrites every slot.
    if (path.points == null) {
        path.points = FloatArray(8)
    }
    val radii = path.points!!

    // Each corner radius packs x in the high 32 bits and y in the low 32 bits
    val tlX = Float.fromBits((topLeft shr 32).toInt())
    val tlY = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
    val trX = Float.fromBits((topRight shr 32).toInt())
    val trY = Float.fromBits((topRight and 0xFFFFFFFFL).toInt())
    val brX = Float.fromBits((bottomRight shr 32).toInt())
    val brY = Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
    val blX = Float.fromBits((bottomLeft shr 32).toInt())
    val blY = Float.fromBits((bottomLeft and 0xFFFFFFFFL).toInt())

    // Pairs run top-left, top-right, bottom-right, bottom-left, the order Android's
    // Path.addRoundRect expects for its radii array.
    radii[0] = tlX
    radii[1] = tlY
    radii[2] = trX
    radii[3] = trY
    radii[4] = brX
    radii[5] = brY
    radii[6] = blX
    radii[7] = blY

    val native = path.path
    val rect = path.bounds!!
    val radiiArray = path.points!!
    val dir = PathDirectionMapper.toDirection(direction)
    native.addRoundRect(rect, radiiArray, dir)
}

/**
 * Builds a `Server` for each server configuration of the default profile.
 */
fun getServerList(repository: ServerConfigRepository): ArrayList<Server> {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    val adapter = provider.settingsAdapter

    // The result keeps the adapter's iteration order, one Server per configuration.
    val endpoints = adapter.getServers(profile) as Iterable<ServerConfiguration>
    // The list is presized from the collection's size, with 10 passed as the default.
    val result = ArrayList<Server>(CollectionUtils.collectionSizeOrDefault(endpoints, 10))
    for (endpoint in endpoints) {
        val server = with(provider) { endpoint.toServer() }
        result.add(server)
    }
    return result
}

fun getApiServer(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    // The plain API endpoint is converted without changing any flags.
    val endpoint = provider.settingsAdapter.getApiServer2(profile)
    return with(provider) { endpoint.toServer() }
}

fun getApiSvcServerSkippingPrefix(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    val endpoint = provider.settingsAdapter.getApiSvcServer2(profile)
    // The flag is set before conversion so toServer sees it; the only difference from
    // getApiSvcServer is this line.
    endpoint.skipPrefix = true
    return with(provider) { endpoint.toServer() }
}

/**
 * Builds the api-svc `Server` of the default profile with `prefixed` set on its endpoint.
 */
fun getApiSvcServerPrefixed(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    val endpoint = provider.settingsAdapter.getApiSvcServer2(profile)
    // Same as getApiSvcServerSkippingPrefix, but this sets prefixed instead of skipPrefix.
    endpoint.prefixed = true
    return with(provider) { endpoint.toServer() }
}

fun getApiSvcServer(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    val endpoint = provider.settingsAdapter.getApiSvcServer2(profile)
    return with(provider) { endpoint.toServer() }
}

fun getChatSignalRServer(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    // The chat endpoint is converted unchanged.
    val endpoint = provider.settingsAdapter.getChatSignalRServer2(profile)
    return with(provider) { endpoint.toServer() }
}

fun getCoreSignalRServer(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    // The core endpoint is converted unchanged.
    val endpoint = provider.settingsAdapter.getCoreSignalRServer2(profile)
    return with(provider) { endpoint.toServer() }
}

fun drawCircleWithDefaults(
    scope: DrawScope,
    color: Long,
    radius: Float,
    strokeWidth: Float,
    center: Long,
    offset: Long,
    alpha: Float,
    filter: CartFlowState,
    mask: Int
) {
    // Only bit 0x40 is consulted, and it forces alpha to 1.0f; every other argument is forwarded
    // as given to drawArc.
    scope.drawArc(color, radius, strokeWidth, center, offset, if ((mask and 0x40) != 0) 1.0f else alpha, filter)
}

fun drawLineWithDefaults(
    scope: DrawScope,
    color: Long,
    radius: Float,
    center: Long,
    alpha: Float,
    style: DrawEffect,
    blendMode: Int,
    mask: Int
) {
    // Bit 2 sets the radius to half the shorter side of scope.size, so a 200 by 100 scope gives
    // 50. Bit 4 uses scope.center, bit 8 sets alpha to 1.0f, bit 0x10 substitutes
    // EmptyDrawScope.INSTANCE, and bit 0x40 passes 3 as blendMode.
    scope.drawPoints(
        color,
        if ((mask and 2) != 0) GeometryUtils.minSide(scope.size) / 2.0f else radius,
        if ((mask and 4) != 0) scope.center else center,
        if ((mask and 8) != 0) 1.0f else alpha,
        if ((mask and 0x10) != 0) EmptyDrawScope.INSTANCE else style,
        if ((mask and 0x40) != 0) 3 else blendMode
    )
}

fun drawPathWithDefaults(
    scope: DrawScope,
    painter: BitmapPainter,
    srcSize: Long,
    dstSize: Long,
    alpha: Float,
    paint: DrawPaint,
    filterQuality: Int,
    mask: Int
) {
    // The second argument is always 0L. Bit 0x10 reuses srcSize as the destination size, bit 0x20
    // sets alpha to 1.0f, and bit 0x200 sets filterQuality to 1.
    scope.drawPath(
        painter,
        0L,
        srcSize,
        if ((mask and 0x10) != 0) srcSize else dstSize,
        if ((mask and 0x20) != 0) 1.0f else alpha,
        paint,
        if ((mask and 0x200) != 0) 1 else filterQuality
    )
}

fun drawImageWithDefaults(
    scope: DrawScope,
    painter: BitmapPainter,
    offset: Long,
    paint: DrawPaint?,
    mask: Int
) {
    // Bit 2 zeroes the offset and bit 0x10 drops the paint to null.
    scope.clipPath(painter, if ((mask and 2) != 0) 0L else offset, if ((mask and 0x10) != 0) null else paint)
}

fun drawArcWithDefaults(
    scope: DrawScope,
    color: Long,
    topLeft: Long,
    size: Long,
    strokeWidth: Float,
    cap: Int,
    filter: DrawFilter?,
    mask: Int
) {
    // The final argument is always 3 whatever the mask. Bits 8, 0x10 and 0x20 replace strokeWidth,
    // cap and filter with 0.0f, 0 and null.
    scope.drawLine(
        color,
        topLeft,
        size,
        if ((mask and 8) != 0) 0.0f else strokeWidth,
        if ((mask and 0x10) != 0) 0 else cap,
        if ((mask and 0x20) != 0) null else filter,
        3
    )
}

fun drawImageRectWithDefaults(
    scope: DrawScope,
    path: PathBuilder,
    source: DrawPathSource,
    alpha: Float,
    effect: CartFlowState,
    blendMode: Int,
    mask: Int
) {
    // Bit 4 sets alpha to 1.0f, bit 8 substitutes EmptyDrawScope.INSTANCE, and bit 0x20 passes 3
    // as blendMode.
    scope.drawRoundRect(
        path,
        source,
        if ((mask and 4) != 0) 1.0f else alpha,
        if ((mask and 8) != 0) EmptyDrawScope.INSTANCE else effect,
        if ((mask and 0x20) != 0) 3 else blendMode
    )
}

fun drawRectWithDefaults(
    scope: DrawScope,
    path: PathBuilder,
    color: Long,
    alpha: Float,
    style: DrawEffect,
    mask: Int
) {
    // Bit 4 sets alpha to 1.0f and bit 8 substitutes EmptyDrawScope.INSTANCE.
    scope.drawBrush(
        path,
        color,
        if ((mask and 4) != 0) 1.0f else alpha,
        if ((mask and 8) != 0) EmptyDrawScope.INSTANCE else style
    )
}

fun drawLinesWithDefaults(
    scope: DrawScope,
    source: DrawPathSource,
    offset: Long,
    center: Long,
    alpha: Float,
    style: DrawEffect,
    blendMode: Int,
    mask: Int
) {
    // Bit 2 moves the start to 0L, which packs the point (0f, 0f).
    val start = if ((mask and 2) != 0) 0L else offset
    // Bit 4 sizes the drawing to the rest of the scope from start: a 100 by 80 scope with start
    // (10, 20) gives (90, 60).
    scope.drawOval(
        source,
        start,
        if ((mask and 4) != 0) subtractPoints(scope.size, start) else center,
        if ((mask and 8) != 0) 1.0f else alpha,
        if ((mask and 0x10) != 0) EmptyDrawScope.INSTANCE else style,
        if ((mask and 0x40) != 0) 3 else blendMode
    )
}

fun drawRoundRectWithDefaults(
    scope: DrawScope,
    color: Long,
    offset: Long,
    size: Long,
    radius: Float,
    effect: CartFlowState,
    mask: Int
) {
    // The start is resolved first because the bit 4 default size is measured from it.
    val start = if ((mask and 2) != 0) 0L else offset
    // The last argument is 3 when bit 0x40 is set and 0 otherwise; it ignores every caller value.
    scope.drawCircle(
        color,
        start,
        if ((mask and 4) != 0) subtractPoints(scope.size, start) else size,
        if ((mask and 8) != 0) 1.0f else radius,
        if ((mask and 0x10) != 0) EmptyDrawScope.INSTANCE else effect,
        if ((mask and 0x40) != 0) 3 else 0
    )
}

fun drawPointsWithDefaults(
    scope: DrawScope,
    source: DrawPathSource,
    offset: Long,
    center: Long,
    size: Long,
    style: DrawEffect,
    mask: Int
) {
    val start = if ((mask and 2) != 0) 0L else offset
    // Alpha is fixed at 1.0f here, and only the start, the bit 4 size and the bit 0x20 style have
    // defaults.
    scope.drawImageRect(
        source,
        start,
        if ((mask and 4) != 0) subtractPoints(scope.size, start) else center,
        size,
        1.0f,
        if ((mask and 0x20) != 0) EmptyDrawScope.INSTANCE else style
    )
}

fun drawOvalWithDefaults(
    scope: DrawScope,
    color: Long,
    offset: Long,
    size: Long,
    corner: Long,
    style: DrawEffect,
    mask: Int
) {
    val start = if ((mask and 2) != 0) 0L else offset
    // corner is always forwarded as given; no bit replaces it.
    scope.drawRect(
        color,
        start,
        if ((mask and 4) != 0) subtractPoints(scope.size, start) else size,
        corner,
        if ((mask and 0x10) != 0) EmptyDrawScope.INSTANCE else style
    )
}

fun getIdentityConnectorServer(repository: ServerConfigRepository): Server {
    val profile = Profile.Default
    val provider = repository as ServerConfigProvider
    // The identity-connector endpoint is converted unchanged.
    val endpoint = provider.settingsAdapter.getIdentityConnectorServer2(profile)
    return with(provider) { endpoint.toServer() }
}
