package cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker

import app.mvi.Request
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams

/**
 * Events of the fast-checkout locker screen: the screen sends OnViewInitialized with its params
 * once it enters composition, and OnDismiss when the user closes it.
 */
sealed class FastValroTecIntent : Request {

    data class OnViewInitialized(val params: FastValroTecParams) : FastValroTecIntent()

    object OnDismiss : FastValroTecIntent()
}
