package core.noresult

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Initializer function for a given VM subclass with [VM].
 *
 * @param VM Type for a class instance
 * @property clazz [KClass] of VM instance
 * @property initializer factory function which creates [VM] instance
 * using [CreationExtras].
 */
public class ViewModelInitializer<VM : ViewModel>(
    public val clazz: KClass<VM>,
    public val initializer: CreationExtras.() -> VM,
)
