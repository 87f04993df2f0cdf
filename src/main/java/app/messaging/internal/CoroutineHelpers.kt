/*
 * Collects unrelated internal helpers for networking, serialization, Android resource parsing,
 * text handling and a Compose notice UI. The file-level suppressions let this code reach library
 * members that are normally not visible, such as the channel read buffer, colour-scheme token
 * lookups and the cached default card colours. The Ktor and OkHttp helpers copy channels into
 * streams, turn outgoing content into request bodies, and rebuild calls or responses around a body
 * that has already been read. The notice composables chain together: NoticeItem picks a display
 * time and wraps a card in TimedNotice, which animates entry and drives a countdown. The rest are
 * standalone utilities for lenient formatting, UTF-8 decoding, range coercion, float packing and
 * slot updates in composition operation buffers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CoroutineHelpers")
@file:JvmMultifileClass
package app.messaging.internal

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.FilledCardTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.activity.compose.ComposeBackHandler
import androidx.activity.compose.BackHandlerInfo
import androidx.activity.compose.internal.BackHandlerDispatcherCompat
import androidx.compose.runtime.changelist.Operations
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.ColorStateListInflaterCompat
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted as TextToBeFormattedModel
import cz.pridador.eshop.R
import designsystem.ColorPalette
import app.theme.color.ColorTheme
import analytics.EventListener
import regex.tree.Node
import regex.tree.UnionNode
import formattedtext.ClickableFormattedText
import formattedtext.rememberFormattedText
import formatting.FormattedTextResource
import app.richtext.SingleFormattedTextResource
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import icons.AppIcon
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.okhttp.StreamRequestBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpResponseData
import io.ktor.client.statement.readRawBytes
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.writer
import java.io.BufferedOutputStream
import java.io.Closeable
import java.nio.charset.Charset
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.io.InternalIoApi
import kotlinx.io.readTo
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import app.ui.message.Notice
import notice.NoticeType
import app.misc.MiscMarker
import noticeui.NoticeActionText
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.xmlpull.v1.XmlPullParser
import plugins.ConfigHolder
import app.util4.ItemList
import okhttp3.internal.UnreadableResponseBody
import textresource.TextResource
import textresource.formatted
import textresource.stringFromResource
import app.theme.style.AccountTheme
import vectors.NoticeVectors

/**
 * The result is below limit only when the channel closed first, because each chunk is capped at
 * limit - copied. A limit of 0 returns 0 without reading anything.
 */
@OptIn(InternalAPI::class, InternalIoApi::class)
internal suspend fun ByteReadChannel.copyChannelTo(outputStream: BufferedOutputStream, limit: Long): Long {
    require(limit >= 0) { "Limit shouldn't be negative: $limit" }
    var copied: Long = 0
    // Copies until the channel is closed for reading or limit bytes have been written, suspending
    // whenever the buffer is empty. Returns the total number of bytes written.
    while (copied < limit && !isClosedForRead) {
        // After the wait the loop takes whatever is now buffered. This can be zero bytes if the
        // channel closed meanwhile, and the loop condition then ends the copy.
        if (readBuffer.exhausted()) {
            awaitContent()
        }
        // Example: with limit 10, copied 4 and 16 bytes buffered, size is 6. copied then reaches
        // 10 and the loop stops, leaving the other 10 bytes in the buffer.
        val size = minOf(readBuffer.buffer.size, limit - copied)
        readBuffer.buffer.readTo(outputStream, size)
        copied += size
    }
    return copied
}

/**
 * Only packs the factory, the receiver block and the arguments string into a ConfigHolder. Neither
 * function is invoked here.
 */
internal fun <Args : Any, Config : Any> createConfigHolder(
    createConfiguration: () -> Config,
    block: Args.() -> Unit,
    arguments: String,
) = ConfigHolder(createConfiguration, block, arguments)

/**
 * Builds a font family resolver that loads fonts through the context. On API 31 and above, the
 * system font weight adjustment is read from the context and applied by the interceptor. Older
 * versions pass 0, which means no adjustment.
 */
internal fun createPlatformState(context: Context): FontFamilyResolverImpl {
    val fontWeightAdjustment =
        if (Build.VERSION.SDK_INT >= 31) {
            FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context)
        } else 0
    return FontFamilyResolverImpl(
        AndroidFontLoader(context),
        AndroidFontResolveInterceptor(fontWeightAdjustment),
    )
}


/**
 * Looks up a serializer for klassName in the decoder's context. When none is registered it throws
 * a subtype-not-registered error instead of returning null, so the result is never null.
 */
@OptIn(InternalSerializationApi::class)
internal fun <T : Any> requireDecoder(
    repository: AbstractPolymorphicSerializer<T>,
    decoder: CompositeDecoder,
    klassName: String?,
): DeserializationStrategy<T> {
    return repository.findPolymorphicSerializerOrNull(decoder, klassName)
        ?: throwSubtypeNotRegistered(klassName, repository.baseClass)
}

/**
 * Same rule as requireDecoder, but the lookup is keyed on the runtime class of value. An
 * unregistered class throws with that class and the base class in the message.
 */
@OptIn(InternalSerializationApi::class)
internal fun <T : Any> requireEncoder(
    repository: AbstractPolymorphicSerializer<T>,
    encoder: Encoder,
    value: T,
): SerializationStrategy<T> {
    return repository.findPolymorphicSerializerOrNull(encoder, value)
        ?: throwSubtypeNotRegistered(value::class, repository.baseClass)
}


/**
 * Produces userinfo@host[:port] from the already-encoded parts. Example: user "u", no password,
 * host "h", https with port 443 gives "u@h". The same URL with port 8443 gives "u@h:8443".
 */
internal fun buildAuthority(authUri: Url): String {
    val sb = StringBuilder()
    val userInfoBuilder = StringBuilder()
    val user = authUri.encodedUser
    val password = authUri.encodedPassword
    // A password is only written after a user. With a null user, the password is dropped entirely.
    if (user != null) {
        userInfoBuilder.append(user)
        if (password != null) {
            userInfoBuilder.append(':')
            userInfoBuilder.append(password)
        }
        userInfoBuilder.append("@")
    }
    sb.append(userInfoBuilder.toString())
    val host = authUri.host
    val port = authUri.specifiedPort
    // specifiedPort is 0 when the URL had no explicit port. In that case, and when the port equals
    // the protocol default, only the host is written.
    sb.append(if (port != 0 && port != authUri.protocol.defaultPort) host + ":" + authUri.port else host)
    return sb.toString()
}


/**
 * Reading the composition local ties the caller to it, so callers recompose when a different theme
 * is provided.
 */
@Composable
internal fun currentTheme(): ColorTheme {
    return AccountTheme.current
}

/**
 * The first call builds the filled-card defaults from the colour scheme's tokens and stores them
 * on the scheme. Later calls with the same scheme return that cached instance.
 */
internal fun resolveTextDefaults(colorScheme: ColorScheme): CardColors {
    return colorScheme.defaultCardColorsCached ?: CardColors(
        containerColor = colorScheme.fromToken(FilledCardTokens.ContainerColor),
        contentColor = colorScheme.contentColorFor(colorScheme.fromToken(FilledCardTokens.ContainerColor)),
        disabledContainerColor = colorScheme.fromToken(FilledCardTokens.DisabledContainerColor)
            .copy(alpha = FilledCardTokens.DisabledContainerOpacity)
            .compositeOver(colorScheme.fromToken(FilledCardTokens.ContainerColor)),
        disabledContentColor = colorScheme.contentColorFor(colorScheme.fromToken(FilledCardTokens.ContainerColor))
            .copy(alpha = 0.38f),
    ).also { colorScheme.defaultCardColorsCached = it }
}

/**
 * A null receiver gives "null". If toString throws an Exception, a WARNING is logged and a
 * placeholder is returned containing the class name, the identity hash in hex and the exception
 * class. The exception is never rethrown.
 */
internal fun Any?.toStringSafely(): String {
    if (this == null) return "null"
    return try {
        toString()
    } catch (e: Exception) {
        val className = javaClass.name
        val hashCode = Integer.toHexString(System.identityHashCode(this))
        Logger.getLogger("com.google.common.base.Strings")
            .log(Level.WARNING, "Exception during lenientFormat for $className@$hashCode", e)
        "<$className@$hashCode threw ${e.javaClass.name}>"
    }
}

/**
 * Only "%s" is recognised. Any other % sequence is copied verbatim. A null receiver formats the
 * literal text "null".
 */
internal fun String?.formatLenient(
    vararg args: Any?,
): String {
    val formatString = this.toString()
    // Pre-sizes the builder at 16 characters per argument. This is only a capacity hint; the
    // builder still grows as needed.
    val totalArgsLength = args.size * 16
    val result = StringBuilder(formatString.length + totalArgsLength)
    var templateStart = 0
    var substitutionIndex: Int
    var nextArgIndex = 0
    // Each pass copies the text up to the next "%s" and then the next argument. Example: "a%sb%s"
    // with args (1) gives "a1b%s", because the second placeholder is left unreplaced.
    while (nextArgIndex < args.size) {
        substitutionIndex = formatString.indexOf("%s", templateStart)
        if (substitutionIndex == -1) {
            break
        }
        result.append(formatString, templateStart, substitutionIndex)
        result.append(args[nextArgIndex].toStringSafely())
        // Skips the two characters of the "%s" just consumed.
        templateStart = substitutionIndex + 2
        nextArgIndex++
    }
    result.append(formatString, templateStart, formatString.length)
    // Arguments left over after the placeholders run out are appended in brackets. Example: "x=%s"
    // with (1, 2, 3) gives "x=1 [2, 3]".
    if (nextArgIndex < args.size) {
        var separator = " ["
        for (i in nextArgIndex..<args.size) {
            result.append(separator)
            result.append(args[i].toStringSafely())
            separator = ", "
        }
        result.append(']')
    }
    return result.toString()
}


/**
 * Checks only the android namespace, so a same-named attribute in any other namespace counts as
 * absent.
 */
internal fun XmlPullParser.hasAttribute(name: String): Boolean =
    getAttributeValue("http://schemas.android.com/apk/res/android", name) != null

/**
 * Returns null when the attribute is absent from the XML, whatever the typed array holds at that
 * index.
 */
internal fun TypedArray.readStringAttribute(
    parser: XmlPullParser,
    attrName: String,
    typedArrayIndex: Int,
): String? {
    if (!parser.hasAttribute(attrName)) return null
    return getString(typedArrayIndex)
}

internal fun TypedArray.readColorAttribute(
    parser: XmlPullParser,
    theme: Resources.Theme?,
    attrName: String,
    typedArrayIndex: Int,
): ComplexColorCompat {
    // A missing attribute, or a resource that cannot be resolved, yields ComplexColorCompat(null, null,
    // 0). Resolution failures are swallowed.
    if (parser.hasAttribute(attrName)) {
        val tv = TypedValue()
        getValue(typedArrayIndex, tv)
        // Inline colour literals return at once as a plain colour int, with no shader and no state
        // list.
        if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ComplexColorCompat(null, null, tv.data)
        }
        val resources = resources
        // getResourceId yields 0 when the value is not a reference. Any exception from inflation
        // leaves colorValue null, so the method falls through to the zero colour.
        val id = getResourceId(typedArrayIndex, 0)
        var colorValue: ComplexColorCompat? = null
        try {
            colorValue = ComplexColorCompat.inflate(resources, id, theme)
        } catch (e: Exception) {
        }
        if (colorValue != null) {
            return colorValue
        }
    }
    return ComplexColorCompat(null, null, 0)
}

/**
 * Reads the `tint` attribute (index 1) as a [ColorStateList]. An unresolved theme attribute throws,
 * while a color resource that fails to inflate yields null.
 */
internal fun TypedArray.getColorStateList(
    parser: XmlPullParser,
    theme: Resources.Theme?,
): ColorStateList? {
    // The typed array must have been obtained with the tint attribute at position 1.
    val tintAttributeIndex = 1
    if (!parser.hasAttribute("tint")) return null
    val value = TypedValue()
    getValue(tintAttributeIndex, value)
    // A theme reference that could not be resolved stays TYPE_ATTRIBUTE. That case throws, while
    // other failures return null.
    if (value.type == TypedValue.TYPE_ATTRIBUTE) {
        throw UnsupportedOperationException(
            "Failed to resolve attribute at index $tintAttributeIndex: $value",
        )
    }
    if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
        return ColorStateList.valueOf(value.data)
    }
    val resources = resources
    val id = getResourceId(tintAttributeIndex, 0)
    return try {
        // Any other value is treated as a colour-state-list XML resource and inflated against the
        // given theme.
        val xmlParser = resources.getXml(id)
        ColorStateListInflaterCompat.createFromXml(resources, xmlParser, theme)
    } catch (e: Exception) {
        null
    }
}

/**
 * Without a theme, attributes come from plain resources and theme references stay unresolved. With
 * a theme, styled attributes are read with no default style attribute or resource (0, 0).
 */
internal fun obtainAttributes(
    resources: Resources,
    theme: Resources.Theme?,
    set: AttributeSet,
    attrs: IntArray,
): TypedArray {
    if (theme == null) {
        return resources.obtainAttributes(set, attrs)
    }
    return theme.obtainStyledAttributes(set, attrs, 0, 0)
}


/**
 * The holder is created on first access and stored as a view tag. Later reads return that same
 * instance. A tag of another type under this id makes the cast throw ClassCastException.
 */
internal val View.poolingContainerListenerHolder: ItemList
    get() =
        getTag(R.id.pooling_container_listener_holder_tag) as ItemList? ?: ItemList().also {
            setTag(R.id.pooling_container_listener_holder_tag, it)
        }


abstract class LargeTextHeaderLayout {

    /**
     * Defaults to null; subclasses override it to supply a title.
     */
    open val title: String? get() = null

    /**
     * Defaults to null, just as title does.
     */
    open val subtitle: String? get() = null

    abstract fun setAnimationStep(step: Int)

    abstract fun setTypefaceStyle(typeface: Typeface, synchronous: Boolean)

    companion object {
        // A single mutable static array shared by every instance and exposed as a plain JVM field.
        // It starts as null.
        @JvmField
        var names: Array<String>? = null
    }
}


/**
 * Wraps exactly two nodes. Chaining (a + b) + c nests one union inside another rather than
 * flattening to three children.
 */
internal operator fun Node.plus(other: Node): UnionNode =
    UnionNode(listOf(this, other))


/**
 * Unpacks two floats from the high and low 32 bits of offset. It adds the high and low int halves
 * of intOffset to them and repacks the raw float bits. Example: floats (1.5, 2.0) with int halves
 * (2, -1) give (3.5, 1.0).
 */
internal fun packFloats(offset: Long, intOffset: Long): Long {
    val val1 = unpackFloat1(offset) + (intOffset shr 32).toInt()
    // Converting the masked low half with toInt restores its sign, so negative low offsets are
    // added correctly.
    val val2 = unpackFloat2(offset) + (intOffset and 0xFFFFFFFFL).toInt()
    // Masking to 32 bits keeps a negative bit pattern from sign-extending into the high half when
    // the two parts are combined.
    val v1 = val1.toRawBits().toLong() and 0xFFFFFFFFL
    val v2 = val2.toRawBits().toLong() and 0xFFFFFFFFL
    return (v1 shl 32) or v2
}

/**
 * Reads the whole response body into memory first, then runs block on the bytes and returns its
 * result unchanged.
 */
internal suspend fun HttpClientCall.bodyAsBytes(
    block: suspend ByteArray.() -> Any?,
): Any? {
    return response.readRawBytes().block()
}

/**
 * Rounds each packed float to the nearest int and packs the two ints high and low. Example: (1.4,
 * 2.5) becomes (1, 3), and -2.5 rounds to -2.
 */
internal fun packFloats(packed: Long): Long {
    val val1 = unpackFloat1(packed)
    val val2 = unpackFloat2(packed)
    val v1 = Math.round(val1).toLong() and 0xFFFFFFFFL
    val v2 = Math.round(val2).toLong() and 0xFFFFFFFFL
    return (v1 shl 32) or v2
}


/**
 * Slot positions are relative to a base counted back from objectArgsSize by the object count of the
 * operation before opCodesSize. Requires opCodesSize of at least 1.
 */
internal fun Operations.updateSlot(index: Int, value: Any?) {
    objectArgs[objectArgsSize - opCodes[opCodesSize - 1].objects + index] = value
}

/**
 * Both writes use the same base: objectArgsSize minus the object count of the last operation.
 * Example: with objectArgsSize 10 and 3 objects, index1 0 and index2 2 write slots 7 and 9.
 */
internal fun Operations.updateSlots(index1: Int, value1: Any?, index2: Int, value2: Any?) {
    opCodesSize.let {
        objectArgs[objectArgsSize - opCodes[it - 1].objects + index1] = value1
        objectArgs[objectArgsSize - opCodes[it - 1].objects + index2] = value2
    }
}

/**
 * Fills the first three object slots of the last operation in order. That operation must own at
 * least three objects.
 */
internal fun Operations.updateSlots(value1: Any?, value2: Any?, value3: Any?) {
    opCodesSize.let {
        objectArgs[objectArgsSize - opCodes[it - 1].objects + 0] = value1
        objectArgs[objectArgsSize - opCodes[it - 1].objects + 1] = value2
        objectArgs[objectArgsSize - opCodes[it - 1].objects + 2] = value3
    }
}

@Composable
internal fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // The newer navigation-event owner is used when it is provided. Otherwise the legacy
    // back-pressed owner is used.
    val navigationDispatcherOwner = LocalNavigationEventDispatcherOwner.current

    val legacyOnBackPressedOwner = LocalOnBackPressedDispatcherOwner.current

    // At least one owner must be present, or composition fails with the message below.
    val dispatcherOwner = requireNotNull(navigationDispatcherOwner ?: legacyOnBackPressedOwner) {
        "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two."
    }
    // Remembered without keys, so the dispatcher pair is captured on first composition and kept
    // while this call stays in composition.
    val dispatcher = remember {
        BackHandlerDispatcherCompat(
            navigationDispatcherOwner?.navigationEventDispatcher,
            legacyOnBackPressedOwner?.onBackPressedDispatcher,
        )
    }
    // The composite key identifies this call's position in the composition. The handler is
    // recreated if that key or the dispatcher changes.
    val compositeKey = currentCompositeKeyHashCode
    val handler = remember(dispatcher, compositeKey) {
        ComposeBackHandler(BackHandlerInfo(dispatcherOwner, compositeKey))
    }
    // Runs after every successful composition, so the handler always calls the latest onBack
    // lambda without re-registering.
    SideEffect {
        handler.currentOnBackCompleted = onBack
    }
    // Pushes the enabled flag whenever it or the handler changes. Disposing needs no cleanup.
    DisposableEffect(enabled, handler, null) {
        handler.isBackEnabled = enabled
        onDispose {}
    }
    // Registration follows the handler's lifetime: it is added on entry and removed when the
    // handler changes or leaves composition.
    DisposableEffect(dispatcher, handler) {
        dispatcher.addHandler(handler)
        onDispose { dispatcher.removeHandler(handler) }
    }
}

@Composable
internal fun DismissIcon(onDismiss: () -> Unit) {
    Icon(
        imageVector = NoticeVectors.close(),
        contentDescription = null,
        modifier = Modifier.clickable { onDismiss() }.size(20.dp),
        tint = currentTheme().iconColor,
    )
}


@Composable
internal fun NoticeHeaderLayout(
    modifier: Modifier,
    actionModifier: Modifier,
    title: TextResource,
    action: FormattedTextResource?,
    onClick: () -> Unit,
    onLinkClick: (Any) -> Unit,
) {
    // Stacks the title and the optional link with 4 dp between them.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = stringFromResource(title),
            color = currentTheme().titleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
        )
        // The link is only emitted when an action exists. Otherwise the column holds just the
        // title.
        if (action != null) {
            NoticeLink(actionModifier, NoticeActionText(action), onClick, onLinkClick)
        }
    }
}

@Composable
internal fun NoticeLink(
    modifier: Modifier,
    action: NoticeActionText,
    onClick: () -> Unit,
    onLinkClick: (Any) -> Unit,
) {
    // Remembers the formatted text so it is not rebuilt on every recomposition of this link.
    val text = rememberFormattedText(action.text)
    ClickableFormattedText(
        text,
        modifier,
        TextStyle(
            color = currentTheme().linkColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 14.sp,
        ),
        onClick,
        onLinkClick,
    )
}

@Composable
internal fun NoticeItem(
    noticeConfigurationProvider: MiscMarker,
    modifier: Modifier,
    onLinkClick: (Any) -> Unit,
    notice: Notice,
    onDismiss: () -> Unit,
) {
    val type = notice.type
    val backgroundColor = currentTheme().backgroundColor
    val contentColor = currentTheme().contentColor
    val text = notice.text
    // The action comes from the notice type, not from the notice itself, and decides the display
    // time below.
    val action = notice.type.action
    // Notices with an action stay visible longer.
    val duration = (if (action == null) 3 else 6).toDuration(DurationUnit.SECONDS)
    // The notice text is the key, so a changed text restarts the timer and the entry animation.
    TimedNotice(
        modifier = modifier,
        key = text,
        duration = duration,
        onDismiss = onDismiss,
    ) {
        NoticeCard(
            type = type,
            notice = notice,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            onDismiss = onDismiss,
            onLinkClick = onLinkClick,
        )
    }
}

@Composable
internal fun TimedNotice(
    modifier: Modifier,
    key: Any?,
    duration: Duration,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // A linear 1-to-0 animation spanning the full duration. Example: 6 seconds gives a 6000 ms
    // tween. It is rebuilt whenever key changes.
    val countdown = remember(key) {
        TargetBasedAnimation(
            animationSpec = tween(durationMillis = duration.inWholeMilliseconds.toInt(), easing = LinearEasing),
            typeConverter = Float.VectorConverter,
            initialValue = 1f,
            targetValue = 0f,
        )
    }
    // Not keyed, so the pause flag survives key changes, unlike the other states here.
    val isPaused = remember { MutableStateFlow(false) }
    // Starts hidden with visible as the target, so the enter animation plays on first composition.
    val visibleState = remember(key) { MutableTransitionState(false).apply { targetState = true } }
    val playTime = remember(key) { mutableLongStateOf(0L) }
    val isRunning = remember(key) { mutableStateOf(true) }
    // Relaunched for each new key and cancelled when this composable leaves composition.
    LaunchedEffect(key) {
        runNoticeCountdown(isPaused, visibleState, onDismiss, countdown, isRunning, playTime)
    }
    // Once the visibility transition has settled, the pause flag is cleared on that composition.
    if (visibleState.isIdle) {
        isPaused.value = false
    }
    // Enters by sliding up from its full height while fading in over 200 ms. Exits with a 200 ms
    // fade.
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { fullHeight -> fullHeight }) +
            fadeIn(animationSpec = tween(200, easing = LinearEasing)),
        exit = fadeOut(animationSpec = tween(200, easing = LinearEasing)),
    ) {
        CountdownFrame(countdown, isRunning, playTime, content)
    }
}

@Composable
fun NoticeList(
    noticeConfigurationProvider: MiscMarker,
    modifier: Modifier,
    list: List<Notice>,
    dismiss: (Notice) -> Unit,
    onUrlClick: (String) -> Unit,
    onNavigationClick: (Any) -> Unit,
) {
    // An empty list emits nothing at all, not even an empty column.
    if (list.isNotEmpty()) {
        // Items are spaced 12 dp apart and packed against the bottom, with 10 dp of bottom
        // padding.
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            noticeItems(list, noticeConfigurationProvider, onUrlClick, onNavigationClick, dismiss)
        }
    }
}

@Composable
internal fun NoticeIcon(type: NoticeType) {
    // Success, warning and error each get their own icon. Every other notice type falls back to
    // the info icon.
    val isSuccess = type is NoticeType.Success
    val painter = painterResource(
        when {
            isSuccess -> AppIcon.NoticeSuccess
            type is NoticeType.Warning -> AppIcon.NoticeWarning
            type is NoticeType.Error -> AppIcon.NoticeError
            else -> AppIcon.NoticeInfo
        }.resId,
    )
    val theme = AccountTheme.current
    // The tint follows the same type mapping as the icon, so each icon is always paired with its
    // own colour.
    val tint = when {
        isSuccess -> theme.noticeColors().success
        type is NoticeType.Warning -> theme.noticeColors().warning
        type is NoticeType.Error -> theme.noticeColors().error
        else -> theme.noticeColors().info
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.background(ColorPalette.NoticeIconBackground, CircleShape).size(20.dp),
        colorFilter = ColorFilter.tint(tint),
    )
}

/**
 * Keeps the direction of the original progression and replaces only the step size. Example:
 * (1..10).stepBy(3) gives 1, 4, 7, 10, and (10 downTo 1).stepBy(3) gives 10, 7, 4, 1.
 */
internal fun IntProgression.stepBy(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Half-open range with end excluded. Example: (2, 5) gives 2..4. An end of Int.MIN_VALUE returns
 * empty, because end - 1 would overflow.
 */
internal fun intRangeUntil(start: Int, end: Int): IntRange {
    if (end <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return IntRange(start, end - 1)
}


/**
 * Keeps the status and headers but swaps in a placeholder body that carries the original content
 * type and length. The copy's body cannot be read.
 */
internal fun Response.withHeaderCopy(): Response {
    val builder = newBuilder()
    val responseBody = body
    builder.body(UnreadableResponseBody(responseBody.contentType(), responseBody.contentLength()))
    return builder.build()
}


internal infix fun Node.unionWith(other: Node): UnionNode =
    UnionNode(listOf(this, other))


internal fun <T> newNamedValue(value: T, name: String): EventListener<T> =
    EventListener(name, value)

/**
 * The text is already formatted with its formats, so the result is marked as not needing further
 * formatting.
 */
internal fun TextToBeFormatted.toFormattedText() : SingleFormattedTextResource{
    val desc = toFormattedTextResult()
    val formats = desc.textFormats
    return SingleFormattedTextResource(resourceNeedsFormatting = false, text = LocalizedText.formatted(desc.text, formats), formats = formats)
}

internal fun TextToBeFormattedModel.toFormattedTextModel() : SingleFormattedTextResource{
    // Wraps the response model in the data type and reuses that type's conversion.
    return TextToBeFormatted(this).toFormattedText()
}


internal fun TextToBeFormattedModel.toFormattedTextOrNull() : SingleFormattedTextResource? {
    // Null or empty text yields no resource instead of an empty one.
    return if (text.isNullOrEmpty()) {
        null
    } else {
        TextToBeFormatted(this).toFormattedText()
    }
}


/**
 * Lays out plain text with no span styles or placeholders. The paragraph stops at maxLines, and
 * overflow is clipped.
 */
internal fun textStyle(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    maxLines: Int,
    flags: Int,
): AndroidParagraph {
    return AndroidParagraph(
        AndroidParagraphIntrinsics(text, style, emptyList(), emptyList(), fontFamilyResolver, density),
        maxLines,
        TextOverflow.Clip,
        constraints,
    )
}

@Composable
internal fun cardColors(
    containerColor: Color,
    disabledContainerColor: Color = Color.Unspecified,
): CardColors {
    // Content colour is derived from the container colour. Disabled content is that colour at 38%
    // alpha.
    val contentColor = contentColorFor(containerColor)
    val disabledContentColor = contentColor.copy(alpha = 0.38f)
    val defaults = resolveTextDefaults(MaterialTheme.colorScheme)
    // Every colour still Unspecified falls back to the cached filled-card defaults for the current
    // colour scheme.
    return CardColors(
        if (containerColor == Color.Unspecified) defaults.containerColor else containerColor,
        if (contentColor == Color.Unspecified) defaults.contentColor else contentColor,
        if (disabledContainerColor == Color.Unspecified) defaults.disabledContainerColor else disabledContainerColor,
        if (disabledContentColor == Color.Unspecified) defaults.disabledContentColor else disabledContentColor,
    )
}

/**
 * Only the resting elevation can be overridden. The pressed, focused, hovered, dragged and
 * disabled elevations always come from the filled-card tokens.
 */
internal fun Insets(defaultElevation: Dp = FilledCardTokens.ContainerElevation): CardElevation {
    val insets = CardElevation(
        defaultElevation,
        FilledCardTokens.PressedContainerElevation,
        FilledCardTokens.FocusContainerElevation,
        FilledCardTokens.HoverContainerElevation,
        FilledCardTokens.DraggedContainerElevation,
        FilledCardTokens.DisabledContainerElevation,
    )
    return insets
}


/**
 * Returns null when there is no charset parameter, or when the name is illegal or unsupported.
 * Both of those failures are IllegalArgumentException subtypes.
 */
internal fun ContentType.charsetFromContentType(): Charset? =
    parameter(name = "charset")?.let { charsetName ->
        try {
            Charset.forName(charsetName)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

/**
 * Only "text" main types get the charset parameter, compared case-insensitively. All other types
 * are returned unchanged.
 */
internal fun ContentType.withCharsetIfNeeded(charset: Charset): ContentType {
    if (contentType.lowercase() != "text") {
        return this
    }
    return withParameter("charset", charset.name())
}

internal fun checkNotNull1(result: Any?) {
    // Null is rejected with NullPointerException. Any non-null value passes silently.
    if (result == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Closes the receiver if it is not null. When [cause] is not null, a failure of [close] is added
 * to [cause] as suppressed instead of being thrown.
 */
internal inline fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    // With no pending cause, an exception from close propagates to the caller.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}


/**
 * Equal bounds are allowed and always return that bound. A NaN receiver fails both comparisons and
 * is returned unchanged. Example: 5.0 with bounds 1.0..3.0 gives 3.0.
 */
internal fun Double.coerceInDouble(
    minimumValue: Double,
    maximumValue: Double,
): Double {
    if (minimumValue > maximumValue) throw IllegalArgumentException(
        "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
    )
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Same rules as the Double version: min greater than max throws, NaN passes through, and equal
 * bounds return the bound.
 */
internal fun Float.coerceInFloat(
    minimumValue: Float,
    maximumValue: Float,
): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException(
        "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
    )
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Example: 0 with bounds 1..3 gives 1, and 2 is returned as is. A min greater than max throws
 * before any comparison.
 */
internal fun Int.coerceInInt(
    minimumValue: Int,
    maximumValue: Int,
): Int {
    if (minimumValue > maximumValue) throw IllegalArgumentException(
        "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
    )
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Same contract as the Int version, applied to Long values.
 */
internal fun Long.coerceInLong(
    minimumValue: Long,
    maximumValue: Long,
): Long {
    if (minimumValue > maximumValue) throw IllegalArgumentException(
        "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
    )
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Compares through the range's own lessThanOrEquals, so floating-point ranges apply their own
 * ordering rather than compareTo.
 */
internal fun <T : Comparable<T>> T.coerceInComparable(
    range: ClosedFloatingPointRange<T>,
): T {
    if (range.isEmpty()) throw IllegalArgumentException(
        "Cannot coerce value to an empty range: $range."
    )
    val end = range.endInclusive
    val start = range.start
    // Returns start only when the value is strictly below it. A value equal to start falls through
    // and is returned itself.
    if (range.lessThanOrEquals(this, start) && !range.lessThanOrEquals(start, this)) {
        return start
    }
    return if (range.lessThanOrEquals(end, this) && !range.lessThanOrEquals(this, end)) end else this
}

/**
 * A null bound means no limit on that side, and with both bounds null the receiver is returned
 * unchanged, even if it is null. When any bound is given, the receiver must be non-null, or !!
 * throws.
 */
internal fun Int?.coerceInBounds(minimumValue: Int?, maximumValue: Int?) : Int? {
    if (minimumValue != null && maximumValue != null) {
        if (minimumValue > maximumValue) throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
        if (this!! < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    } else if (minimumValue != null && this!! < minimumValue) {
        return minimumValue
    } else if (maximumValue != null && this!! > maximumValue) {
        return maximumValue
    }
    return this
}


/**
 * Decodes bytes in [startIndex, endIndex). Each malformed, truncated, overlong or
 * surrogate-encoding sequence becomes U+FFFD, and decoding then resumes at the next byte that
 * could start a sequence.
 */
internal fun decodeUTF8(startIndex: Int, endIndex: Int, buffer: ByteArray): String {
    if (startIndex < 0 || endIndex > buffer.size || startIndex > endIndex) {
        throw IndexOutOfBoundsException("size=${buffer.size} beginIndex=$startIndex endIndex=$endIndex")
    }
    // One UTF-8 byte never yields more than one UTF-16 unit, so the byte count is an upper bound
    // for the output.
    val chars = CharArray(endIndex - startIndex)
    var index = startIndex
    var length = 0
    while (index < endIndex) {
        val b0 = buffer[index].toInt()
        when {
            // Bytes are signed, so non-negative values are exactly the single-byte range 0..0x7F.
            b0 >= 0 -> {
                // Run of single-byte (ASCII) characters.
                chars[length++] = b0.toChar()
                index++
                while (index < endIndex) {
                    val b = buffer[index].toInt()
                    if (b < 0) break
                    index++
                    chars[length++] = b.toChar()
                }
            }
            // For a negative byte, shr 5 equal to -2 means the top bits are 110, the lead of a
            // two-byte sequence.
            b0 shr 5 == -2 -> {
                // Two-byte sequence.
                if (endIndex <= index + 1) {
                    chars[length++] = '\uFFFD'
                    index += 1
                } else {
                    val b1 = buffer[index + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        chars[length++] = '\uFFFD'
                        index += 1
                    } else {
                        // Example: bytes C3 A9 give code point 0xE9. A result below 0x80 would be
                        // an overlong encoding and is replaced.
                        val codePoint = (b0 shl 6) xor (b1 xor 0xf80)
                        chars[length++] = if (codePoint < 0x80) '\uFFFD' else codePoint.toChar()
                        index += 2
                    }
                }
            }
            // shr 4 equal to -2 means a 1110 lead byte, which starts a three-byte sequence.
            b0 shr 4 == -2 -> {
                // Three-byte sequence.
                if (endIndex <= index + 2) {
                    chars[length++] = '\uFFFD'
                    // For a truncated sequence, the lead byte and at most one valid continuation
                    // byte are consumed, so a new lead byte right after is still decoded.
                    index += if (endIndex <= index + 1 || buffer[index + 1].toInt() and 0xc0 != 0x80) 1 else 2
                } else {
                    val b1 = buffer[index + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        chars[length++] = '\uFFFD'
                        index += 1
                    } else {
                        val b2 = buffer[index + 2].toInt()
                        if (b2 and 0xc0 == 0x80) {
                            val codePoint = (b0 shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                            // Rejects overlong forms below 0x800 and encoded surrogates in
                            // D800..DFFF.
                            chars[length++] = if (codePoint < 0x800 || codePoint in 0xd800 until 0xe000) {
                                '\uFFFD'
                            } else {
                                codePoint.toChar()
                            }
                            index += 3
                        } else {
                            chars[length++] = '\uFFFD'
                            index += 2
                        }
                    }
                }
            }
            // shr 3 equal to -2 means an 11110 lead byte, which starts a four-byte sequence.
            b0 shr 3 == -2 -> {
                // Four-byte sequence, written as a surrogate pair.
                if (endIndex <= index + 3) {
                    chars[length++] = '\uFFFD'
                    // Consumes the lead byte plus only the continuation bytes that are valid
                    // before the end of input.
                    index += if (endIndex <= index + 1 || buffer[index + 1].toInt() and 0xc0 != 0x80) {
                        1
                    } else if (endIndex <= index + 2 || buffer[index + 2].toInt() and 0xc0 != 0x80) {
                        2
                    } else {
                        3
                    }
                } else {
                    val b1 = buffer[index + 1].toInt()
                    if (b1 and 0xc0 != 0x80) {
                        chars[length++] = '\uFFFD'
                        index += 1
                    } else {
                        val b2 = buffer[index + 2].toInt()
                        if (b2 and 0xc0 != 0x80) {
                            chars[length++] = '\uFFFD'
                            index += 2
                        } else {
                            val b3 = buffer[index + 3].toInt()
                            if (b3 and 0xc0 == 0x80) {
                                val codePoint = (b0 shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                                // Rejects values above 0x10FFFF, encoded surrogates, and overlong
                                // forms below 0x10000.
                                if (codePoint > 0x10ffff || codePoint in 0xd800 until 0xe000 || codePoint < 0x10000) {
                                    chars[length++] = '\uFFFD'
                                } else if (codePoint != 0xfffd) {
                                    // Splits into a high and a low surrogate. Example: 0x1F600
                                    // gives 0xD83D then 0xDE00.
                                    chars[length++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                    chars[length++] = ((codePoint and 0x3ff) + 0xdc00).toChar()
                                } else {
                                    chars[length++] = '\uFFFD'
                                }
                                index += 4
                            } else {
                                chars[length++] = '\uFFFD'
                                index += 3
                            }
                        }
                    }
                }
            }
            else -> {
                // Covers stray continuation bytes and lead bytes of 11111 or higher. Each one
                // becomes a single replacement character.
                chars[length++] = '\uFFFD'
                index++
            }
        }
    }
    // Only the filled prefix becomes the string, which is shorter than the array when multi-byte
    // sequences were decoded.
    return chars.concatToString(0, length)
}


/**
 * Maps each kind of outgoing content to an OkHttp request body. Wrappers are unwrapped
 * recursively, and any unlisted subtype throws.
 */
@OptIn(DelicateCoroutinesApi::class)
internal fun OutgoingContent.convertForSendIfNeeded(callContext: CoroutineContext): RequestBody = when (this) {
    is OutgoingContent.ByteArrayContent -> {
        val bytes = bytes()
        var mediaType: MediaType? = null
        try {
            // An unparseable content type leaves the media type null instead of failing the
            // request.
            mediaType = contentType.toString().toMediaType()
        } catch (e: IllegalArgumentException) {
        }
        bytes.toRequestBody(mediaType, 0, bytes.size)
    }
    is OutgoingContent.ReadChannelContent -> StreamRequestBody(contentLength) { readFrom() }
    is OutgoingContent.WriteChannelContent -> StreamRequestBody(contentLength) {
        // A writer coroutine in GlobalScope, running in the call context, fills a channel that the
        // stream body reads.
        GlobalScope.writer(callContext) { writeTo(channel) }.channel
    }
    is OutgoingContent.NoContent -> ByteArray(0).toRequestBody(null, 0, 0)
    is OutgoingContent.ContentWrapper -> delegate().convertForSendIfNeeded(callContext)
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Creates a new call that reuses this call's status, request time, headers, version and coroutine
 * context. The request is rebuilt from the builder, and body serves as a fresh channel that can be
 * read again.
 */
@OptIn(InternalAPI::class)
internal fun HttpClientCall.build(httpRequestBuilder: HttpRequestBuilder, body: ByteArray): HttpClientCall = HttpClientCall(
    client,
    httpRequestBuilder.build(),
    HttpResponseData(
        response.status,
        response.requestTime,
        response.headers,
        response.version,
        ByteReadChannel(body),
        response.coroutineContext,
    ),
)

/**
 * The high 32 bits, read as float bits.
 */
private fun unpackFloat1(value: Long): Float = Float.fromBits((value shr 32).toInt())

/**
 * The low 32 bits, read as float bits.
 */
private fun unpackFloat2(value: Long): Float = Float.fromBits(value.toInt())
