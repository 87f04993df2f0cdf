package cz.pridador.base.lib.vision.code128.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.datetime.Instant
import appaction.ActionMapper
import app.richtext.TextFormat
import textformat.toTextFormat
import cz.pridador.base.lib.vision.code128.model.response.Code128Reward as Code128RewardResponse

data class Code128Reward(
    val title: TextFormat,
    val imgUrl: String,
    val code: String,
    val validity: Instant,
    val confirmAction: AppAction
) {
    /**
     * Builds the domain reward from the network response. Title goes through toTextFormat
     * and the use action through ActionMapper, so the response's own types never reach the
     * UI.
     */
    constructor(response: Code128RewardResponse) : this(
        title = response.title.let { toTextFormat(it) },
        imgUrl = response.imageUrl,
        code = response.rewardCode,
        validity = response.rewardExpiration,
        confirmAction = ActionMapper.map(response.useAction)
    )
}
