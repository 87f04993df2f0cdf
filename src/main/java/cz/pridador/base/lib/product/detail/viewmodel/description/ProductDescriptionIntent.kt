/*
 * Declares a closed set of requests with one case, which carries a navigation SideEffect to be
 * invoked.
 */
package cz.pridador.base.lib.product.detail.viewmodel.description

import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.Request

sealed class ProductDescriptionIntent : Request {

    data class OnNavCommandInvoked(val navCommand: SideEffect) : ProductDescriptionIntent()
}
