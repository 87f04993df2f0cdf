/*
 * Serializable shape of the buyout intro payload, which the data-layer BuyoutIntro constructor
 * converts. The three actions may be null, while title and description cannot be.
 */
package cz.pridador.base.lib.buyback.model.intro.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class BuyoutIntro(
    val onSignInActionClick: AppAction?,
    val onSignUpActionClick: AppAction?,
    val onActionClick: AppAction?,
    val title: String,
    val description: List<TextToBeFormatted>,
)
