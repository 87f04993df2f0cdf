@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package koinsingle

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Registration of a singleton definition into a module, as Koin's `single { }` does it: one
 * instance, created on first request (or at start when the module asks for it).
 */
@OptIn(KoinInternalApi::class)
object SingleRegistration {

    @JvmStatic
    fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): KoinDefinition<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory)
        }
        return KoinDefinition(module, factory)
    }
}
