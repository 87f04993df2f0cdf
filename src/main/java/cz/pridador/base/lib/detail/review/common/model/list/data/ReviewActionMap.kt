/*
 * Holds the review list's actions as app actions.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.detail.review.common.model.list.response.ReviewActionMap as ReviewActionMapResponse

class ReviewActionMap(val actionMap: List<AppAction>) {

    /**
     * Maps each response entry through toAppAction, keeping list order and size.
     */
    constructor(response: ReviewActionMapResponse) : this(response.actionMap.map { it.toAppAction() })
}
