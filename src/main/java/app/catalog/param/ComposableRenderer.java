/*
 * Restarts one of many composables with the arguments it was first called with. Compose invokes
 * this lambda with a Composer and an int, and the variant decides which composable is called
 * again. The three Object slots hold that call's arguments, and each branch casts them to the
 * types its composable expects. The stored changed flags are reused with bit 0 set, normalised by
 * updateChangedFlags. Many branches render a navigation destination from a navigator and a
 * back-stack entry; the others rebuild feature widgets such as a checkable filter item, review
 * stats, chat parts or payment fee text.
 */
package app.catalog.param;

import account.navigation.ChangePasswordDestination;
import account.navigation.EditPersonalDataDestination;
import account.navigation.PersonalDataDestination;
import account.navigation.PrivacyDestination;
import account.navigation.PrivacyFullscreenDestination;
import account.navigation.UserInfoDestination;

import android.view.View;

import app.ui.compose7.AppRatingComposables;

import app.catalog.bridge.CategoryDirectoryRoute;

import app.chat.ui.ChatDetailScreen;

import chat.ui.ChatScreenComponents;
import chat.ui.ChatViewsKt;

import app.ui.components.ComposeWidgets;
import components.FieldContent;

import cz.pridador.base.api.chat.api.model.data.EventValue;
import cz.pridador.base.api.chat.api.model.data.SenderType;
import cz.pridador.base.api.user.web.api.model.data.Turnover;
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted;
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionItems;
import cz.pridador.base.lib.wizard.model.WizardInfo;
import cz.pridador.base.paymentcard.common.model.data.CostEstimate;

import app.screen.FeedbackSectionContentKt;

import app.compose2.PaymentCardComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.nav.args.RouteNavigator;

import app.payment.destination.ModeDestination;

import app.paymentcard.intent.PaymentCardListDestination;

import app.setup.initializers.AppRatingDestination;

import app.review.stats.ReviewStatsComposables;

import app.richtext.TextFormat;

import shoppinglist.ui.PickerScreenKt;

import app.cart.collect.b3_2;
import app.cart.collect.h4_2;
import app.cart.collect.md_2;
import app.cart.collect.sa_2;

import app.ui2.WizardScreenComposables;

import app.address.ui.UserInfoComposablesKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.MutableState;

public final class ComposableRenderer implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * The meaning of content, callback and data depends on the variant. Types are checked only
     * when the branch casts them during invoke, so a mismatch throws ClassCastException at render
     * time, not at construction.
     */
    public final Object content;
    public final Object callback;
    public final Object data;
    /**
     * The caller's Compose changed flags from the original call, reused when restarting. For
     * example, 6 becomes 6 | 1 = 7 before updateChangedFlags.
     */
    public final int changed;

    /**
     * Fixes variant 8, which renders a feedback section: callback and data are its two Function1
     * arguments, in that order.
     */
    public ComposableRenderer(FeedbackSectionItems content, Function1 callback, Function1 data, int changed) {
        this.variant = 8;
        this.content = content;
        this.callback = callback;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            // Renders a checkable filter item. Here data holds the item's text and callback holds
            // the click handler.
            case 0:
                {
                    FilterCheckable filterCheckable = (FilterCheckable) this.content;
                    String text = (String) this.data;
                    Function1 onItemClick = (Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    ParamFilterUiKt.CheckableItem(filterCheckable, text, onItemClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // This and the next five branches share one shape. content is the destination, data is
            // the RouteNavigator and callback is the NavBackStackEntry, passed to Render in that
            // order.
            case 1:
                {
                    ChangePasswordDestination changePasswordDestination = (ChangePasswordDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    changePasswordDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 2:
                {
                    EditPersonalDataDestination editPersonalDataDestination = (EditPersonalDataDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    editPersonalDataDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 3:
                {
                    PersonalDataDestination personalDataDestination = (PersonalDataDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    personalDataDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 4:
                {
                    PrivacyDestination privacyDestination = (PrivacyDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    privacyDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 5:
                {
                    PrivacyFullscreenDestination privacyFullscreenDestination = (PrivacyFullscreenDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    privacyFullscreenDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 6:
                {
                    UserInfoDestination userInfoDestination = (UserInfoDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    userInfoDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // data holds the Function0 and callback holds the Function1 for the review stats; in
            // the feedback branch below, the two roles are reversed.
            case 7:
                {
                    ReviewStatsFormatted reviewStatsFormatted = (ReviewStatsFormatted) this.content;
                    Function0 function0 = (Function0) this.data;
                    Function1 function1 = (Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ReviewStatsComposables.showReviewStats(reviewStatsFormatted, function0, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // callback is passed before data, matching the order of the dedicated constructor's
            // parameters.
            case 8:
                {
                    FeedbackSectionItems feedbackSectionItems = (FeedbackSectionItems) this.content;
                    Function1 function1 = (Function1) this.callback;
                    Function1 function12 = (Function1) this.data;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    FeedbackSectionContentKt.FeedbackSectionContent(feedbackSectionItems, function1, function12, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // Variants 9 and 10 make identical ModeDestination calls, so either number renders the
            // same destination.
            case 9:
                {
                    ModeDestination modeDestination = (ModeDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    modeDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 10:
                {
                    ModeDestination modeDestination = (ModeDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    modeDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 11:
                {
                    CategoryDirectoryRoute categoryDirectoryRoute = (CategoryDirectoryRoute) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    categoryDirectoryRoute.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // content is the Modifier, data is the current improvement text and callback is its
            // change handler.
            case 12:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                    String improvement = (String) this.data;
                    Function1 function1 = (Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    AppRatingComposables.ImprovementField(modifier, improvement, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // Renders the fee description for a cost estimate, with data as the Function0 and
            // callback as the Function1.
            case 13:
                {
                    CostEstimate costEstimate = (CostEstimate) this.content;
                    Function0 function0 = (Function0) this.data;
                    Function1 function1 = (Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    PaymentCardComposables.FeeDescription(costEstimate, function0, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 14:
                {
                    AppRatingDestination appRatingDestination = (AppRatingDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    appRatingDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // Unlike the other branches, the stored changed value is passed to h4_2.f as an
            // ordinary argument, and the flags are the fixed updateChangedFlags(7), not derived
            // from changed.
            case 15:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                    Function1 function1 = (Function1) this.callback;
                    b3_2 value = (b3_2) this.data;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    h4_2.f(modifier, changed, function1, value, composer, updatedChanged);
                    break;
                }
            // content must be an Android View and data a Density; callback is the Function0 handed
            // on to u2.z_2.o.
            case 16:
                {
                    View view = (View) this.content;
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) this.data;
                    Function0 function0 = (Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    u2.z_2.o(view, density, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // content is the sa_2 value, data the Modifier and callback a Function3 slot, passed
            // to u2.z_2.n in that order.
            case 17:
                {
                    sa_2 state = (sa_2) this.content;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.data;
                    kotlin.jvm.functions.Function3 slot = (kotlin.jvm.functions.Function3) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    u2.z_2.n(state, modifier, slot, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // Renders wizard content, with data as the Function0 and callback as the Function1.
            case 18:
                {
                    WizardInfo wizardInfo = (WizardInfo) this.content;
                    Function0 function0 = (Function0) this.data;
                    Function1 function1 = (Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    WizardScreenComposables.WizardContent(wizardInfo, function0, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // callback must be a ComposableLambda and data a MutableState; both are passed on
            // together with the md_2 source.
            case 19:
                {
                    md_2 source = (md_2) this.content;
                    MutableState state = (MutableState) this.data;
                    androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    w2.i_2.e(source, state, lambda, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // Renders chat rating content: content is the rating event value, data the Modifier
            // and callback the Function1.
            case 20:
                {
                    EventValue.Rating rating = (EventValue.Rating) this.content;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.data;
                    Function1 function1 = (Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ChatScreenComponents.RatingContent(rating, modifier, function1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // Here content is the Modifier, data the Painter and callback the SenderType, so
            // callback holds no function in this branch.
            case 21:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                    androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.data;
                    SenderType senderType = (SenderType) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ChatViewsKt.SenderAvatar(modifier, painter, senderType, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // callback holds the TextStyle used when rendering the field content.
            case 22:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.content;
                    FieldContent fieldContent = (FieldContent) this.data;
                    TextStyle textStyle = (TextStyle) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    ComposeWidgets.RenderFieldContent(modifier, fieldContent, textStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // Same destination shape as the earlier Render branches: data is the navigator and
            // callback is the back-stack entry.
            case 23:
                {
                    ChatDetailScreen chatDetailScreen = (ChatDetailScreen) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    chatDetailScreen.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 24:
                {
                    PaymentCardListDestination paymentCardListDestination = (PaymentCardListDestination) this.content;
                    RouteNavigator navigator = (RouteNavigator) this.data;
                    androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    paymentCardListDestination.Render(navigator, backStackEntry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // Renders turnover progress: data is the TextFormat and callback the Function0.
            case 25:
                {
                    Turnover turnover = (Turnover) this.content;
                    TextFormat textFormat = (TextFormat) this.data;
                    Function0 function0 = (Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    UserInfoComposablesKt.TurnoverProgress(turnover, textFormat, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            // Any variant outside 0 to 25 lands here, including the 26 set by the String
            // constructor. content must then be a Function0, data a String and callback a
            // Function1.
            default:
                {
                    String text = (String) this.data;
                    Function1 function1 = (Function1) this.callback;
                    Function0 function0 = (Function0) this.content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    PickerScreenKt.NewListInput(text, function1, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor: the caller supplies the variant, and the slot objects must match the
     * types that variant's branch casts to.
     */
    public ComposableRenderer(Object content, Object data, Object callback, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Sets variant 26, which no numbered case matches, so invoke takes the default branch and
     * renders the new-list input.
     */
    public ComposableRenderer(String data, Function1 callback, Function0 content, int changed) {
        this.variant = 26;
        this.data = data;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Sets variant 15. The marker parameter is not stored; it only makes this signature differ
     * from the general constructor's.
     */
    public ComposableRenderer(androidx.compose.ui.Modifier content, int changed, Function1 callback, b3_2 data, int marker) {
        this.variant = 15;
        this.content = content;
        this.changed = changed;
        this.callback = callback;
        this.data = data;
    }
}
