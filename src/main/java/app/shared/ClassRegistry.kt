/*
 * Holds stateless helpers: it maps integer codes to data-source names and storage-unit
 * multipliers, compares and prints values as unsigned, joins strings, builds Firebase protobuf tag
 * descriptors and runs compare-and-set loops on atomic references. No function keeps state between
 * calls. The one-line aliases near the end only delegate to singleEntryMap, withUnmodifiableMap or
 * makeUnmodifiable. buildTaggedRequest fills a FieldDescriptor builder's property map before
 * snapshotting it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ClassRegistry")
@file:JvmMultifileClass
package app.shared

import cz.pridador.base.utils.action.model.data.AppAction
import com.google.firebase.encoders.proto.Protobuf
import com.google.firebase.encoders.proto.AtProtobuf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import input.keyevent.KeyEventUtils
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.FieldDescriptor.Builder
import org.reactivestreams.Subscription

/**
 * Codes outside 1..5 yield the four-letter text "null", not a null reference, so callers always
 * get a non-null String.
 */
public fun dataSourceName(v: Int): String = when (v) {
    1 -> "LOCAL"
    2 -> "REMOTE"
    3 -> "DATA_DISK_CACHE"
    4 -> "RESOURCE_DISK_CACHE"
    5 -> "MEMORY_CACHE"
    else -> "null"
}

/**
 * Converts [size], given in the storage unit coded by the receiver (1 for terabytes down to
 * 5 for bytes), to kilobytes, rounded down.
 */
public fun Int.toByteCount(size: Long): Long {
    // Multipliers are powers of 1024, so receiver 3 with size 2 gives 1048576 * 2 / 1024 = 2048.
    // The multiplication happens before the division, so very large sizes at the terabyte code can
    // exceed Long range.
    val fromByteCount =
        when (this) {
            5 -> 1L
            4 -> 1024L
            3 -> 1048576L
            2 -> 1073741824L
            1 -> 1099511627776L
            // Should never happen.
            else -> throw NullPointerException()
        }
    return fromByteCount * size / 1024L
}

/** Compares [i1] with zero as unsigned values. */
public fun compareUnsignedInt(i1: Int): Int {
    // Flipping the sign bit maps unsigned order onto signed order. Zero becomes MIN_VALUE, so the
    // result is 0 only for 0 and positive otherwise, e.g. -5.
    return (i1 xor Int.MIN_VALUE).compareTo(Int.MIN_VALUE)
}

public fun compareUnsignedLong(n1: Long, n2: Long): Int {
    // Subtracting MIN_VALUE flips the sign bit. With n1 = -1 and n2 = 1 this compares MAX_VALUE
    // with MIN_VALUE + 1, so -1 ranks as the larger unsigned value.
    return (n1 - Long.MIN_VALUE).compareTo(n2 - Long.MIN_VALUE)
}

public fun withUnmodifiableMap(map: HashMap<Any, Any>, element: Int): Protobuf {
    Collections.unmodifiableMap(HashMap(map))
    // Only element reaches the returned tag. The map copy is not part of the result.
    return AtProtobuf.builder().tag(element).build()
}

public fun unsignedToString(input: Int): String {
    // A negative input prints as its two's-complement unsigned value, e.g. -1 becomes
    // "4294967295".
    return input.toUInt().toString(10)
}

public fun concat(prefix: String, state: AppAction, suffix: String): String {
    // The AppAction text comes from its toString.
    return StringBuilder(prefix).append(state).append(suffix).toString()
}

public fun concat(iteration: Int, prefix: String, msg: String, extra: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(iteration).append(msg).append(extra).append(suffix)
}

public fun mapSingleton(key: Class<*>, value: Protobuf): HashMap<Class<*>, Protobuf> {
    return HashMap<Class<*>, Protobuf>().apply {
        put(key, value)
    }
}

public fun buildTaggedRequest(tag: Int, builder: Builder): FieldDescriptor {
    // The tag is stored under the Protobuf annotation class key, and any earlier value under that
    // key is replaced.
    val tagValue = AtProtobuf.builder().tag(tag).build()
    if (builder.properties == null) {
        builder.properties = HashMap()
    }
    builder.properties!![Protobuf::class.java] = tagValue
    val properties = builder.properties
    // The descriptor gets an unmodifiable copy, so later changes to the builder's map do not reach
    // it.
    return FieldDescriptor(
        builder.name,
        if (properties == null) Collections.emptyMap() else Collections.unmodifiableMap(HashMap(properties)),
    )
}

public fun createTriple(multibinding: LazyItemScope, f1: FiniteAnimationSpec<Float>, f2: FiniteAnimationSpec<IntOffset>, f3: FiniteAnimationSpec<Float>): LazyLayoutAnimateItemElement {
    // The three specs pass through in argument order, so swapping f1 and f3 changes which
    // animation each slot uses.
    return LazyLayoutAnimateItemElement(f1, f2, f3)
}

public fun validateValues(i1: Int, i2: Int, i3: Int, i4: Int, i5: Int) {
    KeyEventUtils.toKeyLong(i1)
    KeyEventUtils.toKeyLong(i2)
    KeyEventUtils.toKeyLong(i3)
    KeyEventUtils.toKeyLong(i4)
    KeyEventUtils.toKeyLong(i5)
}

public fun makeUnmodifiable(map: HashMap<Any, Any>) {
    Collections.unmodifiableMap(HashMap(map))
}

public fun casRef(field: AtomicReference<Any?>, expected: Any?, newValue: Any?): Boolean {
    // The loop retries while the field still holds expected by identity. It returns false as soon
    // as another thread has stored a different reference.
    do {
        if (field.compareAndSet(expected, newValue)) return true
    } while (field.get() === expected)
    return false
}

public fun casNonNull(field: AtomicReference<Subscription?>, newValue: Subscription): Boolean {
    // The value is set only while the field is empty. Once any subscription is present the call
    // returns false and leaves it unchanged.
    do {
        if (field.compareAndSet(null, newValue)) return true
    } while (field.get() == null)
    return false
}

// The forms below are what the Java encoders' static blocks call (each a copy of the map and tag helpers above):
// a one-entry map keyed by an annotation class, a tag value built from a map and a tag number, and a map made
// unmodifiable. The static blocks discard every result.

public fun singleEntryMap(key: Class<*>, value: Any): HashMap<Any, Any> = HashMap<Any, Any>().apply { put(key, value) }

/**
 * Each alias in this group returns a new mutable one-entry map, so callers never share an
 * instance.
 */
public fun singleEntryMapOf(key: Class<*>, value: Any): HashMap<Any, Any> = singleEntryMap(key, value)

public fun forClass(key: Class<*>, value: Any): HashMap<Any, Any> = singleEntryMap(key, value)

public fun bind(key: Class<*>, value: Any): HashMap<Any, Any> = singleEntryMap(key, value)

public fun putAll(key: Class<*>, value: Any): HashMap<Any, Any> = singleEntryMap(key, value)

public fun withAnnotation(key: Class<*>, value: Any): HashMap<Any, Any> = singleEntryMap(key, value)

/**
 * Each of these forms returns a tag built from element alone.
 */
public fun withFlagset(map: HashMap<Any, Any>, element: Int): Protobuf = withUnmodifiableMap(map, element)

public fun link(map: HashMap<Any, Any>, element: Int): Protobuf = withUnmodifiableMap(map, element)

public fun withTag(map: HashMap<Any, Any>, element: Int): Protobuf = withUnmodifiableMap(map, element)

public fun withPosition(map: HashMap<Any, Any>, element: Int): Protobuf = withUnmodifiableMap(map, element)

/**
 * The same goes for build, register and the one-argument withUnmodifiableMap: they return nothing
 * and leave the passed map unchanged.
 */
public fun build(map: HashMap<Any, Any>) {
    makeUnmodifiable(map)
}

public fun register(map: HashMap<Any, Any>) {
    makeUnmodifiable(map)
}

public fun withUnmodifiableMap(map: HashMap<Any, Any>) {
    makeUnmodifiable(map)
}
