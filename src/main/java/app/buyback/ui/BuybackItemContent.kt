package app.buyback.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.resource.LocalizedText
import cz.pridador.base.lib.buyback.model.state.data.BuybackStates

class BuybackItemContent(
    val states: BuybackStates,
    val id: Int
) {

    // Id 0 shows the product info, any other id shows the title
    val content: @Composable LazyItemScope.() -> Unit = {
        when (id) {
            0 -> ProductHeader(states.productInfo)
            else -> BuybackTitle(LocalizedText.fromString(states.title))
        }
    }
}
