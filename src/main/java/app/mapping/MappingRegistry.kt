package app.mapping

import org.koin.ext.getFullName
import org.koin.core.instance.InstanceFactory
import org.koin.mp.KoinPlatformTools
import org.koin.mp.generateId

/**
 * Registry of registrations indexed by "type:qualifier:scope" keys,
 * with nested child registries. Registries are equal when their keys are equal.
 */
class MappingRegistry {
    /**
     * Generated identifier of this registry instance.
     */
    val key: String = KoinPlatformTools.generateId()

    val seenKeys = LinkedHashSet<String>()
    val mappings = LinkedHashMap<String, InstanceFactory<*>>()

    private val pending = LinkedHashSet<String>()
    private val children = mutableListOf<MappingRegistry>()

    // ── public API ──────────────────────────────────────────────────
    fun addChildren(vararg child: MappingRegistry) {
        // Children are appended in call order; duplicates are not filtered.
        children += child.toList()
    }

    /**
     * Registers [registration] under the key built from its primary type.
     */
    fun registerFieldMapping(registration: InstanceFactory<*>) {
        val subscription = registration.beanDefinition
        // The qualifier falls back to an empty segment, so an unqualified registration gives a key
        // like "Foo::scope" with both colons kept.
        val key = "${subscription.primaryType.getFullName()}:${subscription.qualifier?.value ?: ""}:${subscription.scopeQualifier}"
        addMapping(key, registration)
    }

    /**
     * Registers [registration] once for each of its secondary types.
     */
    fun registerParameterMappings(registration: InstanceFactory<*>) {
        val subscription = registration.beanDefinition
        for (param in subscription.secondaryTypes) {
            // Each secondary type gets its own key, all sharing one qualifier and scope; with no
            // secondary types nothing is registered.
            val key = "${param.getFullName()}:${subscription.qualifier?.value ?: ""}:${subscription.scopeQualifier}"
            addMapping(key, registration)
        }
    }

    fun addMapping(mapping: String, registration: InstanceFactory<*>) {
        // A later registration under the same key replaces the earlier one, keeping the key's
        // original insertion position.
        mappings[mapping] = registration
    }

    // ── equals & hashCode ───────────────────────────────────────────
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MappingRegistry) return false
        // Equality uses only the generated key, so two registries with identical contents are
        // still unequal unless they are the same instance.
        return key == other.key
    }

    /**
     * Kept consistent with equals, so hashing depends on the generated key only.
     */
    override fun hashCode(): Int = key.hashCode()
}
