@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package koinfactory

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * Registration of a factory definition into a module, as Koin's `factory { }` does it: a new
 * instance on every request.
 */
@OptIn(KoinInternalApi::class)
object FactoryRegistration {

    @JvmStatic
    fun <T> subscribeWrapped(definition: BeanDefinition<T>, module: Module): KoinDefinition<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return KoinDefinition(module, factory)
    }
}
