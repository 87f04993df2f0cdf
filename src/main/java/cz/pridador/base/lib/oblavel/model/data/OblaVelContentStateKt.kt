/*
 * Returns the items only when the state is Success, else null.
 */
@file:JvmName("OblaVelContentStateKt")

package cz.pridador.base.lib.oblavel.model.data

fun OblaVelContentState.getData(): OblaVelItems? {
    return (this as? OblaVelContentState.Success)?.data
}
