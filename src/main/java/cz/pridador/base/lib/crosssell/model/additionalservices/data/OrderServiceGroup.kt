/*
 * Converts a response-layer service group into the data-layer group. The description becomes
 * formatted text, the article becomes an app action, and each nested service becomes a data-layer
 * OrderService.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import app.richtext.TextFormat
import textformat.toFormattedText

public data class OrderServiceGroup(
    public val groupDescription: TextFormat?,
    public val groupBigImageUrl: String,
    public val groupName: String,
    public val groupId: Int,
    public val groupArticle: AppAction?,
    public val services: List<OrderService>
) {

    /**
     * A null or blank description yields null rather than empty formatted text, so "  " gives
     * null. A null article stays null. Services map through the OrderService response constructor,
     * keeping their order.
     */
    public constructor(
        response: cz.pridador.base.lib.crosssell.model.additionalservices.response.OrderServiceGroup
    ) : this(
        groupDescription = response.groupDescription
            ?.takeIf(String::isNotBlank)
            ?.let(String::toFormattedText),
        groupBigImageUrl = response.groupBigImageUrl,
        groupName = response.groupName,
        groupId = response.groupId,
        groupArticle = response.groupArticle
            ?.toAppAction(),
        services = response.services
            .map(::OrderService)
    )
}
