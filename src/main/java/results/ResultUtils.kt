@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package results

import android.content.Context
import app.resource.LocalizedText
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import resources.resolveString

/**
 * The check that compiled coroutine bodies make on resuming: the value they are resumed with is
 * either the result or a failed Result, whose exception is rethrown here.
 */
object ResultUtils {

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /**
     * The same check where the resume value arrives typed as a Result (a boxed Result is opened
     * first) or as the raw value.
     */
    @JvmStatic
    fun checkResult(result: Any?) {
        if (result is Result<*>) result.getOrThrow() else throwOnFailure(result)
    }

    /** The value a compiled coroutine body stores for a caught [exception]: a failed Result's value. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)

    /** [resource] in the language of [context]'s current configuration. */
    @JvmStatic
    fun resolveText(resource: LocalizedText, context: Context): String = resolveString(resource, context)

    @JvmStatic
    fun resolve(resource: LocalizedText, context: Context): String = resolveString(resource, context)

    /**
     * The destination registrations of the feature modules: a factory for [type] under the shared
     * [qualifier] (e.g. "global_destinations"), in the root scope. Entries of one qualifier are told
     * apart by their type, so each destination class resolves to its own factory.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun register(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) {
        val bean = BeanDefinition(ScopeRegistry.rootScopeQualifier, type, qualifier, definition, Kind.Factory)
        module.indexPrimaryType(FactoryInstanceFactory(bean))
    }

    @JvmStatic
    fun registerQualified(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun registerDestination(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun registerDestinationFactory(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun registerGlobalDestination(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun registerGlobalEntry(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun addFeatureDestinationContainerEntry(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun bindDestination(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun bindFactory(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun addMapping(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun registerDefinition(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)

    @JvmStatic
    fun bindEntry(module: Module, qualifier: Qualifier, type: KClass<*>, definition: (Scope, ParametersHolder) -> Any?) =
        register(module, qualifier, type, definition)
}
