package config.provider

import address.IpAddress2
import android.content.Context
import androidx.lifecycle.h1_2
import certificate.CertificateSource
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.v6_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.y7_2
import com.google.android.gms.internal.measurement.y8_2
import components.ComponentDependency
import components.ContextComponent
import components.DependentComponent
import logging.LogLevel
import app.messaging.internal.AddressPair
import app.messaging.internal.IpHolder
import network.Port2
import noresult.NoResultSource
import ping.PingDelegate
import policy.AddressPolicy
import protocol.ProtocolProvider
import telemetry.TelemetrySource
import transport.ResolvedAddress

/*
 * One implementation shared by several small providers; [kind] selects
 * which behaviour each method has.
 */
class ConfigProvider(private val kind: Int) : NoResultSource, ProtocolProvider, CertificateSource, TelemetrySource {

    /**
     * Each block first calls get() on one object and drops the result, then reads a value from
     * another object and casts it. A value of another type throws ClassCastException. Long reads
     * for kinds 15, 18, 23, 26 and 28 are narrowed with toInt, so values outside Int range wrap.
     */
    override fun getConfigValue(): Any? = when (kind) {
        14 -> {
            c9_2.b.get()
            e9_2.j.a() as Boolean
        }
        15 -> {
            v6_2.b.get()
            (x6_2.Q.a() as Long).toInt()
        }
        16 -> {
            k8_2.b.get()
            m8_2.b.a() as Boolean
        }
        // Kinds 17, 24 and 27, and the else case, return the call's result without a cast.
        17 -> g7_2.a()
        18 -> {
            v6_2.b.get()
            (x6_2.T.a() as Long).toInt()
        }
        19 -> {
            v6_2.b.get()
            x6_2.c0.a() as String
        }
        20 -> {
            v6_2.b.get()
            x6_2.x.a() as Long
        }
        21 -> {
            v6_2.b.get()
            x6_2.b0.a() as Long
        }
        22 -> {
            w8_2.b.get()
            y8_2.a.a() as Boolean
        }
        23 -> {
            w8_2.b.get()
            (y8_2.d.a() as Long).toInt()
        }
        24 -> y7_2.a()
        25 -> {
            v6_2.b.get()
            x6_2.G.a() as String
        }
        26 -> {
            v6_2.b.get()
            (x6_2.u.a() as Long).toInt()
        }
        27 -> x8_2.a()
        28 -> {
            v6_2.b.get()
            (x6_2.R.a() as Long).toInt()
        }
        else -> h7_2.b()
    }

    /**
     * Returns its argument unchanged for every kind.
     */
    override fun withLevel(element: Any?): Any? = element

    fun logDebug(msg: String) = logIfEnabled(LogLevel.DEBUG, msg)
    fun logIfEnabled(level: LogLevel, msg: String) {
        // A level reaches log whenever it compares greater than or equal to NONE.
        if (LogLevel.NONE.compareTo(level) <= 0) {
            log(level, msg)
        }
    }

    /**
     * The body is empty, so logDebug and logIfEnabled produce no output.
     */
    fun log(level: LogLevel, msg: String) {}

    /**
     * Kind 11 passes ComponentDependency's class to key.e. Every other kind passes Context's class
     * to key.a and casts the result, which throws if that result is not a Context.
     */
    override fun create(key: h1_2): Any = when (kind) {
        11 -> DependentComponent(key.e(ComponentDependency::class.java))
        else -> ContextComponent(key.a(Context::class.java) as Context)
    }

    /**
     * Only kind 4 has its own name. Other kinds fall back to Any.toString, which gives the class
     * name and hash code.
     */
    override fun toString(): String = when (kind) {
        4 -> "IdentityFunction"
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun createTransport(
            provider: ConfigProvider,
            host: String,
            port: Int?,
        ): ResolvedAddress = ResolvedAddress(
            PingDelegate(13, "http"),
            AddressPair(null, IpHolder(IpAddress2(host, 1)), Port2(port!!, 1), 8),
            AddressPolicy(6),
        )
    }
}
