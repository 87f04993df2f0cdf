package cz.pridador.base.lib.buyback.model.list.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Class [BuybackPromo] is serializable response model of a buyback promo.
 *
 * [self] Descriptor of this entity.
 * [bulletPoints] List of bullet points of promo section.
 */
@Serializable
public class BuybackPromo(
    override val self: Descriptor,
    public val bulletPoints: List<TextToBeFormatted>,
) : SelfEntity
