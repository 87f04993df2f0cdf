package featureentry

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import results.ResultUtils

/**
 * Adds the entry that [definition] builds to the container named by [qualifier] (the shared
 * "global_destinations" one), keyed by the route type [R]: a factory bound to R's class under
 * that qualifier, as ResultUtils.register binds the other global destinations.
 */
inline fun <reified R : Any> Module.addFeatureEntryContainerEntry(
    qualifier: Qualifier,
    noinline definition: Definition<Any>,
) {
    ResultUtils.register(this, qualifier, R::class) { scope, parameters -> definition(scope, parameters) }
}
