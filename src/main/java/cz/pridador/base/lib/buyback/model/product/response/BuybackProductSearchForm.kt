/*
 * Serializable response that wraps a single Form for the buyback product search.
 */
package cz.pridador.base.lib.buyback.model.product.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
public class BuybackProductSearchForm(val form: Form)
