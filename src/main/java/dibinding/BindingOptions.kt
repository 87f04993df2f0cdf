package dibinding

import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds
import kotlin.reflect.KClass

/** Adds secondary types to a registered definition, so one instance also answers for each of them. */
object BindingOptions {

    @JvmStatic
    fun binds(definition: KoinDefinition<*>, classes: Array<KClass<*>>): KoinDefinition<*> = definition.binds(classes)
}
