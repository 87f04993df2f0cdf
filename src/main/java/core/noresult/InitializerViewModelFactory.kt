package core.noresult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * [InitializerViewModelFactory] is a factory that uses a mapping from [kotlin.reflect.KClass] to
 * [ViewModelInitializer] to determine how to construct VMs.
 */
public class InitializerViewModelFactory(
    /**
     * Defines initializers for each [ViewModel] class that can be created by this factory.
     */
    vararg public val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    /**
     * Always throws; VMs can only be created through the overload that takes extras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error."
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>, extras: MutableCreationExtras): T {
        val key = modelClass.kotlin
        // The first initializer whose class matches exactly wins; a later duplicate is never used,
        // and subclasses don't match.
        val initializer = initializers.firstOrNull { it.clazz == key }
        // Throws IllegalArgumentException when no initializer matches the requested class.
        return initializer?.initializer?.invoke(extras) as? T ?: throw IllegalArgumentException(
            "No initializer set for given class ${key.qualifiedName}"
        )
    }
}
