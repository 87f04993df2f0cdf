/*
 * Data-layer call center details, built from the API response by copying its text fields and
 * converting its optional click actions.
 */
package cz.pridador.base.api.order.api.model.data.action

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.api.order.api.model.response.CallCenterInfo as ApiCallCenterInfo

public data class CallCenterInfo(
  val title: String,
  val text: String,
  val phoneNumber: String,
  val callUri: String,
  val contactAction: AppAction?,
  val helpdeskAction: AppAction?,
) {
  /**
   * A null onContactClick or onQuestionClick stays null through the safe call, and onQuestionClick
   * feeds helpdeskAction.
   */
  public constructor(callCenterInfo: ApiCallCenterInfo) : this(
    title = callCenterInfo.title,
    text = callCenterInfo.text,
    phoneNumber = callCenterInfo.phoneNumber,
    callUri = callCenterInfo.callUri,
    contactAction = callCenterInfo.onContactClick?.toAppAction(),
    helpdeskAction = callCenterInfo.onQuestionClick?.toAppAction()
  )
}
