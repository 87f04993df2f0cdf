package cartapi

import cz.pridador.base.utils.form.model.data.Form

/**
 * Adds to the cart what a buy action's form describes. The buy handlers submit each action's form
 * here before they decide whether to open the cart.
 */
interface BuyCommonRepository {

    /** Submits [form] so that its items are added to the cart. */
    suspend fun addFromForm(form: Form)
}
