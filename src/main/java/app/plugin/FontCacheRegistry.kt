/*
 * Packs many unrelated helpers into one generic class: a role code plus three untyped slots,
 * first, second and third, which each constructor fills for one role and each method reads back by
 * casting. The roles include a per-thread value holder, a two-level result cache, an HTTPS GET
 * with query parameters and headers, styled-attribute lookups, layout node sets, an analytics
 * logger that waits for an event, plugin preparation and install, a buffered stream connection,
 * drawable transcoding and emoji matching. No method checks the role, so call a method only on an
 * instance built by the constructor for its role; otherwise a cast fails. Some roles keep mutable
 * state in a slot, such as the latch that onBundle puts in third for onEvent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.plugin

import analytics.BundleLogger
import analytics.EventReceiver
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.h1_2
import animated.FrameDrawable
import app.collections.persistent.BitmapBytesEncoder
import app.messaging.internal.ArgsBuilder
import app.messaging.internal.NodeSet
import app.mvi.InstallablePlugin
import app.ui8.MainThread
import app.ui8.ThreadIds
import app.ui8.ThreadMap
import app.ui8.ValueSlot
import app.wiring.FetchResponse
import app.wiring.HostCallback
import attributes.TypedKey
import attrs.AttributeBag
import attrs.OptionKeys
import bitmaps.BitmapHandle
import cache.CacheEntry
import cache.CacheKey
import cache.CacheRequest
import callbacks.CollectingCallback
import camera.image.LruStore
import camera.image.ScatterStore
import checks.ThreadChecks
import client.NetClient
import compat.ColorStates
import config.EmojiConfig
import contexts.ExecutionContext
import core.Handle
import drawables.DrawableLoader
import flow.DataFlow
import flow.FlowOps
import flow.FlowStepLambda
import flow.SuspendLoader
import fonts.FontResources
import glyphs.GlyphSupport
import helpers.Checks
import keyboard.KeyboardController
import keys.CacheKeySource
import lambdas.ViewLambdas
import layout.InvalidationKind
import layout.NodeTree
import lifecycle.EmojiMatcher
import lifecycle.EmojiMetadata
import lifecycle.EmojiNode
import lifecycle.EmojiSpanMarker
import lifecycle.MatchCallback
import lifecycle.PaintGlyphChecker
import locks.Monitor
import measurement.AnalyticsConnector
import operators.FlowOperator
import options.TranscodeOptions
import pools.BitmapRecycler
import resources.ResourceHandle
import routing.AnalyticsNavigationRouter
import screens.ScreenRouter
import settings.AppInfo
import spans.SpanFactory
import streams.BufferedReadable
import streams.BufferedWritable
import streams.Buffers
import streams.ReadableStream
import streams.StreamConnection
import streams.WritableStream
import tracking.EventTracker
import transcode.AnimatedBytesTranscoder
import transcode.Transcoder
import typeinfo.TypeDescriptor
import uikit.InputHost
import widgets.DrawableManager
import widgets.FontCallback
import work.Describer

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import javax.net.ssl.HttpsURLConnection

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The type parameter PluginConfig is used only to build the reflected instance type in the plugin
 * constructor.
 */
class FontCacheRegistry<PluginConfig> : FlowOperator, InstallablePlugin, BundleLogger, EventReceiver,
    StreamConnection, Handle, Transcoder {

    /**
     * Role code set by each constructor; only toString reads it, to choose the field description
     * for code 21.
     */
    @JvmField
    val type: Int

    /**
     * The three slots change meaning per role, so read each constructor to see what a method's
     * casts expect. They are public fields, and buildSettingsUrl reads them directly.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Stores the slots exactly as given with no checks; the caller must match them to what the
     * role's methods cast.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(screenRouter: ScreenRouter?, analyticsNavigationRouter: AnalyticsNavigationRouter, eventTracker: EventTracker?) {
        type = 2
        first = screenRouter
        second = analyticsNavigationRouter
        third = eventTracker
    }

    constructor(host: InputHost) {
        type = 20
        first = ValueSlot(0)
        second = h1_2(2)
        third = HostCallback(this, 24, host)
    }

    /**
     * Buffers the source and sink once here, so source() and sink() return the same buffered
     * objects on every call, while cancel() goes to the raw connection kept in first.
     */
    constructor(connection: StreamConnection) {
        type = 6
        first = connection
        second = Buffers.bufferReadable(connection.source())
        third = Buffers.bufferWritable(connection.sink())
    }

    /**
     * buildSettingsUrl reads the host name kept in third as the URL authority, and the app id and
     * versions from the AppInfo in first.
     */
    constructor(appInfo: AppInfo, context: ExecutionContext) {
        type = 16
        first = appInfo
        second = context
        third = "firebase-settings.crashlytics.com"
    }

    /**
     * third starts as an empty map; putQueryParam fills it and fetchResponse sends its entries as
     * request headers, while the map in second is appended to the URL as the query string.
     */
    constructor(url: String, queryParams: HashMap<*, *>) {
        type = 10
        first = url
        second = queryParams
        third = HashMap<String, String>()
    }

    /**
     * second is a fresh plain object used only as the lock in onBundle; third stays null until
     * onBundle puts a latch there.
     */
    constructor(connector: AnalyticsConnector) {
        type = 4
        second = Any()
        first = connector
    }

    constructor(view: View) {
        type = 5
        first = view
        // LazyThreadSafetyMode.NONE adds no synchronization, so the lazy value should first be
        // read from a single thread.
        second = lazy(LazyThreadSafetyMode.NONE, ViewLambdas(3, this))
        third = KeyboardController(view)
    }

    /**
     * prepare later calls createConfiguration from first and hands body from second to each new
     * PluginInstance. If typeOf throws, the descriptor gets a null type and construction still
     * succeeds.
     */
    constructor(createConfiguration: () -> Any?, body: (Any?) -> Unit, name: String) {
        type = 0
        first = createConfiguration
        second = body
        val instanceType: KType? = try {
            typeOf<PluginInstance<PluginConfig>>()
        } catch (e: Throwable) {
            null
        }
        third = TypedKey(name, TypeDescriptor(PluginInstance::class, instanceType))
    }

    /**
     * third starts null and loadFont fills it on first use with one reusable TypedValue.
     */
    constructor(context: Context, typedArray: TypedArray) {
        type = 14
        first = context
        second = typedArray
    }

    /**
     * The slots are set before the loop because processEmojiSequence reads the config from second
     * and matchEmojiSpan reads the glyph checker from third. Each sequence is run with
     * maxEmojiCount 1 and replaceAll true, so the glyph check is skipped.
     */
    constructor(config: EmojiConfig, spanFactory: SpanFactory, glyphChecker: PaintGlyphChecker, emojiSequences: Set<*>) {
        type = 8
        first = spanFactory
        second = config
        third = glyphChecker
        if (!emojiSequences.isEmpty()) {
            for (codePoints in emojiSequences as Set<IntArray>) {
                // Each IntArray must hold one whole sequence of code points; the String
                // constructor turns them into UTF-16, so a code point above 65535 becomes two
                // chars.
                val sequence = String(codePoints, 0, codePoints.size)
                val callback = CollectingCallback(sequence, '\u0000')
                processEmojiSequence(sequence, 0, sequence.length, 1, true, callback)
            }
        }
    }

    /**
     * A handle for one listener registered under key in the store; removeListener uses all three
     * slots.
     */
    constructor(store: ScatterStore, key: String, listener: () -> Any?) {
        type = 11
        second = store
        third = key
        first = listener
    }

    /**
     * Creates the empty containers a role needs; any code not listed leaves all three slots null.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            3 -> {
                // The LRU in first holds non-null results and the store in second holds null
                // results; the monitor in third guards both in runWithCache.
                first = LruStore(16)
                second = ScatterStore()
                third = Monitor(6)
            }
            7 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            9 -> {
                // The main thread's value lives in third, and every other thread's value lives in
                // the map held by the atomic reference. The plain object in second is the writers'
                // lock.
                first = AtomicReference(ThreadIds.emptyMap)
                second = Any()
            }
            13 -> {
                // The three node sets are read and filled by dispatchNodeUpdate, hasNodes and
                // isNodeTransient.
                first = NodeSet(23)
                second = NodeSet(23)
                third = NodeSet(23)
            }
            18 -> {
                first = ScatterStore()
            }
            else -> {}
        }
    }

    /**
     * toString describes exactly this layout for code 21; findOption scans the options in third.
     */
    constructor(addresses: List<*>?, attributes: AttributeBag?, customOptions: Array<Array<Any?>>?) {
        type = 21
        Checks.checkNotNull(addresses, "addresses are not set")
        first = addresses
        Checks.checkNotNull(attributes, "attrs")
        second = attributes
        Checks.checkNotNull(customOptions, "customOptions")
        third = customOptions
    }

    /**
     * A main-thread write goes straight to third without locking. Any other thread, under the
     * lock, either overwrites its existing entry in place or publishes the map returned by newWith
     * with the entry added.
     */
    fun putValue(value: Any?) {
        val key = ThreadIds.currentThreadId()

        if (key == MainThread.id) {
            this.third = value
            return
        }

        // The lock serialises writers, so one thread's get-then-set of the reference can't replace
        // a map that another writer has just published.
        synchronized(second!!) {
            val holder = (first as AtomicReference<ThreadMap>).get()
            val index = holder.find(key)

            if (index >= 0) {
                holder.values[index] = value
            } else {
                (first as AtomicReference<ThreadMap>).set(holder.newWith(key, value))
            }
        }
    }

    /**
     * Reads without the lock. It takes the map reference current at that moment and returns null
     * when find gives a negative index, meaning this thread has stored nothing yet.
     */
    fun getValue(): Any? {
        val key = ThreadIds.currentThreadId()

        if (key == MainThread.id) {
            return this.third
        }

        val holder = (first as AtomicReference<ThreadMap>).get()
        val value = holder.find(key)

        return if (value < 0) {
            null
        } else {
            holder.values[value]
        }
    }

    /**
     * When no list was stored under key, remove returns null and nothing is put back. The list
     * removes by equality, so first must hold the same function that was added when registering.
     */
    fun removeListener() {
        val store = second as ScatterStore
        val key = third as String
        // Take the list out and put it back only while it still has listeners.
        val listeners = (store.remove(key) as MutableList<Any?>?)?.apply { remove(first as Function0<*>) }

        if (listeners != null && !listeners.isEmpty()) {
            store.set(key, listeners)
        }
    }

    /**
     * Builds a transformed flow from the receiver through FlowOps, using a step that carries a
     * reference to this registry.
     */
    override fun DataFlow.adapt(): DataFlow {
        return FlowOps.transform(this, FlowStepLambda(null, this@FontCacheRegistry, 3))
    }

    /**
     * Valid only for the plugin role, whose constructor put the TypedKey in third.
     */
    override val key: TypedKey get() = third as TypedKey

    /**
     * Returns the buffered reader created once in the connection constructor, not the raw source.
     */
    override fun source(): ReadableStream = second as BufferedReadable

    /**
     * Cancels the raw connection in first; the buffered wrappers in second and third are not
     * touched here.
     */
    override fun cancel() {
        (first as StreamConnection).cancel()
    }

    /**
     * Bitmap drawables are wrapped with the recycler from first and encoded by the encoder in
     * second. Frame drawables go whole to the transcoder in third. A null content or any other
     * drawable class gives null.
     */
    override fun transcode(resource: ResourceHandle, options: TranscodeOptions): ResourceHandle? {
        val getObject = resource.get() as Drawable?

        return when (getObject) {
            is BitmapDrawable -> {
                (second as BitmapBytesEncoder).transcode(
                    BitmapHandle.wrap(getObject.bitmap, first as BitmapRecycler),
                    options
                )
            }

            is FrameDrawable -> {
                (third as AnimatedBytesTranscoder).transcode(resource, options)
            }

            else -> null
        }
    }

    /**
     * Returns the buffered writer created once in the connection constructor, to match source().
     */
    override fun sink(): WritableStream {
        return third as BufferedWritable
    }

    /**
     * Negating "all three trees are empty" gives true as soon as any one of the sets holds a node.
     */
    fun hasNodes(): Boolean {
        return (((first as NodeSet).tree as NodeTree).isEmpty() && ((third as NodeSet).tree as NodeTree).isEmpty() &&
                ((second as NodeSet).tree as NodeTree).isEmpty()).not()
    }

    /**
     * The lock on second makes concurrent calls take turns, so only one latch is in third at a
     * time. The latch is stored before logBundle, so an event raised while logging already finds
     * it. The wait ends at the first countDown, after 500 ms, or on an interrupt. Clearing third
     * afterwards makes later onEvent calls do nothing.
     */
    override fun onBundle(bundle: Bundle?) {
        synchronized(second!!) {
            Objects.toString(bundle)

            this.third = CountDownLatch(1)

            (first as AnalyticsConnector).logBundle(bundle)

            try {
                // Wait briefly for the "_ae" event to arrive through onEvent.
                (third as CountDownLatch).await(500, TimeUnit.MILLISECONDS)
            } catch (ie: InterruptedException) {
            }

            this.third = null
        }
    }

    /**
     * Only an event with exactly that name counts down. Other events, and events that arrive while
     * no latch is set, are ignored. It takes no lock, so it can release a waiter that holds the
     * lock.
     */
    override fun onEvent(name: String, bundle: Bundle?) {
        val countDownLatch = third as CountDownLatch?
        if (countDownLatch != null && "_ae" == name) {
            countDownLatch.countDown()
        }
    }

    /**
     * featureInstance must be a PluginInstance such as prepare returns. The body runs against a
     * fresh setup, where it can register hooks and a close action; the close action is then copied
     * to the instance, and each hook is installed into scope with its handler in list order.
     */
    override fun install(featureInstance: Any?, scope: NetClient) {
        featureInstance as PluginInstance<*>

        val setup = PluginSetup(featureInstance.key, scope, featureInstance.config)
        featureInstance.body.invoke(setup)
        featureInstance.onClose = setup.onClose

        for (hook in setup.hooks) {
            hook as PluginHook

            hook.hook.install(scope, hook.handler)
        }
    }

    /**
     * Each call makes a new configuration and lets block change it before the instance captures it
     * together with this registry's key and body.
     */
    override fun prepare(block: (Any?) -> Unit): Any {
        val config = (first as () -> Any?).invoke()
        block.invoke(config)
        return PluginInstance(third as TypedKey, config, second as (Any?) -> Unit)
    }

    /**
     * Sends a GET with 10-second connect and read timeouts to the url in first, with the map in
     * second as the query string and the map in third as headers. The finally block closes the
     * stream and disconnects even when connecting or reading throws. For an error status,
     * HttpURLConnection throws when inputStream is read, so the exception propagates and no
     * FetchResponse is built.
     */
    @Throws(IOException::class)
    fun fetchResponse(): FetchResponse {
        ThreadChecks.verifyThread()

        var connection: HttpsURLConnection? = null
        var stream: InputStream? = null
        var responseBody: String? = null

        try {
            val inputUrl = appendQueryParams(first as String, second as HashMap<*, *>)
            connection = URL(inputUrl).openConnection() as HttpsURLConnection

            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"

            for (header in (third as HashMap<*, *>).entries) {
                connection.addRequestProperty(header.key as String?, header.value as String?)
            }

            connection.connect()
            val responseCode = connection.responseCode
            stream = connection.inputStream

            // responseBody stays null only when the connection gives no stream.
            if (stream != null) {
                val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val stringBuilder = StringBuilder()

                // Reads UTF-8 text in chunks of at most 8192 chars until read returns -1; for
                // example, a 20000-char body usually takes reads of 8192, 8192 and 3616 chars.
                var readCount = reader.read(buffer)
                while (readCount != -1) {
                    stringBuilder.append(buffer, 0, readCount)
                    readCount = reader.read(buffer)
                }
                responseBody = stringBuilder.toString()
            }

            return FetchResponse(responseCode, responseBody)
        } finally {
            stream?.close()
            connection?.disconnect()
        }
    }

    companion object {
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(registry: FontCacheRegistry<*>): URL {
            // Reads the host from third and the AppInfo from first, so the argument must come from
            // the settings constructor. Uri.Builder encodes the app id segment and both version
            // values, so special characters in them can't break the path or the query.
            val builder = Uri.Builder().scheme("https").authority(registry.third as String).appendPath("spi")
                .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val appInfo = registry.first as AppInfo
            val builder1 = builder.appendPath(appInfo.appId).appendPath("settings")
            val buildInfo = appInfo.buildInfo
            val builder2 = builder1.appendQueryParameter("build_version", buildInfo.buildVersion)
                .appendQueryParameter("display_version", buildInfo.displayVersion)
            return URL(builder2.build().toString())
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(url: String, queryParams: HashMap<*, *>): String {
            val sb = StringBuilder()
            val iter = queryParams.entries.iterator()
            if (!iter.hasNext()) {
                return url
            }
            val entry = iter.next()

            sb.append(entry.key as String?).append("=")
                .append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")

            while (iter.hasNext()) {
                val next = iter.next()
                sb.append("&")
                    .append(next.key as String?)
                    .append("=")
                    .append(if (next.value != null) URLEncoder.encode(next.value as String, "UTF-8") else "")
            }

            val urlParams = sb.toString()

            if (urlParams.isEmpty()) {
                return url
            }

            var updatedUrl: String

            if (url.contains("?")) {
                if (!url.endsWith("&")) {
                    updatedUrl = url + "&"
                } else {
                    updatedUrl = url
                }

                updatedUrl += urlParams

                return updatedUrl

            } else {
                return url + "?" + urlParams
            }
        }

        @JvmStatic
        fun deleteEmojiSpan(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpanMarker::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun newArgumentsBuilder(): ArgsBuilder {
            val builder = ArgsBuilder(21)
            builder.attributes = AttributeBag.EMPTY
            builder.customOptions = Array(0) { arrayOfNulls<Any?>(2) }
            return builder
        }

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): FontCacheRegistry<Any?> {
            return FontCacheRegistry<Any?>(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }

    /**
     * Sorts a node by the ordinal of its change kind. Ordinals 0 and 1 add it to first or second
     * and always to third as well. Ordinals 2 and 3 add it only to third when node.i is non-null,
     * and otherwise to first or second. Any other ordinal throws.
     */
    fun dispatchNodeUpdate(node: LayoutNode, change: InvalidationKind) {
        when (change.ordinal) {
            0 -> (first as NodeSet).add(node).also { (third as NodeSet).add(node) }
            1 -> (second as NodeSet).add(node).also { (third as NodeSet).add(node) }
            2 -> if (node.i != null) (third as NodeSet).add(node) else (first as NodeSet).add(node)
            3 -> if (node.i != null) (third as NodeSet).add(node) else (second as NodeSet).add(node)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * True only when node.i is non-null and the node is in first or second; the set in third isn't
     * consulted.
     */
    fun isNodeTransient(node: LayoutNode): Boolean {
        val isDetached: Boolean = node.i == null
        val isPresentInPersistentSet: Boolean = ((first as NodeSet).tree as NodeTree).contains(node) ||
                ((second as NodeSet).tree as NodeTree).contains(node)
        return !isDetached && isPresentInPersistentSet
    }

    /**
     * Prefers ColorStates with the referenced resource id. It falls back to the TypedArray's own
     * getColorStateList when the index has no value, the value is not a resource reference so the
     * id is 0, or ColorStates gives null.
     */
    fun resolveColorStateList(index: Int): ColorStateList? {
        val typedArray: TypedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                val csl = ColorStates.get(first as Context, resId)
                if (csl != null) {
                    return csl
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * A non-zero id goes to DrawableLoader, and its result is returned even if null; only a
     * missing value or id 0 reaches getDrawable.
     */
    fun resolveDrawable(index: Int): Drawable? {
        val typedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val id = typedArray.getResourceId(index, 0)
            if (id != 0) {
                return DrawableLoader.load(first as Context, id)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Unlike resolveDrawable, a missing value or id 0 gives null instead of the TypedArray's
     * drawable. The load runs under the lock of the manager returned by DrawableManager.get(), so
     * callers using that same manager take turns.
     */
    fun resolveDrawableCompat(index: Int): Drawable? {
        val a: TypedArray = second as TypedArray
        if (a.hasValue(index)) {
            val resId = a.getResourceId(index, 0)
            if (resId != 0) {
                val manager = DrawableManager.get()
                val context = first as Context
                return synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resId, true)
                }
            }
        }
        return null
    }

    /**
     * Returns null without calling result when the resource id is 0 or the context is restricted.
     * The TypedValue in third is made once and reused as scratch space for every later load on
     * this instance.
     */
    fun loadFont(index: Int, style: Int, result: FontCallback): Typeface? {
        val a: TypedArray = second as TypedArray
        val resId = a.getResourceId(index, 0)
        if (resId != 0) {
            if ((third as TypedValue?) == null) {
                third = TypedValue()
            }

            val context: Context = first as Context
            val value: TypedValue = third as TypedValue

            if (!context.isRestricted) {
                return FontResources.loadFont(context, resId, value, style, result, true, false)
            }
        }

        return null
    }

    /**
     * Each inner array holds a key at index 0 and its value at index 1; the first pair whose key
     * equals OptionKeys.target wins, and no match gives null.
     */
    fun findOption(): Any? {
        val options = third as Array<Array<Any?>>
        for (i in options.indices) {
            val optionKey = options[i][0]
            if (OptionKeys.target.equals(optionKey)) {
                return options[i][1]
            }
        }
        return null
    }

    /**
     * Writes into the header map that fetchResponse sends, replacing any earlier value for the
     * same name.
     */
    fun putQueryParam(param: String, value: String) {
        (third as HashMap<String, String>)[param] = value
    }

    /**
     * Only code 21 gets the labelled field description; deepToString prints the contents of the
     * nested option pairs instead of array identities.
     */
    override fun toString(): String {
        return when (type) {
            21 -> {
                val description = Describer.describe(this)
                description.add(first as List<*>?, "addrs")
                description.add(second as AttributeBag?, "attrs")
                description.add(Arrays.deepToString(third as Array<*>?), "customOptions")
                description.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * The TypedArray must not be read after recycling, so no resolve method and no loadFont call
     * may follow on this instance.
     */
    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    /**
     * Walks the emoji trie from the config in second one code point at a time, over startIndex
     * until endIndex. Each outer pass starts an item at start, and a complete match reports the
     * range from itemStart to start to spanFactory. When replaceAll is false, a match whose glyph
     * matchEmojiSpan finds already drawable is skipped. Scanning stops after maxEmojiCount reports
     * or when onMatch returns false, and the method returns spanFactory.result().
     */
    fun processEmojiSequence(
        text: CharSequence,
        startIndex: Int,
        endIndex: Int,
        maxEmojiCount: Int,
        replaceAll: Boolean,
        spanFactory: MatchCallback
    ): Any? {
        val matcher = EmojiMatcher((second as EmojiConfig).root as EmojiNode)
        var start = startIndex
        // The first code point is read before any bounds check, so startIndex must be a valid
        // index into text.
        var codePoint = Character.codePointAt(text, start)
        var emojiCount = 0
        var canAddMore = true
        outer@ while (true) {
            val itemStart = start
            while (start < endIndex && emojiCount < maxEmojiCount && canAddMore) {
                val children = matcher.current.children
                val node: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?

                // 1: no match, 2: keep matching, 3: a complete emoji was matched
                val action: Int
                // With no match in progress, a child node starts one with a count of 1; no child
                // means this item fails.
                if (matcher.state != 2) {
                    if (node == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.current = node
                        matcher.matchedCount = 1
                        action = 2
                    }
                } else if (node != null) {
                    matcher.current = node
                    matcher.matchedCount++
                    action = 2
                } else if (codePoint == 65038) {
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = matcher.current
                    if (current.metadata != null) {
                        if (matcher.matchedCount == 1) {
                            if (!matcher.isSingleMatchAllowed()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.matched = matcher.current
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.matched = current
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                matcher.lastCodePoint = codePoint

                when (action) {
                    1 -> {
                        // A failed item restarts one code point past itemStart rather than at
                        // start. Example: if the trie has A followed by B but the text is A C, the
                        // failure at C moves start back to just after A, and C is tried as a new
                        // item.
                        start = Character.charCount(Character.codePointAt(text, itemStart)) + itemStart
                        if (start < endIndex) {
                            codePoint = Character.codePointAt(text, start)
                        }
                        continue@outer
                    }
                    2 -> {
                        // Moves past the current code point by its char count, so a code point
                        // above 65535 advances by 2.
                        start = Character.charCount(codePoint) + start
                        if (start < endIndex) {
                            codePoint = Character.codePointAt(text, start)
                        }
                    }
                    3 -> {
                        // start is not advanced here, so the code point that ended the match
                        // begins the next item. Example: in A B X where A B is an emoji, X ends
                        // the match, A B is reported, and X starts the next pass.
                        if (!replaceAll && matchEmojiSpan(text, itemStart, start, matcher.matched.metadata)) {
                            continue@outer
                        }
                        canAddMore = spanFactory.onMatch(text, itemStart, start, matcher.matched.metadata)
                        emojiCount++
                        continue@outer
                    }
                }
            }

            // Reached when the inner loop exits. If the text ended during a match, that match is
            // accepted under the same rules as one ended by a code point, as long as the count and
            // canAddMore still allow another report.
            if (matcher.state == 2 && matcher.current.metadata != null &&
                (matcher.matchedCount > 1 || matcher.isSingleMatchAllowed()) &&
                emojiCount < maxEmojiCount && canAddMore &&
                (replaceAll || !matchEmojiSpan(text, itemStart, start, matcher.current.metadata))
            ) {
                spanFactory.onMatch(text, itemStart, start, matcher.current.metadata)
            }
            return spanFactory.result()
        }
    }

    /**
     * Checks the LRU and then the null-result store under the monitor, and a hit returns its
     * stored value, which is null for a remembered null. On a miss the refresher runs with the
     * monitor released, so concurrent misses for one key may each run it and the last store wins.
     * Non-null results go to the LRU and null results to the other store.
     */
    suspend fun runWithCache(key: CacheKeySource, result: CacheRequest, refresher: SuspendLoader): Any? {
        val cacheKey = CacheKey(key)
        synchronized(third as Monitor) {
            val cached = (first as LruStore).get(cacheKey) as CacheEntry?
                ?: (second as ScatterStore).get(cacheKey) as CacheEntry?
            if (cached != null) {
                return cached.value
            }
        }

        val value = refresher.invoke()

        synchronized(third as Monitor) {
            if (value == null) {
                (second as ScatterStore).set(cacheKey, CacheEntry(null))
            } else {
                (first as LruStore).put(cacheKey, CacheEntry(value))
            }
        }

        return value
    }

    /**
     * Caches the glyph check in the two low bits of flags: 0 means not yet checked, 1 means no
     * glyph and 2 means drawable. Bit 4 is kept, and any other bits are cleared when the result is
     * stored. Returns true only for the drawable state.
     */
    fun matchEmojiSpan(cs: CharSequence, s: Int, e: Int, v: EmojiMetadata): Boolean {
        if ((v.flags and 3) == 0) {
            val checker = third as PaintGlyphChecker
            val item = v.metadataItem()
            val pos = item.fieldOffset(8)
            if (pos != 0) {
                val offset = pos + item.position
                (item.buffer as ByteBuffer).getShort(offset)
            }

            // The builder from PaintGlyphChecker.builders is created on first use and cleared
            // before each fill.
            val builders = PaintGlyphChecker.builders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val stringBuilder = builders.get() as StringBuilder
            stringBuilder.setLength(0)
            val length = e - s
            // Copies exactly the matched chars from s until e, so both halves of a surrogate pair
            // are included.
            for (i in 0 until length) {
                stringBuilder.append(cs[s + i])
            }

            // Asks whether the paint held by the checker in third can draw the copied sequence as
            // one glyph.
            val hasGlyph = GlyphSupport.hasGlyph(checker.paint, stringBuilder.toString())
            val kept = v.flags and 4

            v.flags = if (hasGlyph) kept or 2 else kept or 1
        }

        return (v.flags and 3) == 2
    }
}
