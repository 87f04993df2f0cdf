/*
 * Calls one of twenty-five composable functions, chosen by mode. Each call passes the stored
 * Modifier, the Composer received as the first argument, and a flag value from updateChangedFlags.
 * The two arguments must be a Composer and a Number, or the casts throw. Every branch returns
 * Unit, and any mode outside 0 to 23 draws the backdrop.
 */
package app.comparison;

import app.cart.collect.CartCollectComposables;
import app.identity.RegisterScreenKt;
import app.delivery.ui.DeliveryScreenComposablesKt;
import app.delivery.ui.DeliveryScreens2;
import app.payment.ui2.QuickOrderComposables;
import app.payment.ui2.QuickOrderPickupSection;
import app.ui.components.ComposeWidgets;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.ui.compose7.AppUpdateComposablesKt;
import app.availability.ui.CityBranchAvailabilityKt;
import app.branding.BrandingScreenKt;
import app.account.ui.UserDataScreens;
import account.address.edit.DeliveryAddressComposablesKt;
import cart.content.ui.CartContentKt;
import cart.content.ui.CartContentScreen;
import chat.ui.ChatScreenComponents;

public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction. Values 0 to 23 map to their own composable; any other value goes to
     * DrawBackdrop.
     */
    public final int mode;
    /**
     * The only argument the target composables receive besides the Composer and flags; the same
     * Modifier goes out on every invoke.
     */
    public final androidx.compose.ui.Modifier holder;

    public ComposableDispatcher(int index, int mode, androidx.compose.ui.Modifier holder) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int currentMode = mode;
        // The Composer is taken from each call rather than stored, so each invoke runs against
        // whichever Composer is passed in.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) changedObj).intValue();

        // Every case follows the same steps: compute the flags, call the composable with holder,
        // composer and flags, then break to return Unit.
        switch (currentMode) {
            case 0: {
                // The flags are built from the constant 1 here and in every branch except mode 18,
                // so those composables receive identical flags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Composables.ComparisonContent(holder, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Modes 1 and 2 both call into DeliveryScreenComposablesKt and differ only in the
                // function called.
                DeliveryScreenComposablesKt.DeliverySuggestPlaceholder(holder, composer, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreenComposablesKt.DeliveryTimeInfo(holder, composer, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryScreens2.renderSummary(holder, composer, changedFlags);
                break;
            }
            case 4: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryPaymentUiKt.ComplementaryUtilityPlaceholder(holder, composer, changedFlags);
                break;
            }
            case 5: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Modes 4 and 5 share DeliveryPaymentUiKt, and modes 9 and 10 further down share
                // QuickOrderComposables.
                DeliveryPaymentUiKt.LoadingPlaceholders(holder, composer, changedFlags);
                break;
            }
            case 6: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RegisterScreenKt.RegisterSubtitle(holder, composer, changedFlags);
                break;
            }
            case 7: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryAddressComposablesKt.loadingItem(holder, composer, changedFlags);
                break;
            }
            case 8: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                QuickOrderPickupSection.PickupPlaceTitle(holder, composer, changedFlags);
                break;
            }
            case 9: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                QuickOrderComposables.deliverySkeleton(holder, composer, changedFlags);
                break;
            }
            case 10: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                QuickOrderComposables.paymentSkeleton(holder, composer, changedFlags);
                break;
            }
            case 11: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CityBranchAvailabilityKt.loadingState(holder, composer, changedFlags);
                break;
            }
            case 12: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BrandingScreenKt.BrandLogo(holder, composer, changedFlags);
                break;
            }
            case 13: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CartContentKt.PlaceholderIcon(holder, composer, changedFlags);
                break;
            }
            case 14: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Modes 13 and 14 both draw from CartContentKt, while mode 15 uses
                // CartContentScreen.
                CartContentKt.EmptyIcon(holder, composer, changedFlags);
                break;
            }
            case 15: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CartContentScreen.CartContentHeader(holder, composer, changedFlags);
                break;
            }
            case 16: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UserDataScreens.VerticalSpacer(holder, composer, changedFlags);
                break;
            }
            case 17: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppUpdateComposablesKt.LogoImage(holder, composer, changedFlags);
                break;
            }
            case 18: {
                // Mode 18 alone passes 7 instead of 1 to updateChangedFlags, so CartCollectSection
                // receives different flags from every other target. Keep that value if the branch
                // is moved.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                CartCollectComposables.CartCollectSection(holder, composer, changedFlags);
                break;
            }
            case 19: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ChatScreenComponents.Disclaimer(holder, composer, changedFlags);
                break;
            }
            case 20: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Modes 19 and 20 share ChatScreenComponents; modes 21 to 23 and the default share
                // ComposeWidgets.
                ChatScreenComponents.TypingIndicator(holder, composer, changedFlags);
                break;
            }
            case 21: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeWidgets.IconTitle(holder, composer, changedFlags);
                break;
            }
            case 22: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeWidgets.TopBackground(holder, composer, changedFlags);
                break;
            }
            case 23: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeWidgets.BottomBackground(holder, composer, changedFlags);
                break;
            }
            // Catches 24 and every value outside 0 to 23. A new composable needs its own case
            // above this one, or its mode would also draw the backdrop.
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeWidgets.DrawBackdrop(holder, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
