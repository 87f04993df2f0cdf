/*
 * A one-argument selector that reads a single property from a screen view-state object. The
 * lambdaId picks both the expected view-state class and the getter. Ids 0 to 28 each name a fixed
 * pair, and every other id reads getConfirmationState from an AddressEditViewState. The argument
 * is cast without a check, so passing a state of the wrong class for the id throws
 * ClassCastException. Most branches return the property unchanged, while ids 18 and 21 first
 * unwrap the locker items holder.
 */
package app.subscription;

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecItems;

import app.subscription.promo.OblaVelPromoViewState;

import app.subscription.promo2.OblaVelPromoUnauthorizedViewState;

import app.emit4.SubscriptionViewState;

import ui.subscription.trial.TrialViewState;

import app.billinginfo.BillingInfoViewState;

import app.contact.NavigationScreenState;

import app.discussion.postlist.DiscussionPostListViewState;

import app.discussion.write.DiscussionWritePostViewState;

import app.dynamicform6.DynamicFormPickImageViewState;

import locker.CheckoutLockerViewState;

import app.checkout.locker3.FastValroTecViewState;

import app.emit2.LockerReservationViewState;

import app.checkout.intent.AddressEditViewState;

import kotlin.jvm.functions.Function1;

public final class FieldAccessor implements Function1 {
    public final int lambdaId;

    public FieldAccessor(int i) {
        this.lambdaId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The ids run in groups per state class, for example 5 to 7 for TrialViewState, 15 to 17
        // for DynamicFormPickImageViewState and 18 to 23 for CheckoutLockerViewState.
        switch (this.lambdaId) {
            case 0:
                return ((OblaVelPromoViewState) obj).getState();
            case 1:
                return ((OblaVelPromoUnauthorizedViewState) obj).getProgressDialogVisible();
            case 2:
                return ((OblaVelPromoUnauthorizedViewState) obj).getState();
            case 3:
                return ((SubscriptionViewState) obj).getOverview();
            case 4:
                return ((SubscriptionViewState) obj).getContentState();
            case 5:
                return ((TrialViewState) obj).getPrimaryButtonLoading();
            case 6:
                return ((TrialViewState) obj).getContentState();
            case 7:
                return ((TrialViewState) obj).getDialogState();
            case 8:
                return ((BillingInfoViewState) obj).getContentState();
            case 9:
                return ((NavigationScreenState) obj).getMenuItems();
            case 10:
                return ((DiscussionPostListViewState) obj).getPosts();
            case 11:
                return ((DiscussionPostListViewState) obj).getContentState();
            case 12:
                return ((DiscussionPostListViewState) obj).getRefreshing();
            case 13:
                return ((DiscussionWritePostViewState) obj).getContentState();
            case 14:
                return ((DiscussionWritePostViewState) obj).getText();
            case 15:
                return ((DynamicFormPickImageViewState) obj).getPhotoFileUri();
            case 16:
                return ((DynamicFormPickImageViewState) obj).getDialogState();
            case 17:
                return ((DynamicFormPickImageViewState) obj).getContentState();
            case 18:
                {
                    // When the items holder has no data yet, the result is null rather than false.
                    // When data is present, the boolean is boxed with Boolean.valueOf.
                    ValroTecItems valroTecItems = (ValroTecItems) ((CheckoutLockerViewState) obj).items.getData();
                    return valroTecItems != null ? Boolean.valueOf(valroTecItems.getCanSwipeToRefresh()) : null;
                }
            case 19:
                // Ids 19, 20, 22 and 23 read public fields directly instead of calling getters.
                return ((CheckoutLockerViewState) obj).selectedItem;
            case 20:
                return ((CheckoutLockerViewState) obj).progressVisible;
            case 21:
                {
                    // As with id 18, a holder without data yields null instead of a cancel action.
                    ValroTecItems valroTecItems = (ValroTecItems) ((CheckoutLockerViewState) obj).items.getData();
                    return valroTecItems != null ? valroTecItems.getCancelAction() : null;
                }
            case 22:
                return ((CheckoutLockerViewState) obj).contentState;
            case 23:
                return ((CheckoutLockerViewState) obj).items;
            case 24:
                return ((FastValroTecViewState) obj).contentState;
            case 25:
                return ((LockerReservationViewState) obj).getContentState();
            case 26:
                return ((AddressEditViewState) obj).getAddress();
            case 27:
                return ((AddressEditViewState) obj).getErrors();
            case 28:
                return ((AddressEditViewState) obj).getContentState();
            // Ids above 28 or below 0 all end up here.
            default:
                return ((AddressEditViewState) obj).getConfirmationState();
        }
    }
}
