/*
 * Navigation event info naming a predictive back handler by owner and composite key.
 */
package app.backhandler

import androidx.navigationevent.NavigationEventInfo

data class PredictiveBackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : NavigationEventInfo()
