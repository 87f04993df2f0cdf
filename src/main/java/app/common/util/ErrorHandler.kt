/*
 * Turns caught failures into the app's error state and localized text, and gathers unrelated
 * helpers that hold no state besides the two thread and loader fields. All error-state aliases end
 * in toErrorModel, which walks a throwable's cause chain. Rejected HTTP requests become repository
 * exceptions through toApiException, which reads the error body first and falls back to the
 * status. Other helpers cover preference serialization through PreferenceEncoder and
 * PreferenceDecoder, copy-on-write set arithmetic, file and resource copying, reflective
 * construction and Compose modifier materializing. In the carousel, AutoScrollPager owns the pager
 * state and a shared delay state and hands both to PagerWithIndicator, which picks the indicator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.common.util

import actions.PageSelectAction
import app.ui2.ErrorMessageMapper
import app.errors.ErrorMessages
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.datastore.core.InitializerApi
import androidx.lifecycle.ViewModel
import carousel.AutoScrollEffect
import carousel.IndicatorDotsContent
import carousel.IndicatorDragHandler
import carousel.IndicatorScrollEffect
import carousel.PagerIndicator
import codec.PreferenceDecoder
import codec.PreferenceEncoder
import codec.SerializationFailure
import dynamite.DynamiteThread
import app.resourcestate.LoginRequiredError
import app.resourcestate.ResourceStateBase
import app.resourcestate.ResponseErrorUnspecified
import app.error.Failures
import androidx.concurrent.futures.AbstractResolvableFuture.Listener
import androidx.concurrent.futures.ResolvableFuture
import androidx.concurrent.futures.AbstractResolvableFuture.Waiter
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.readRemaining
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.collections.builders.SetBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.io.readByteArray
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.EmptySerializersModule
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.utils.repository.AlzaApiException
import cz.pridador.base.utils.repository.createApiRepositoryException
import cz.pridador.base.utils.repository.LoginRequiredException
import cz.pridador.base.utils.repository.model.response.ErrorMessageResponse
import cz.pridador.eshop.R
import listing.VisibleRangeCalculation
import app.errors.ErrorMessages.genericError
import mappers.ErrorTextMapper
import pager.fractionalPage
import preferences.PreferenceStore
import slides.CarouselPages
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.FileStorage
import androidx.concurrent.futures.AbstractResolvableFuture
import app.resource.LocalizedText
import app.resource.LocalizedText.Companion.raw
import app.theme.style.LocalColorTheme
import ui.DisplayState

/**
 * The companion holds stateless helpers; subclasses supply the abstract hooks below for Waiter,
 * ResolvableFuture and AbstractResolvableFuture fields.
 */
abstract class ErrorHandler {
    /**
     * Only loaderThread and classLoader hold state here; every other member computes its result
     * from its arguments alone.
     */
    companion object {
        // Error-state mapping: every caller's variant funnels through toErrorModel, the one mapping
        // from a Throwable to the app's error state, and its text through ErrorMessageMapper.

        /** Maps a caught failure to the app's error state shown in place of the content. */
        @JvmStatic
        fun handle(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        /** A rejected request becomes the repository exception to throw in its place. */
        suspend fun handle(exception: ClientRequestException): Throwable = toApiException(exception)

        /**
         * Gives the same result as handle(ClientRequestException); both await toApiException.
         */
        suspend fun mapError(exception: ClientRequestException): Throwable = toApiException(exception)

        /**
         * The compiled form of the suspending mapping, for callers that pass their continuation
         * themselves; returns the mapped exception or COROUTINE_SUSPENDED.
         */
        fun mapClientError(exception: ClientRequestException, continuation: Continuation<Any?>): Any? =
            suspend { toApiException(exception) }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * This and the following one-argument aliases down to fromException all return
         * toErrorModel(throwable) unchanged.
         */
        @JvmStatic
        fun wrapError(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        @JvmStatic
        fun wrap(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        @JvmStatic
        fun toResourceState(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        @JvmStatic
        fun toError(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        @JvmStatic
        fun toErrorData(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        @JvmStatic
        fun toAppError(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        @JvmStatic
        fun toFailure(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        @JvmStatic
        fun toData(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        @JvmStatic
        fun fromThrowable(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        @JvmStatic
        fun fromException(throwable: Throwable): ResourceStateBase = toErrorModel(throwable)

        /**
         * The message for a failure: the description of its error state; without a failure, the
         * generic "try again later".
         */
        @JvmStatic
        fun toMessage(throwable: Throwable?): LocalizedText =
            if (throwable == null) ErrorMessages.tryAgainLater
            else ErrorMessageMapper.getErrorMessage(toErrorModel(throwable))

        /**
         * Delegates to toLocalizedText, so a null throwable yields defaultMessage rather than
         * tryAgainLater.
         */
        @JvmStatic
        fun toMessage(defaultMessage: LocalizedText, throwable: Throwable?): LocalizedText =
            toLocalizedText(defaultMessage, throwable)

        /** As toMessage, with defaultMessage where the error state has no text of its own. */
        @JvmStatic
        fun toLocalizedText(defaultMessage: LocalizedText, throwable: Throwable?): LocalizedText =
            if (throwable == null) defaultMessage
            else ErrorMessageMapper.getErrorMessageWith(toErrorModel(throwable), defaultMessage)

        /**
         * Same as toLocalizedText with a default; a null throwable returns defaultMessage
         * untouched.
         */
        @JvmStatic
        fun describeError(defaultMessage: LocalizedText, throwable: Throwable?): LocalizedText =
            toLocalizedText(defaultMessage, throwable)

        /**
         * Another alias of toLocalizedText(defaultMessage, throwable).
         */
        @JvmStatic
        fun withCause(defaultMessage: LocalizedText, throwable: Throwable?): LocalizedText =
            toLocalizedText(defaultMessage, throwable)

        /**
         * Goes through toMessage, so null gives tryAgainLater and any other throwable gets the
         * mapper's own text, with no caller default.
         */
        @JvmStatic
        fun toLocalizedText(throwable: Throwable?): LocalizedText = toMessage(throwable)

        /**
         * Alias of toMessage(throwable); the following one-argument variants down to
         * toMessageTitle are the same.
         */
        @JvmStatic
        fun describeError(throwable: Throwable?): LocalizedText = toMessage(throwable)

        @JvmStatic
        fun describe(throwable: Throwable?): LocalizedText = toMessage(throwable)

        @JvmStatic
        fun toErrorText(throwable: Throwable?): LocalizedText = toMessage(throwable)

        @JvmStatic
        fun toGenericText(throwable: Throwable?): LocalizedText = toMessage(throwable)

        @JvmStatic
        fun toMessageTitle(throwable: Throwable?): LocalizedText = toMessage(throwable)

        // Modifier materializing: compiled composables pass their Composer explicitly.

        @JvmStatic
        fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

        /**
         * Despite the name, this only materializes the modifier against the given composer, like
         * every alias in this group.
         */
        @JvmStatic
        fun composed(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

        @JvmStatic
        fun wrappedIfNeeded(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

        @JvmStatic
        fun applyModifierOnce(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

        @JvmStatic
        fun resolveModifier(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

        @JvmStatic
        fun rememberModifier(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

        @JvmStatic
        fun withErrorHandling(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

        /**
         * Null is a no-op, and only an IOException from close is swallowed; a RuntimeException
         * from close still propagates.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: IOException) {
                }
            }
        }

        /**
         * The raw stream is opened here and closed in finally whether the copy succeeds, fails or
         * throws; an unknown resId throws before the file is touched.
         */
        fun copyRawResource(file: File, resources: Resources, resId: Int): Boolean {
            var stream: InputStream? = null
            return try {
                stream = resources.openRawResource(resId)
                copyStreamToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        /**
         * Copies from the stream's current position to its end; the stream stays open for the
         * caller. Returns false on any IOException, and the file may then hold only part of the
         * data.
         */
        fun copyStreamToFile(file: File, stream: InputStream): Boolean {
            // Permits disk writes on this thread for the copy; the previous policy is restored in
            // finally, so the relaxation never outlasts the call.
            val threadPolicy = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            try {
                // With append false, any existing content of the file is truncated before the
                // first write.
                out = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val len = stream.read(buffer)
                    // read returns -1 only at end of stream; a zero-length read still loops.
                    if (len == -1) break
                    out.write(buffer, 0, len)
                }
                return true
            } catch (e: IOException) {
                return false
            } finally {
                closeQuietly(out)
                StrictMode.setThreadPolicy(threadPolicy)
            }
        }
        /**
         * Both fields are public; getDynamiteClassLoader reads and writes them only while holding
         * the companion's monitor.
         */
        var loaderThread: Thread? = null
        var classLoader: ClassLoader? = null

        /**
         * Returns the cached loader once it is non-null; while it is null, each call searches for
         * the thread (if not yet found) and reads its context loader again.
         */
        fun getDynamiteClassLoader(): ClassLoader? {
            synchronized(this) {
                if (classLoader == null) {
                    var threadToUse: Thread?
                    val loaderThreadInstance = loaderThread
                    // A failed search leaves loaderThread null, so the next call searches again.
                    if (loaderThreadInstance == null) {
                        val mainLooper = android.os.Looper.getMainLooper()
                        val loopThread = mainLooper.thread
                        val threadGroup = loopThread.threadGroup
                        // The search starts from the main thread's group, so a missing helper
                        // group is created beneath it.
                        loaderThread = findDynamiteThread(threadGroup)
                        threadToUse = loaderThread
                    } else {
                        threadToUse = loaderThread
                    }

                    if (threadToUse != null) {
                        // Reads the thread's context loader while holding that thread's monitor.
                        synchronized(threadToUse) {
                            try {
                                // A SecurityException leaves classLoader null, so a later call
                                // retries.
                                classLoader = threadToUse.contextClassLoader
                            } catch (ignore: SecurityException) {
                            }
                        }
                    }
                }
                return classLoader
            }
        }

        // Finds the "GmsDynamite" thread in the "dynamiteLoader" group, starting one when it is missing.
        private fun findDynamiteThread(threadGroup: ThreadGroup?): Thread? {
            // With no group to search, nothing is created and the caller caches nothing.
            if (threadGroup == null) return null
            // The lock is the Void class object, shared with any other code that synchronizes on
            // it. It keeps two searches from both creating a group or thread.
            synchronized(java.lang.Void::class.java) {
                var result: Thread? = null
                try {
                    // Active counts are estimates. enumerate fills at most the array length, also
                    // walks subgroups, and leaves unused slots null, hence the null-safe name
                    // checks.
                    val activeGroupCount = threadGroup.activeGroupCount()
                    val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                    threadGroup.enumerate(groups)

                    var dynamiteLoaderGroup: ThreadGroup? = null
                    for (group in groups) {
                        if ("dynamiteLoader" == group?.name) {
                            dynamiteLoaderGroup = group
                            break
                        }
                    }

                    if (dynamiteLoaderGroup == null) {
                        // Created only when no group of that name exists anywhere below
                        // threadGroup.
                        dynamiteLoaderGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                    }

                    val activeCount = dynamiteLoaderGroup.activeCount()
                    val threads = arrayOfNulls<Thread>(activeCount)
                    dynamiteLoaderGroup.enumerate(threads)

                    for (thread in threads) {
                        if ("GmsDynamite" == thread?.name) {
                            result = thread
                            break
                        }
                    }

                    if (result == null) {
                        // A new thread starts with a null context loader, so the call that creates
                        // it caches nothing and later calls read the loader again.
                        result = DynamiteThread(dynamiteLoaderGroup, "GmsDynamite")
                        result.contextClassLoader = null
                        result.start()
                    }
                } catch (ignore: SecurityException) {
                }
                // After a SecurityException the result is whatever was found before it, possibly
                // null.
                return result
            }
        }

        fun createFileStorage(file: File): CacheStorage {
            // File-backed cache storage whose disk work runs on the IO dispatcher.
            return FileStorage(file, Dispatchers.IO)
        }

        // Entries stored under the "cz.pridador." prefix, keyed without the prefix.
        fun getAlzaPreferenceEntries(store: PreferenceStore): List<Pair<String, String>> {
            // Only keys starting with the prefix are returned; a stored null becomes an empty
            // string. For example, the prefix followed by "a" stored as "1" yields ("a", "1").
            val sharedPref = store.prefs
            return sharedPref.all.keys
                .filter { it.startsWith("cz.pridador.") }
                .map { key ->
                    val storedValue = sharedPref.getString(key, "") ?: ""
                    Pair(key.removePrefix("cz.pridador."), storedValue)
                }
        }

        fun writeAlzaPreferences(store: PreferenceStore, entries: List<Pair<String, String>>) {
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Inverse of getAlzaPreferenceEntries: each key gets the prefix again, so a read
                // followed by a write stores entries under the same keys.
                store.putString("cz.pridador." + entry.first, entry.second)
            }
        }

        fun readStringSet(store: PreferenceStore, key: String): Set<String> {
            // A missing key or data that fails to decode yields an empty set through
            // deserializeOrDefault.
            return deserializeOrDefault(store, SetSerializer(String.serializer()), key, emptySet())
        }

        fun saveStringSet(store: PreferenceStore, key: String, value: Set<String>) {
            // Written with the same set serializer that readStringSet reads with, so the two
            // round-trip.
            saveSerializable(store, SetSerializer(String.serializer()), key, value)
        }

        fun toErrorMessage(throwable: Throwable): LocalizedText {
            // The generic error text is the fallback when neither the throwable nor its direct
            // cause maps to text.
            return mapErrorOrDefault(genericError, throwable)
        }

        fun isSuccessStatus(status: HttpStatusCode): Boolean {
            // Only 2xx counts: 204 gives true, while 199 and 304 give false.
            return status.value in 200..299
        }

        @JvmStatic
        fun materializeModifier(modifier: Modifier, composer: Composer): Modifier {
            return composer.materialize(modifier)
        }

        fun materializeModifierInGroup(modifier: Modifier, composer: Composer): Modifier {
            // Start and end must pair on every path; the group has a fixed key for this call site.
            composer.startReplaceGroup(439770924)
            val materialized = materializeModifier(modifier, composer)
            composer.endReplaceGroup()
            return materialized
        }

        fun composedModifier(modifier: Modifier, factory: @Composable Modifier.() -> Modifier): Modifier {
            // The factory runs when the modifier is materialized at each composition site, not
            // here.
            return modifier.composed(factory = factory)
        }

        @JvmStatic
        fun checkProvidesNotNull(instance: Any?) {
            // Only null fails; any other value, including an empty one, passes.
            if (instance == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Square of side 2·radius around center: radius 5 at (10, 20) gives left 5, top 15, right
         * 15, bottom 25.
         */
        fun inflateRect(radius: Float, center: Offset): Rect {
            return Rect(
                center.x - radius,
                center.y - radius,
                center.x + radius,
                center.y + radius
            )
        }

        /**
         * offset (3, 4) with size 10×20 gives the rect (3, 4, 13, 24); a negative size gives right
         * < left.
         */
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect {
            val left = offset.x
            val top = offset.y
            val right = size.width + left
            val bottom = size.height + top
            return Rect(left = left, top = top, right = right, bottom = bottom)
        }

        /**
         * With no primary exception, a failure in close propagates. With one, the close failure is
         * attached to it as suppressed and swallowed, and the caller still throws the primary.
         */
        fun closeFinally(closeable: AutoCloseable?, exception: Throwable?) {
            if (closeable == null) {
                return
            }
            if (exception == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (suppressed: Throwable) {
                    exception.addSuppressed(suppressed)
                }
            }
        }

        // Runs the migration step, then every collected clean-up; clean-up failures are thrown together at the end.
        suspend fun forEachParallel(migrations: List<Any?>, api: InitializerApi<Any?>) {
            // Filled by the transform while updateData runs; only entries added there are run
            // below.
            val cleanUps = ArrayList<suspend () -> Unit>()
            // If updateData throws, no clean-up runs and the exception propagates.
            api.updateData(MigrationTransform(migrations, cleanUps))
            var suppressedException: Throwable? = null
            // Clean-ups run one after another in the order they were added, and a failure does not
            // stop the rest.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // The first failure becomes the thrown exception, and later ones are added to
                    // it as suppressed.
                    if (suppressedException == null) {
                        suppressedException = e
                    } else {
                        suppressedException.addSuppressed(e)
                    }
                }
            }
            if (suppressedException != null) {
                throw suppressedException
            }
        }

        /**
         * LoginRequiredException is checked before the generic API exception. Any other throwable
         * defers to its cause, recursively.
         */
        fun toErrorModel(throwable: Throwable): ResourceStateBase {
            return when (throwable) {
                is LoginRequiredException -> {
                    LoginRequiredError(description = throwable.payload)
                }
                is AlzaApiException -> {
                    ResponseErrorUnspecified(throwable)
                }
                else -> {
                    // A non-null cause always produces a result, so only the innermost throwable
                    // of an unmatched chain reaches Failures.unknown. For example, a wrapper
                    // around a LoginRequiredException still yields LoginRequiredError.
                    throwable.cause?.let { toErrorModel(it) } ?: Failures.unknown(throwable)
                }
            }
        }

        fun <T> saveSerializable(store: PreferenceStore, serializer: SerializationStrategy<T>, key: String, data: T) {
            // Each call uses a fresh empty module, so no contextual or polymorphic serializers are
            // available during encoding.
            val serializersModule = EmptySerializersModule()
            serializer.serialize(PreferenceEncoder(store, key, serializersModule), data)
        }

        /**
         * SYSTEM maps to -1, LIGHT to 1 and DARK to 2; the when is exhaustive, so a new enum
         * constant must be added here.
         */
        fun themeModeToValue(mode: ThemeMode): Int {
            return when (mode) {
                ThemeMode.SYSTEM -> -1
                ThemeMode.LIGHT -> 1
                ThemeMode.DARK -> 2
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun asNullableSerializer(serializer: KSerializer<Any>): KSerializer<Any?> {
            // A serializer that already accepts null is returned as-is rather than wrapped a
            // second time.
            if (serializer.descriptor.isNullable) return serializer as KSerializer<Any?>
            return serializer.nullable
        }

        /**
         * The real parent takes precedence; the tag is consulted only for a view that has no
         * parent.
         */
        fun findDisjointParent(view: View): ViewParent? {
            val tagParent = view.parent
            if (tagParent != null) {
                return tagParent
            }
            // A tag set to something that is not a ViewParent is treated as absent.
            val viewParent = view.getTag(R.id.view_tree_disjoint_parent)
            if (viewParent is ViewParent) {
                return viewParent
            } else {
                return null
            }
        }

        fun singletonSet(element: Any?): Set<Any?> {
            // Collections.singleton returns an immutable set; adding to or removing from it throws
            // UnsupportedOperationException.
            val r = java.util.Collections.singleton(element)
            return r
        }

        fun getFirebaseMessagingPrefs(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            // The application context is preferred so every caller gets the same private
            // preferences file; mode 0 is MODE_PRIVATE.
            if (applicationContext != null) {
                return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
            } else {
                return context.getSharedPreferences("com.google.firebase.messaging", 0)
            }
        }

        // Returns a new empty file in the cache directory, or null when none could be created.
        fun createFontTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The prefix holds the process and thread ids, so concurrent callers use different
            // names.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            // Up to 100 candidate names are tried. createNewFile returns false for an existing
            // file, so that name is skipped, and an IOException moves on to the next name as well.
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        fun mapFile(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                // use closes the descriptor and the stream on every exit; a NIO mapping stays
                // valid after its channel is closed.
                contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        return null
                    }
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // Maps the whole file read-only; a zero-length file gives an empty buffer.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // Any IOException, including a file that cannot be opened, yields null.
                return null
            }
        }

        fun toSemanticsNode(layoutNode: LayoutNode, isFake: Boolean): SemanticsNode {
            // Precondition: the layout node has a semantics modifier node, otherwise !! throws
            // NullPointerException.
            val semanticsModifierNode = layoutNode.nodes.head(Nodes.Semantics)!!
            // A node with no semantics configuration gets an empty one, so the resulting
            // SemanticsNode never has a null configuration.
            return SemanticsNode(
                semanticsModifierNode.node,
                isFake,
                layoutNode,
                layoutNode.semanticsConfiguration ?: SemanticsConfiguration()
            )
        }

        /**
         * Checks only the first size slots, and the message names the first null index; a size
         * greater than the array length throws ArrayIndexOutOfBoundsException.
         */
        fun checkNotNullArray(size: Int, array: Array<Any?>) {
            for (i in 0 until size) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        fun mapSerializerOf(keySerializer: KSerializer<Any?>, valueSerializer: KSerializer<Any?>): KSerializer<Map<Any?, Any?>> {
            return MapSerializer(keySerializer, valueSerializer)
        }

        fun listSerializerOf(elementSerializer: KSerializer<Any?>): KSerializer<List<Any?>> {
            return ListSerializer(elementSerializer)
        }

        /**
         * Same check as checkNotNullArray: the first null among the first size slots throws with
         * its index.
         */
        fun checkNotNullElements(size: Int, array: Array<Any?>) {
            for (i in 0 until size) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        /**
         * Cancels with no cause, so receivers see a cancellation rather than a failure.
         */
        fun cancelChannel(channel: ReceiveChannel<*>) {
            channel.cancel()
        }

        // On failure the decoder is reset to its starting position and the default is returned.
        fun <T> deserializeOrDefault(store: PreferenceStore, deserializer: DeserializationStrategy<T>, key: String, defaultValue: T): T {
            val serializersModule = EmptySerializersModule()
            val decoder = PreferenceDecoder(store, key, serializersModule)
            // Only SerializationFailure is handled here; other exceptions from deserialize
            // propagate.
            return try {
                deserializer.deserialize(decoder)
            } catch (e: SerializationFailure) {
                // Resets the decoder to its starting state, with only the root key at index 0 and
                // depth 0, before the default is returned.
                decoder.keyStack.clear()
                decoder.indexStack.clear()
                decoder.depth = 0
                decoder.keyStack.addLast(key)
                decoder.indexStack.addLast(0)
                defaultValue
            }
        }

        /**
         * Requires a public no-argument constructor; a missing or non-public one, or abstract
         * instantiation, becomes RuntimeException naming the class.
         */
        fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
            val ctor = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw java.lang.RuntimeException("Cannot create an instance of $modelClass", e)
            }
            if (!java.lang.reflect.Modifier.isPublic(ctor.modifiers)) {
                throw java.lang.RuntimeException("Cannot create an instance of $modelClass")
            }
            return try {
                ctor.newInstance()
            } catch (e: InstantiationException) {
                throw java.lang.RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw java.lang.RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 the public factory is used. Messages from the returned handler are
            // asynchronous, so they are not held back by synchronization barriers.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                // Before API 28 the reflective constructor (Looper, Callback, boolean) is tried
                // with async true and a null callback.
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // When that constructor cannot be found or called, an ordinary synchronous Handler
                // is returned instead.
                return Handler(looper)
            } catch (e: InstantiationException) {
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // When the constructor itself throws, the cause is rethrown directly if it is a
                // RuntimeException or Error, and wrapped otherwise.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        fun minusElement(set: Set<Any?>, element: Any?): Set<Any?> {
            var first = true
            // A new insertion-ordered set is always returned; the input set is never modified.
            var result = java.util.LinkedHashSet<Any?>(mapCapacity(set.size))
            val iterator = set.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Only the first equal item is dropped. Removing an absent element returns an
                // equal copy.
                if (first && item == element) {
                    first = false
                } else {
                    result.add(item)
                }
            }
            return result
        }

        fun plusElement(set: Set<Any?>, element: Any?): Set<Any?> {
            val result = java.util.LinkedHashSet<Any?>(mapCapacity(set.size + 1))
            result.addAll(set)
            // An element already present leaves the size unchanged and keeps its original
            // position; a new one goes last.
            result.add(element)
            return result
        }

        fun plusAll(set: Set<Any?>, elements: Iterable<Any?>): Set<Any?> {
            val elementsSize = (elements as? Collection<*>)?.size
            // Capacity is the sum when the size of elements is known, otherwise twice the set's
            // size; for example, 3 plus a 4-element list gives 7.
            val capacity = if (elementsSize != null) set.size + elementsSize else set.size * 2
            val result = java.util.LinkedHashSet<Any?>(mapCapacity(capacity))
            result.addAll(set)
            result.addAll(elements)
            return result
        }

        fun minusAll(set: Set<Any?>, elements: Iterable<Any?>): Set<Any?> {
            // A plain Iterable is copied into a list once, so it is traversed only a single time.
            val elementsList = elements as? Collection<Any?> ?: elements.toList()
            // Nothing to remove: an unchanged copy is returned rather than the input itself.
            if (elementsList.isEmpty()) {
                return set.toSet()
            }
            // When elements is a Set, each item is tested with contains; otherwise removeAll runs
            // on a copy.
            if (elementsList is Set) {
                val result = java.util.LinkedHashSet<Any?>()
                for (e in set) {
                    if (!elementsList.contains(e)) {
                        result.add(e)
                    }
                }
                return result
            }
            val result2 = java.util.LinkedHashSet<Any?>(set)
            result2.removeAll(elementsList)
            return result2
        }

        fun finishSetBuilder(builder: SetBuilder<Any?>): Set<Any?> {
            // The returned set is the builder's result; the builder is not reused here.
            return builder.build()
        }

        fun checkContentLength(contentLength: Long?, bodySize: Long, method: HttpMethod) {
            // The check is skipped for an unknown or negative length and for HEAD, whose responses
            // carry a length but no body.
            if (contentLength == null || contentLength < 0L || method == HttpMethod.Head) {
                return
            }
            // Any difference fails: a header of 100 with 90 bytes read throws.
            if (contentLength != bodySize) {
                throw IllegalStateException(
                    "Content-Length mismatch: expected $contentLength bytes, but received $bodySize bytes"
                )
            }
        }

        suspend fun readResponseBytes(response: HttpResponse): ByteArray {
            // Reads the whole remaining body into memory, so large responses cost their full size.
            return response.bodyAsChannel().readRemaining().readByteArray()
        }

        fun mapErrorOrDefault(defaultMessage: LocalizedText, throwable: Throwable): LocalizedText {
            // Tries the throwable, then only its direct cause (one level), then the default.
            val mapper = ErrorTextMapper(8)
            return mapper(throwable) ?: throwable.cause?.let { mapper(it) } ?: defaultMessage
        }

        // Prefers the message from the error body; otherwise builds an exception from the HTTP status.
        suspend fun toApiException(exception: ClientRequestException): Throwable {
            // A body that cannot be decoded is treated as missing instead of failing the mapping.
            val errorResponse = runCatching { exception.response.body<ErrorMessageResponse>() }.getOrNull()
            // An empty message counts as absent, so the status-based path below is used.
            val message = errorResponse?.message?.takeIf { it.isNotEmpty() }
            if (message != null) {
                return AlzaApiException(LocalizedText.raw(message), exception.message)
            }
            val response = exception.response
            // Built from status code, reason phrase and request host; a 404 passes 404, "Not
            // Found" and the host.
            return createApiRepositoryException(response.status.value, response.status.description, response.request.url.host)
        }

        @Composable
        fun AutoScrollPager(
            pageCount: Int,
            showIndicator: Boolean = true,
            pageContent: ComposableLambda,
            overlay: ComposableLambda,
        ) {
            // The page count is read through a lambda, so the pager state follows later values of
            // pageCount.
            val pagerState = rememberPagerState(pageCount = { pageCount })
            val scope = rememberCoroutineScope()
            // One delay state, starting at 4000, is shared by both effects and the dot indicator.
            val autoScrollDelay = remember { mutableLongStateOf(4000L) }
            // Keyed on pageCount, so the effect restarts when the page count changes. Its block is
            // remembered with the scope and pager state.
            LaunchedEffect(
                pageCount,
                null,
                remember(pageCount, scope, pagerState) {
                    AutoScrollEffect(pageCount, scope, pagerState, autoScrollDelay, 0)
                },
            )
            // Second effect with the same keys and inputs, differing only in its final argument.
            LaunchedEffect(
                pageCount,
                null,
                remember(scope, pageCount, pagerState) {
                    AutoScrollEffect(pageCount, scope, pagerState, autoScrollDelay, 1)
                },
            )
            // The delay state passed here is never null, so the indicator below is always
            // DotsIndicator when it is shown.
            PagerWithIndicator(pagerState, autoScrollDelay, showIndicator, pageContent, overlay)
        }

        @Composable
        fun DotsIndicator(
            modifier: Modifier,
            pagerState: PagerState,
            pageCount: Int,
            onPageSelect: (Int) -> Unit,
            autoScrollDelay: MutableLongState?,
        ) {
            val colors = LocalColorTheme.current
            val haptic = LocalHapticFeedback.current
            val density = LocalDensity.current
            // Computed once per composition site, keeping the first pageCount: 4 pages give
            // 80/4+10 = 30 dp in pixels, and 0 pages are coerced to 1, giving 90 dp.
            val swipeThreshold = remember {
                with(density) { (80f / pageCount.coerceAtLeast(1) + 10).dp.toPx() }
            }
            val dragOffset = remember { mutableFloatStateOf(0f) }
            val isDragging = remember { mutableStateOf(false) }
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            // The visible range is derived from the list state, so the reads below recompose only
            // when the pair changes.
            val visibleRange = remember { derivedStateOf(VisibleRangeCalculation(listState, 10)) }.value
            val firstVisible = visibleRange.first
            val lastVisible = visibleRange.second
            // The pill-shaped gray background appears only while a drag is in progress.
            Box(
                modifier = modifier.background(
                    color = if (isDragging.value) colors.gray3 else Color.Transparent,
                    shape = RoundedCornerShape(50),
                ),
                contentAlignment = Alignment.Center,
            ) {
                val dotSize = 8.dp
                // The active dot is wider while auto-scroll progress is shown.
                val activeDotWidth = if (autoScrollDelay != null) 22.dp else dotSize
                // position is the fractional page. For 2.25, page is 2 and the extra width is
                // 0.25·(22−8) = 3.5 dp.
                val position = fractionalPage(pagerState)
                val page = position.toInt()
                val activeDotExtraWidth = position % 1 * (activeDotWidth - dotSize)
                // Remembered constants passed to the scroll effect alongside the dot size.
                val visibleDots = remember { 5 }
                val edgeDots = remember { 2 }
                // Restarts whenever page changes, keeping the active dot within the visible window
                // of the row.
                LaunchedEffect(
                    page,
                    remember(scope, firstVisible, lastVisible, listState, page, pageCount, density) {
                        IndicatorScrollEffect(
                            scope, firstVisible, lastVisible, listState, page, pageCount, density,
                            dotSize, dotSize, visibleDots, edgeDots,
                        )
                    },
                )
                val flingBehavior = rememberSnapFlingBehavior(listState)
                // Gets swipeThreshold, the drag state and the pager, so a drag can change the page
                // through onPageSelect.
                val dragHandler = remember(haptic, pagerState, pageCount, onPageSelect) {
                    IndicatorDragHandler(swipeThreshold, pageCount, haptic, onPageSelect, pagerState, isDragging, dragOffset)
                }
                // Rebuilt whenever position changes, which happens on every frame of a page
                // scroll.
                val dotsContent = remember(
                    firstVisible, pageCount, lastVisible, page, activeDotWidth, activeDotExtraWidth,
                    position, autoScrollDelay, colors, pagerState,
                ) {
                    IndicatorDotsContent(
                        activeDotWidth, activeDotExtraWidth, position, dotSize, dotSize, dotSize,
                        pageCount, page, firstVisible, lastVisible, colors, pagerState, autoScrollDelay,
                    )
                }
                // Width is capped at one 16 dp step per dot, for at most 8 dots, plus the active
                // dot. 5 pages give 16·4+22 = 86 dp, and 12 pages give 16·7+22 = 134 dp. User
                // scrolling is disabled, so only the effect and the drag handler move it.
                LazyRow(
                    modifier = Modifier
                        .padding(dotSize)
                        .widthIn(max = (dotSize + dotSize) * (pageCount.coerceAtMost(8) - 1) + activeDotWidth)
                        .pointerInput(Unit, dragHandler),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(dotSize),
                    verticalAlignment = Alignment.CenterVertically,
                    flingBehavior = flingBehavior,
                    userScrollEnabled = false,
                    content = dotsContent,
                )
            }
        }

        @Composable
        fun PagerWithIndicator(
            pagerState: PagerState,
            autoScrollDelay: MutableLongState?,
            showIndicator: Boolean,
            pageContent: ComposableLambda,
            overlay: ComposableLambda,
        ) {
            // The 12 dp spacer sits above the pages, and the indicator goes below them.
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(12.dp))
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    CarouselPages(pagerState, overlay, pageContent)
                }
                // A single page, or showIndicator false, shows no indicator.
                if (showIndicator && pagerState.pageCount > 1) {
                    Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                        // A delay state selects the draggable dot indicator; without one, the
                        // plain indicator is used.
                        if (autoScrollDelay != null) {
                            val scope = rememberCoroutineScope()
                            // The page-select action is remembered per scope and pager state and
                            // is given a fixed argument of 12.
                            DotsIndicator(
                                pageCount = pagerState.pageCount,
                                modifier = Modifier.padding(8.dp),
                                onPageSelect = remember(scope, pagerState) { PageSelectAction(scope, 12, pagerState) },
                                pagerState = pagerState,
                                autoScrollDelay = autoScrollDelay,
                            )
                        } else {
                            PagerIndicator(pagerState, Modifier.padding(8.dp))
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclass hooks; nothing in the companion calls them, and they share none of its state.
     */
    abstract fun putThread(waiter: Waiter, thread: Thread)

    abstract fun casValue(future: ResolvableFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture<*>, expect: Waiter?, update: Waiter?): Boolean

    abstract fun casListeners(future: AbstractResolvableFuture<*>, expect: Listener?, update: Listener?): Boolean

    abstract fun getWaiters(future: AbstractResolvableFuture<*>): Waiter?

    abstract fun getListeners(future: AbstractResolvableFuture<*>): Listener?

    abstract fun show(display: DisplayState)

    abstract fun showError(throwable: Throwable)

    abstract fun putNext(waiter: Waiter, next: Waiter?)
}
