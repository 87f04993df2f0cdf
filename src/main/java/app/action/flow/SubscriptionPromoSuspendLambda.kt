/*
 * Resolves an OblaVelPromo continuation into a navigation result by loading the promotion actions
 * for its form and picking one of them. A before-login action becomes an unauthorized promo
 * command when product list params exist. Otherwise the dialog action is resolved through the
 * action resolver. All collaborators come from the dependencies holder and are cast to their
 * expected types.
 */
package app.action.flow

import app.oblavel.createPromoUnauthorizedCommand
import app.navigation.NavigationContext
import app.product.ProductPromotionActionsLoader
import actionresolving.ActionResolvingProvider
import cz.pridador.base.api.catalog.navigation.model.data.ProductListContinue
import cz.pridador.base.api.product.detail.api.model.general.data.OblaVelPromotionActions
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Runs the subscription-promo continuation; only the OblaVelPromo variant of the product
 * list continuation is handled, any other one throws.
 */
public class SubscriptionPromoSuspendLambda(
    private val continueState: ProductListKey,
    private val dependencies: ReturnReasonEmitCont,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (val productListContinue = continueState.getProductListContinue()) {
            is ProductListContinue.OblaVelPromo -> {
                // These casts on the dependency fields throw ClassCastException if a holder field
                // has another type.
                val promotionActionsLoader = dependencies.promotionActionsLoader as ProductPromotionActionsLoader
                val form = productListContinue.getForm()
                val promotionActions =
                    promotionActionsLoader.loadPromotionActions(form) as OblaVelPromotionActions
                
                // If there is no before-login action, or getProductListParams returns null, the
                // elvis falls through to the dialog branch. If that branch also yields nothing,
                // invoke returns null.
                return promotionActions.getBeforeLoginAction()
                    ?.let { action ->
                        continueState.getProductListParams()
                            ?.let { productListParams ->
                                createPromoUnauthorizedCommand(
                                    dependencies.navigationContext as NavigationContext,
                                    action.getForm(),
                                    null,
                                    productListParams,
                                    productListContinue.getForm(),
                                    cameFrom = 2,
                                )
                            }
                    }
                    // The dialog action is used only when there is no commodity buy action
                    ?: promotionActions.getDialogAction()
                        ?.takeIf { promotionActions.getCommodityBuyAction() == null }
                        ?.let { action ->
                            val actionResolvingProvider = dependencies.actionResolvingProvider as ActionResolvingProvider
                            // A null result from successOrThrow becomes SideEffect.doNothing(), so
                            // a resolved action gives the caller a side effect rather than null.
                            actionResolvingProvider.resolve(action).successOrThrow()
                                ?: SideEffect.doNothing()
                        }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }}
