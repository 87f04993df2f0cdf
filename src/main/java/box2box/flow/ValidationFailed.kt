/*
 * State holding the summary items whose validation failed.
 */
package box2box.flow

import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems

/**
 * The items are kept so the failed form can be shown again.
 */
internal data class ValidationFailed(
    val items: Box2BoxSummaryItems,
) : BoxState()
