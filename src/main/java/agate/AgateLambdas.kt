package agate

import org.koin.core.module.Module

/**
 * Fills the late Koin declarations module that the app's start (MultiLambda case 10, kind 4) loads
 * after all other modules. No file of this tree holds its declarations, so the module is left as it
 * is.
 */
class AgateLambdas(@JvmField val kind: Int) : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        when (kind) {
            4 -> Unit
            else -> throw IllegalArgumentException("No agate declarations of kind $kind")
        }
    }
}
