package androidx.lifecycle

import kotlinx.coroutines.flow.MutableStateFlow

class x0_2 {
    @JvmField val a: LinkedHashMap<String, Any?> = LinkedHashMap()
    @JvmField val b: h1_2

    /**
     * The second constructor supplies a default initial state.
     */
    constructor(initialState: wd1.g_2) {
        b = h1_2(initialState)
    }

    constructor() {
        b = h1_2(kotlin.collections.emptyMap<Any?, Nothing>())
    }

    /**
     * Returns the value stored for [key], preferring the current value of its flow.
     * If a stored value has an unexpected type, the key is dropped and `null` is returned.
     */
    fun a(key: String): Any? {
        val handle = this.b
        val regular = handle.a as LinkedHashMap<Any?, Any?>
        val flows = handle.d as LinkedHashMap<Any?, Any?>
        return try {
            // A flow's value is used only when it is non-null. Otherwise the plain map is read.
            val flow = flows[key] as MutableStateFlow<Any?>?
            if (flow != null) {
                val value = (flow as MutableStateFlow<Any?>).value
                if (value != null) {
                    return value
                }
            }
            regular[key]
        } catch (e: ClassCastException) {
            regular.remove(key)
            (handle.c as LinkedHashMap<Any?, Any?>).remove(key)
            flows.remove(key)
            null
        }
    }

    /**
     * Stores [value] under [key] and updates the live value registered for the key.
     *
     * @throws IllegalArgumentException if the value cannot be put into saved state.
     */
    fun b(value: Any?, key: String) {
        // The check runs before any write, so a rejected value leaves every entry unchanged.
        require(p7.a_2.a(value)) {
            "Can't put value with type ${value!!::class.java} into saved state"
        }

        val existing = a[key]
        (existing as? l0_2)?.h(value)
        b.t(value, key)
    }
}
