/*
 * Serializable response event carrying an optional report action form.
 */
package cz.pridador.base.lib.catalog.model.product.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class AnalyticsActionEvent (val reportAction: Form?)
