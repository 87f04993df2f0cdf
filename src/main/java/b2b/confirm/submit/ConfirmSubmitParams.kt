package b2b.confirm.submit

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

/**
 * What the B2B order confirmation sends on submit: the confirm action's form, the name and
 * position typed in, the document ids of the selected orders and how many orders were left
 * unselected.
 */
data class ConfirmSubmitParams(
    val form: Form,
    val name: Value.TextValue?,
    val position: Value.TextValue?,
    val selectedOrders: List<String>,
    val notAllItemsConfirmedCount: Int,
)
