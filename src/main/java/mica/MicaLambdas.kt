package mica

import org.koin.core.module.Module

/**
 * Fills the extra Koin declarations module of the app's start (MultiLambda case 10, kind 0). No file
 * of this tree holds its declarations, so the module is left as it is.
 */
class MicaLambdas(@JvmField val kind: Int) : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        when (kind) {
            0 -> Unit
            else -> throw IllegalArgumentException("No mica declarations of kind $kind")
        }
    }
}
