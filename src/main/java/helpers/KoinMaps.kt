package helpers

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

/**
 * Every definition registered under [qualifier], keyed by the class it is registered for (the
 * feature modules bind each destination under a shared qualifier, told apart by type).
 */
@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
fun <T> Koin.getMap(qualifier: Qualifier): Map<Class<*>, T> =
    instanceRegistry.instances.values
        .map { it.beanDefinition }
        .filter { it.qualifier == qualifier }
        .distinct()
        .associate { definition ->
            definition.primaryType.java to get<Any>(definition.primaryType, qualifier, null) as T
        }
