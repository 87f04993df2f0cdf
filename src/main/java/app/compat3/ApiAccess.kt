/*
 * Groups many unrelated interface implementations in one class; only get() reads kind, and every
 * other override acts the same for any kind. get() picks one of sixteen reads by kind, and most
 * branches call get() on a holder before returning a cast a() value. The cache methods work
 * together: prepare builds a CacheHandler from a configured CacheConfig, key returns that
 * handler's plugin key, and install hooks the handler into a client's send and receive pipelines.
 * The socket methods pair up as well: matchesSocket tests a class name prefix, and createAdapter
 * finds the OpenSSLSocketImpl class to wrap.
 */
package app.compat3

import androidx.lifecycle.h1_2
import io.ktor.util.AttributeKey
import blocks.InterceptorBlock
import cache.CacheConfig
import cache.CacheHandler
import callback.CallbackHandler
import cert.CertificateSource
import cleanup.Cleaner
import cleanup.CleanupAction
import cleanup.CleanupReference
import io.ktor.client.HttpClient
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.c7
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.measurement.u9
import com.google.android.gms.internal.measurement.v6_2
import com.google.android.gms.internal.measurement.x6_2
import functions.ConfigBlock
import resource.handles.Consumer2
import io.reactivex.exceptions.OnErrorNotImplementedException
import javax.net.ssl.SSLSocket
import noresult.NoResultProvider
import phases.Phase
import plugins.ConfirmZipState
import receive.ReceivePhases
import app.http.response.ResponsePlugin
import resource.ResourceHandler
import ssl.CancellationReasonContinuation
import ssl.OpenSslAdapter
import ssl.SocketAdapter
import storage.CacheStorage
import stores.StoreProvider
import tasks.TaskRunnable
import app.bridge.TelemetrySource
import text.StringExtensions
import app.trace.StackTraceTransformer
import io.reactivex.plugins.RxJavaPlugins

public class ApiAccess(
    public val kind: Int
) : NoResultProvider, CallbackHandler,
    Consumer2, ResourceHandler,
    CancellationReasonContinuation, CertificateSource, StackTraceTransformer, ConfirmZipState, TelemetrySource {

    /**
     * The result may be a Boolean, Long, Int or nullable String depending on kind, so a caller
     * must cast for the kind it built. A kind outside 14 to 28 does not fail but takes the else
     * branch.
     */
    override fun get(): Any? = when (kind) {
        14 -> {
            // The holder's get() result is discarded; only the following a() value is returned.
            c9_2.b.get()
            e9_2.d.a() as Boolean
        }
        15 -> g7_2.c()
        16 -> {
            k8_2.b.get()
            m8_2.a.a() as Boolean
        }
        17 -> u6_2.a()
        18 -> u9.a()
        19 -> {
            v6_2.b.get()
            x6_2.d0.a() as Long
        }
        20 -> {
            v6_2.b.get()
            x6_2.h.a() as Long
        }
        21 -> {
            v6_2.b.get()
            x6_2.y.a() as Long
        }
        22 -> {
            v6_2.b.get()
            x6_2.D.a() as Long
        }
        23 -> {
            v6_2.b.get()
            (x6_2.q.a() as Long).toInt()
        }
        24 -> {
            v6_2.b.get()
            x6_2.M.a() as Long
        }
        25 -> {
            v6_2.b.get()
            // The nullable String cast lets null through, while the Boolean and Long casts throw
            // on null.
            x6_2.A.a() as String?
        }
        26 -> {
            v6_2.b.get()
            x6_2.H.a() as Long
        }
        27 -> {
            c9_2.b.get()
            e9_2.b.a() as Boolean
        }
        28 -> {
            a7_2.b.get()
            (c7.a.a() as Long).toInt()
        }
        else -> {
            v6_2.b.get()
            x6_2.E.a() as String?
        }
    }

    override fun accept(value: Any?) {
        // A non-Throwable value throws ClassCastException here, before RxJavaPlugins is reached.
        val error = value as Throwable
        RxJavaPlugins.onError(OnErrorNotImplementedException(error))
    }

    override fun matchesSocket(socket: SSLSocket): Boolean =
        StringExtensions.startsWith(socket.javaClass.name, "com.google.android.gms.org.conscrypt.", false)

    override fun reset() {
    }

    override fun prepare(block: ConfigBlock): Any {
        val config = CacheConfig()
        config.firstStore = StoreProvider(3)
        config.secondStore = StoreProvider(3)
        val firstStorage = CacheStorage()
        val secondStorage = CacheStorage()
        // The block runs after the default stores are set and before the handler is built, so any
        // store it assigns is the one passed to CacheHandler.
        block.invoke(config)
        return CacheHandler(firstStorage, secondStorage, config.firstStore, config.secondStore)
    }

    override fun readLog(): String? = null

    override fun create(container: h1_2): Any {
        val cleaner = Cleaner()
        val action = CleanupAction(0)
        val queue = cleaner.queue
        val references = cleaner.references
        references.add(CleanupReference(cleaner, queue, references, action))
        val drainer = TaskRunnable(queue, 26, references)
        val thread = Thread(drainer, "MlKitCleaner")
        // As a daemon, the drainer never keeps the JVM alive by itself. It is started before the
        // cleaner is returned.
        thread.isDaemon = true
        thread.start()
        return cleaner
    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        // For 3000 frames this keeps indices 0 to 511 and 2488 to 2999.
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        // The two copies fill all 1024 slots, so no null remains and the cast holds.
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

    override val key: AttributeKey<*>
        get() = CacheHandler.pluginKey

    @Throws(NoSuchMethodException::class)
    override fun createAdapter(socket: SSLSocket): SocketAdapter {
        val socketClass: Class<*> = socket.javaClass
        var current: Class<*> = socketClass
        // Matching is by simple name, so a class of that name in any package ends the walk.
        // Reaching a class with no superclass throws AssertionError.
        while (current.simpleName != "OpenSSLSocketImpl") {
            current = current.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return OpenSslAdapter(current)
    }

    override fun install(plugin: Any, scope: HttpClient) {
        // A plugin that is not a CacheHandler throws ClassCastException.
        val cache = plugin as CacheHandler
        val sendPhase = Phase("Cache", 3, false)
        val sendPipeline = scope.sendPipeline
        sendPipeline.insertPhaseAfter(ResponsePlugin.basePhase, sendPhase)
        sendPipeline.intercept(sendPhase, InterceptorBlock(cache, scope, null, 9))
        val receivePhase = Phase("Cache", 3, false)
        val receivePipeline = scope.receivePipeline
        receivePipeline.insertPhaseAfter(ReceivePhases.basePhase, receivePhase)
        // The receive phase is a separate Phase object placed after ReceivePhases.basePhase. Its
        // interceptor differs from the send one only in the last argument.
        receivePipeline.intercept(receivePhase, InterceptorBlock(cache, scope, null, 10))
    }

    override fun handle(value: Any?) {
    }

    override fun log(time: Long, message: String?) {
    }
}
