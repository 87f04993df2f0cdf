/*
 * Declares the sealed set of requests for the additional-action screen, and its single case,
 * raised once the view exists, carries the AdditionalAction to process.
 */
package cz.pridador.base.cart.content.viewmodel.additionalaction

import cz.pridador.base.cart.content.model.data.AdditionalAction
import app.mvi.Request

public sealed class AdditionalActionIntent : Request {
    /**
     * Vyvolá se poté, co je view vytvořené
     */
    public data class OnViewInitialized(
        public val additionalAction: AdditionalAction,
    ) : AdditionalActionIntent()
}
