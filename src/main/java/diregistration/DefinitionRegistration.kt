@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package diregistration

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * Registrations that the module declarations chain: each one declares a definition and hands back
 * what the next declaration needs.
 */
@OptIn(KoinInternalApi::class)
object DefinitionRegistration {

    /**
     * Declares the definition as a factory, then returns the qualifier named [name] under which the
     * next definition of the chain is declared.
     */
    @JvmStatic
    fun registerFactory(definition: BeanDefinition<*>, module: Module, name: String): Qualifier {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
        return named(name)
    }

    /**
     * Declares the definition as a factory; the last declaration of a module block, nothing is
     * chained after it.
     */
    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): KoinDefinition<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return KoinDefinition(module, factory)
    }

    /**
     * Declares the definition as a singleton and returns its instance factory, so that further
     * types can be bound to the same instance.
     */
    @JvmStatic
    fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory)
        }
        return factory
    }
}
