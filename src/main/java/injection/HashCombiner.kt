package injection

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Shared first step of the merged view model factory's cases: resolves the first dependency of
 * the view model [viewModelClass] from [scope]. The view model class only keys the call; the
 * result is the [dependencyClass] binding under [qualifier].
 */
object HashCombiner {

    @JvmStatic
    fun resolve(viewModelClass: Class<*>, dependencyClass: Class<*>, scope: Scope, qualifier: Qualifier?): Any =
        scope.get<Any>(dependencyClass.kotlin, qualifier)
}
