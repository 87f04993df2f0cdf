package handlers

import app.mvi.Transformer
import kotlinx.coroutines.flow.map

/**
 * A view model's use case that runs [block] for each input of the intent stream it is applied to
 * and passes on what [block] returns (the reducer that joins the view model's action stream).
 */
fun <T> handlerOf(block: (T) -> Any?): Transformer = Transformer {
    map { input ->
        @Suppress("UNCHECKED_CAST")
        block(input as T)
    }
}
