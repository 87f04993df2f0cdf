package viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

/**
 * The view-model lookup of the Compose bodies written with an explicit composer: androidx
 * `viewModel(modelClass, owner, key, factory = null, extras)` in its compiled calling form.
 */
object ViewModels {

    /** Returns the [modelClass] view model of [owner], created with the owner's default factory. */
    @JvmStatic
    fun obtain(
        modelClass: KClass<out ViewModel>,
        owner: ViewModelStoreOwner,
        key: String?,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel {
        val lookup: @Composable () -> ViewModel = {
            viewModel(modelClass, owner, key, null, extras)
        }
        @Suppress("UNCHECKED_CAST")
        return (lookup as (Composer, Int) -> ViewModel).invoke(composer, 0)
    }
}
