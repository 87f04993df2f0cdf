package quadezo

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response

/**
 * State of the setup (home proxy) screen: [holder] is empty while the setup runs, a success once
 * it is done (the screen then goes home) and an error when it failed (the screen offers a reload).
 */
data class QuadeZoState(
    val holder: DataHolder<*> = EmptyDataHolder<Nothing>(),
    val navigate: Any? = null,
    val suspendException: Throwable? = null,
) : Response
