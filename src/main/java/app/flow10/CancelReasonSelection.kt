/*
 * Pairs the cancel reasons on offer with the one selected.
 */
package app.flow10

import cz.pridador.base.lib.order.model.data.order.action.CancelReason

class CancelReasonSelection(
    val availableReasons: List<CancelReason>,
    val selectedReason: CancelReason,
)
