/*
 * Puts unrelated helpers behind one class that implements many interfaces. The integer type picks
 * which value getApp reads and which component createComponent builds, while the clock, digest,
 * error, array-to-entry and package-signature methods ignore it. Static helpers in the companion
 * filter and length-prefix HTTP protocol names, wrap text into formatted-text resources, and build
 * a ViewModelProvider whose factory depends on a mask bit. The only shared mutable state is the
 * companion's instance field, and no method needs to be called before another.
 */
package app.network.protocol

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.SystemClock

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.h1_2
import androidx.lifecycle.viewmodel.CreationExtras

import app.analytics.AnalyticsModule
import app.callback.ValueProvider
import app.time.TimeSource
import app.component.ComponentFactory
import config.provider.ConfigProvider
import app.context.ContextHolder
import app.digest.ProtocolSerializer
import app.identity.AccountIdentifier
import app.identity.entry.IdentifiedEntry
import app.network.buffer.BufferSink
import app.network.http.HttpProtocol
import app.provider.ProtocolProvider
import app.registry.RegisteredComponent
import app.registry.component.ProvidedComponent
import app.registry.provider.ComponentProvider
import app.resource.LocalizedText
import app.resource.fromString
import app.richtext.SingleFormattedTextResource
import app.richtext.RangeFormat
import app.telemetry.TelemetrySource
import errorhandling.ErrorHandlerHolder
import app.time.DateInstant
import app.time.InstantClock
import app.viewmodel.DefaultViewModelFactory

import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.internal.measurement.i9_2
import com.google.android.gms.internal.measurement.j9_2
import com.google.android.gms.internal.measurement.k9_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.q6_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.v6_2
import com.google.android.gms.internal.measurement.v7_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.y8_2

import java.io.EOFException
import java.security.MessageDigest
import java.time.Instant

/**
 * Only getApp and createComponent branch on type, so instances that differ in type differ only in
 * those two methods.
 */
open class ProtocolSupport(
    @JvmField val type: Int,
) : ValueProvider, ProtocolProvider, ProtocolSerializer, InstantClock, TimeSource, ComponentFactory, TelemetrySource {

    /**
     * The ContextHolder is not stored. The type is fixed at 4, which matches no case in getApp
     * (14–28) and not the 11 in createComponent, so both methods take their else branch.
     */
    constructor(contextHolder: ContextHolder) : this(4)

    // Reads the measurement flag selected by the type.
    override fun getApp(): Any? {
        // Each case first calls get() on one object's field and drops the result, then returns
        // another value cast to the shown type. A value of a different runtime type throws
        // ClassCastException, and a null cast to Boolean or Long fails as well.
        when (type) {
            14 -> {
                v6_2.b.get()
                return x6_2.a.a() as Long
            }
            15 -> {
                c9_2.b.get()
                return e9_2.a.a() as Boolean
            }
            16 -> {
                i9_2.b.get()
                return k9_2.b.a() as Boolean
            }
            17 -> {
                v6_2.b.get()
                // Cases 17, 19 and 24 read a Long and narrow it with toInt(), which keeps only the
                // low 32 bits. For example, 4294967297L becomes 1.
                return (x6_2.V.a() as Long).toInt()
            }
            // Case 18 is the only one that returns a call result directly, with no get() before it
            // and no cast.
            18 -> return q6_2.a()
            19 -> {
                v6_2.b.get()
                return (x6_2.p.a() as Long).toInt()
            }
            20 -> {
                b7_2.b.get()
                return d7_2.b.a() as Boolean
            }
            21 -> {
                v6_2.b.get()
                return x6_2.O.a() as Long
            }
            22 -> {
                v6_2.b.get()
                return x6_2.X.a() as Long
            }
            23 -> {
                w8_2.b.get()
                return y8_2.b.a() as Long
            }
            24 -> {
                v6_2.b.get()
                return (x6_2.s.a() as Long).toInt()
            }
            25 -> {
                v6_2.b.get()
                // Cases 25 and 26 cast to String?, so they are the only ones that may return null.
                return x6_2.g.a() as String?
            }
            26 -> {
                v6_2.b.get()
                return x6_2.e0.a() as String?
            }
            27 -> {
                v6_2.b.get()
                return x6_2.z.a() as Boolean
            }
            28 -> {
                t7_2.b.get()
                return v7_2.c.a() as Boolean
            }
            else -> {
                // Every type outside 14–28 lands here, including the 4 set by the secondary
                // constructor.
                j9_2.b.get()
                return l9_2.d.a() as Boolean
            }
        }
    }

    override fun nowMillis2(): Long {
        // elapsedRealtime counts milliseconds since boot, keeps counting through deep sleep and
        // does not jump with wall-clock changes, so it fits measuring intervals. now2 gives
        // calendar time instead.
        return SystemClock.elapsedRealtime()
    }

    override fun now2(): DateInstant {
        // Wall-clock time from Instant.now(), converted into the app's DateInstant by
        // ErrorHandlerHolder.
        val instantNow = Instant.now()
        return ErrorHandlerHolder.toDateInstant(instantNow)
    }

    override fun updateDigest(data: ByteArray, obj: Any?, digest: MessageDigest) {
        // Nothing is added to the digest.
    }

    override fun createComponent(owner: h1_2): Any {
        when (type) {
            // Only type 11 returns ConfigProvider(0). The AnalyticsModule lookup is cast but not
            // kept, so a wrong type there throws ClassCastException before the provider is built.
            11 -> {
                owner.a(AnalyticsModule::class.java) as AnalyticsModule
                return ConfigProvider(0)
            }
            else -> {
                // Every other type wraps what owner gives for RegisteredComponent in a new
                // ProvidedComponent on each call.
                val provider: ComponentProvider = owner.e(RegisteredComponent::class.java)
                return ProvidedComponent(provider)
            }
        }
    }

    override fun onError(priority: Int, arg2: Any?) {
        // Only priorities 6, 7 and 8 get past this guard. For those, arg2 must be null or a
        // Throwable, or the cast below throws ClassCastException.
        if (priority != 6 && priority != 7 && priority != 8) {
            return
        }
        // Error priorities carry a Throwable, which is not reported further.
        arg2 as Throwable?
    }

    override fun apply(o: Any?): Any {
        // Expects exactly [String id, AccountIdentifier]. For example, arrayOf("x") throws "Array
        // of size 2 expected but got 1". A null or non-array argument fails this cast first, and
        // wrong element types throw ClassCastException at the next two casts.
        val args = o as Array<*>
        if (args.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + args.size)
        }
        val id = args[0] as String
        val identifier = args[1] as AccountIdentifier
        return IdentifiedEntry(id, identifier)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackagesForUid(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // PackageManager throws NameNotFoundException for a package name that is not installed.
        // The signatures field can be null, which is passed through.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    companion object {
        /**
         * A plain mutable static that starts as null and has no synchronization, so every reader
         * must handle null.
         */
        @JvmField
        var instance: ProtocolSupport? = null

        // HTTP/1.0 is left out of the protocol names.
        @JvmStatic
        fun encodeProtocols(protocols: List<HttpProtocol>): ArrayList<String> {
            // For example, [HTTP_1_0, HTTP_1_1] keeps only HTTP_1_1, and a list holding only
            // HTTP_1_0 gives an empty list.
            val filtered = protocols.filter { it != HttpProtocol.HTTP_1_0 }
            // The ArrayList is sized to the filtered count and keeps the names in input order.
            return filtered.mapTo(ArrayList(filtered.size)) { it.protocol }
        }

        // Each protocol name is written after a byte holding its length.
        @JvmStatic
        @Throws(EOFException::class)
        fun serializeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val byteString = BufferSink()
            for (protocol in encodeProtocols(protocols)) {
                // The prefix is String.length, a count of chars, which equals the UTF-8 byte count
                // only for ASCII names. An 8-character ASCII name therefore adds 9 bytes: 1 for
                // the length and 8 for the text.
                byteString.writeByte(protocol.length)
                byteString.writeUtf8(protocol)
            }
            // Reads back exactly the number of bytes written, emptying the buffer into the
            // returned array. This read is what the declared EOFException refers to.
            return byteString.readByteArray(byteString.size)
        }

        @JvmStatic
        fun buildTextFromString(text: String, vararg textFormatArr: RangeFormat): SingleFormattedTextResource {
            // The raw string becomes a LocalizedText first. The formats are kept in argument
            // order, and passing none gives an empty list.
            val resource = LocalizedText.fromString(text)
            // resourceNeedsFormatting keeps its default in both builders, so plain and annotated
            // text build alike.
            return SingleFormattedTextResource(resource, textFormatArr.toList())
        }

        @JvmStatic
        fun buildTextFromAnnotated(text: LocalizedText, vararg textFormatArr: RangeFormat): SingleFormattedTextResource {
            // Takes an already built LocalizedText, so no conversion is done.
            return SingleFormattedTextResource(text, textFormatArr.toList())
        }

        @JvmStatic
        fun provideViewModel(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            mask: Int,
        ): ViewModelProvider {
            var resolvedFactory = factory
            // Bit 2 of mask replaces the given factory. With mask 2 or 3, factory is ignored and
            // the owner's default (or DefaultViewModelFactory.INSTANCE) is used; with mask 0 or 1,
            // factory is used as given.
            if ((mask and 2) != 0) {
                resolvedFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultViewModelFactory.INSTANCE
                }
            }
            // Extras come from the owner whenever it provides defaults, whatever the mask.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // If factory is null and bit 2 is clear, the !! throws NullPointerException, so
            // callers passing a null factory must set that bit.
            return ViewModelProvider(owner.viewModelStore, resolvedFactory!!, extras)
        }
    }
}
