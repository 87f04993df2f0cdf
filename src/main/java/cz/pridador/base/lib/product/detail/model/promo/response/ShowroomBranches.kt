/*
 * kotlinx.serialization model wrapping a list of AppAction branch entries, with no conversion of
 * its own.
 */
package cz.pridador.base.lib.product.detail.model.promo.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ShowroomBranches(val branches: List<AppAction>)
