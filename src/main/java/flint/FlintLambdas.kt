package flint

import android.app.Application
import org.koin.core.module.Module

/**
 * Fills one of the application-bound Koin modules of the app's start (MultiLambda case 10): kind 0
 * the application declarations, 1 the launch declarations, 2 the device declarations. No file of
 * this tree holds their declarations, so each kind leaves its module as it is.
 */
class FlintLambdas(@JvmField val application: Application, @JvmField val kind: Int) : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        when (kind) {
            0, 1, 2 -> Unit
            else -> throw IllegalArgumentException("No flint declarations of kind $kind")
        }
    }
}
