/*
 * Describes the actions an authorized user can navigate to, each as an AppAction, plus a
 * Descriptor for itself, and fulfils UserNavigation through the overridden self, parcel locker,
 * product comparison, buyout and info message members.
 */
package cz.pridador.base.api.user.common.api.model

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import kotlinx.serialization.Serializable

/**
 * Only businessToBusinessZeroVat has a default, so by default it alone may be absent from decoded
 * input; the other nullable actions still need a value, even an explicit null.
 */
@Serializable
public data class AuthorizedUserNavigation(
    override val self: Descriptor,
    val orders: AppAction,
    val commodities: AppAction,
    val commodityReviews: AppAction,
    val warrantyClaims: AppAction,
    val userAccount: AppAction,
    val userInfo: AppAction,
    val alzaPremium: AppAction?,
    override val parcelLockers: AppAction,
    val businessToBusinessZeroVat: AppAction? = null,
    override val productComparison: AppAction,
    val userSubscription: AppAction?,
    override val buyouts: AppAction?,
    val basketAuthenticationItemCreateActionsNavigation: AppAction?,
    override val infoMessages: AppAction?,
    val chatNavigation: AppAction,
) : UserNavigation
