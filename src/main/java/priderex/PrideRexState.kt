package priderex

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response

/**
 * State of the price guarantee screen; content holds the loaded items, empty until loaded.
 */
data class PrideRexState(
    val content: DataHolder<*> = PrilaNorEmpty,
) : Response
