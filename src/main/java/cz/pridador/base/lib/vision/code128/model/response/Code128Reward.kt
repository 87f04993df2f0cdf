/*
 * Serializable reward payload with a formatted title, image, code, expiry and use action. Unlike
 * the Code128 classes, none of its fields is nullable.
 */
package cz.pridador.base.lib.vision.code128.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
class Code128Reward(
    val title: TextToBeFormatted,
    val imageUrl: String,
    val rewardCode: String,
    val rewardExpiration: Instant,
    val useAction: AppAction,
)
