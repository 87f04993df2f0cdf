/*
 * Holds two captured values and an int of flags for one of many composable calls, and replays that
 * call when Compose invokes it with a Composer and a changed value. classId picks the target in a
 * switch, and data and callback are cast to the types that target takes. A classId paired with
 * values of other types therefore fails with ClassCastException only at invoke. Most branches pass
 * this.changedFlags, with the lowest bit set, through updateChangedFlags. ClassIds 10 and 14
 * instead pass changedFlags as a plain argument, and 23 runs a captured lambda directly. Every
 * branch returns Unit.
 */
package app.crosssell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose6.ConfirmOrderComposables;
import app.box2box.ui.Box2BoxScreenKt;
import app.cache.KeyedItemList;
import chat.ui.ChatScreenComponents;
import app.checkout.compose.ComplaintComposeKtKt;
import app.compose3.PointsComposables;
import menu.ui.LabelButtonMenuItem;
import menu.ui.MenuTitleComposables;
import menu.ui.SelectableLabelButtonKt;
import menu.ui.SwitchAsButtonKt;
import menu.ui.SwitchItemKt;
import app.mvi.DataHolder;
import app.order.ui.OrderComposablesKt;
import app.payment.flow.PaymentInfo;
import app.compose2.PaymentCardComposables;
import app.privacy.ui.PrivacyComposablesKtKt;
import app.review.stats.ReviewStatsKt;
import app.richtext.SingleFormattedTextResource;
import app.richtext.TextFormat;
import app.screen.FeedbackSectionContentKtKt;

import cz.pridador.base.android.menu.common.ui.model.TextAppearance;
import cz.pridador.base.api.chat.api.model.data.Message;
import cz.pridador.base.api.menu.api.model.data.MenuItem;
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted;
import cz.pridador.base.api.order.api.model.data.ReservationWarningInfo;
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel;
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxCommonRecipient;
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData;
import cz.pridador.base.lib.delivery.personal.model.data.search.AddressSearchResultText;
import cz.pridador.base.lib.delivery.personal.model.data.search.NearPlace;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStats;
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionHeader;
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {

    /**
     * Chooses the switch branch in invoke. Values 0 to 25 have their own case, and any other
     * value, negative ones included, takes the default address-search branch.
     */
    public final int classId;
    /**
     * Usually the caller's changed flags, ORed with 1 before use. For classIds 10, 14 and 23 it is
     * passed on as an ordinary argument instead.
     */
    public final int changedFlags;
    /**
     * First argument of the target call, except for classId 7, where it goes second, and classId
     * 23, where it is the lambda that gets run.
     */
    public final Object data;
    /**
     * Second argument of the target call; for classId 7 it goes first, and in several branches it
     * holds a non-function value such as a Modifier or a view model.
     */
    public final Object callback;

    /**
     * Stores the values as given; nothing checks that their types suit classId until invoke casts
     * them.
     */
    public ComposeContentLambda(Object data, Object callback, int changedFlags, int classId) {
        this.classId = classId;
        this.data = data;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            // data must be a RecommendationGroupData and callback a Function1, in the order
            // recommendationButton takes them.
            case 0:
                RecommendationGroupData recommendationGroupData = (RecommendationGroupData) this.data;
                Function1 function1 = (Function1) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting the lowest bit before updateChangedFlags marks the restarted call as
                // forced, so it runs instead of skipping; for example, changedFlags 6 becomes 7.
                // The same pattern repeats in the branches below.
                CrossSellComposablesKt.recommendationButton(recommendationGroupData, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                // Expects a DataHolder and a Function1, passed in that order to PrivacyScaffold.
                DataHolder dataHolder = (DataHolder) this.data;
                Function1 function12 = (Function1) this.callback;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PrivacyComposablesKtKt.PrivacyScaffold(dataHolder, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                // Both order branches, 2 and 3, expect a Function1 callback alongside their data
                // object.
                ReservationWarningInfo reservationWarningInfo = (ReservationWarningInfo) this.data;
                Function1 function13 = (Function1) this.callback;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderComposablesKt.ReservationWarning(reservationWarningInfo, function13, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                ContactAddressFormatted contactAddressFormatted = (ContactAddressFormatted) this.data;
                Function1 function14 = (Function1) this.callback;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderComposablesKt.ContactAddressCard(contactAddressFormatted, function14, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                // data must be a TextStyle and callback a ComposableLambda; both go unchanged to
                // m2.u_2.a.
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.data;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                m2.u_2.a(textStyle, composableLambda, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 5:
                TextFormat textFormat = (TextFormat) this.data;
                // Here callback holds a B2bConfirmOrderViewModel, not a function, and it becomes
                // ConfirmButton's second argument.
                B2bConfirmOrderViewModel b2bConfirmOrderViewModel = (B2bConfirmOrderViewModel) this.callback;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ConfirmOrderComposables.ConfirmButton(textFormat, b2bConfirmOrderViewModel, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 6:
                ReviewStats reviewStats = (ReviewStats) this.data;
                // In this branch callback holds the Modifier for StatsSummary.
                Modifier modifier = (Modifier) this.callback;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ReviewStatsKt.StatsSummary(reviewStats, modifier, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 7:
                Function1 function15 = (Function1) this.callback;
                Function1 function16 = (Function1) this.data;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // callback goes first and data second in this branch only.
                FeedbackSectionContentKtKt.EmptySectionContent(function15, function16, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 8:
                // data must be a KeyedItemList for MenuItemsList.
                KeyedItemList keyedItemList = (KeyedItemList) this.data;
                Function1 function17 = (Function1) this.callback;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FeedbackSectionContentKtKt.MenuItemsList(keyedItemList, function17, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 9:
                FeedbackSectionHeader feedbackSectionHeader = (FeedbackSectionHeader) this.data;
                Function1 function18 = (Function1) this.callback;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FeedbackSectionContentKtKt.SectionHeader(feedbackSectionHeader, function18, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 10:
                // data must be a t1.k_2. changedFlags goes to its e method as the first argument
                // and callback as the second, instead of changedFlags being merged into the flags.
                t1.k_2 lazyItemAdapter = (t1.k_2) this.data;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags are always updateChangedFlags(1) here, whatever changedFlags holds.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                lazyItemAdapter.e(this.changedFlags, this.callback, composer11, flags);
                break;
            case 11:
                // callback is a Function0 here, unlike the Function1 callbacks of most branches.
                PaymentInfo paymentInfo = (PaymentInfo) this.data;
                Function0 function0 = (Function0) this.callback;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaymentCardComposables.PaymentInfoItem(paymentInfo, function0, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 12:
                FreeDeliveryForIssuerError freeDeliveryForIssuerError = (FreeDeliveryForIssuerError) this.data;
                Function1 function19 = (Function1) this.callback;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaymentCardComposables.ChangePaymentButton(freeDeliveryForIssuerError, function19, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 13:
                // data must be a u2.b3_2 and callback a w2.x_2; both pass unchanged to u2.h4_2.l.
                u2.b3_2 sheetContent = (u2.b3_2) this.data;
                w2.x_2 sheetState = (w2.x_2) this.callback;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                u2.h4_2.l(sheetContent, sheetState, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 14:
                // Same shape as classId 10, but with a w1.p_2 in data.
                w1.p_2 pagerItemAdapter = (w1.p_2) this.data;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                pagerItemAdapter.e(this.changedFlags, this.callback, composer15, flags2);
                break;
            case 15:
                // data holds the Modifier and callback the Message; both go in that order to
                // MessageAvatar.
                Modifier modifier2 = (Modifier) this.data;
                Message message = (Message) this.callback;
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ChatScreenComponents.MessageAvatar(modifier2, message, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 16:
                // Branches 16 to 19 each expect the matching MenuItem subtype in data; a MenuItem
                // of another subtype fails the cast.
                MenuItem.LabelButton labelButton = (MenuItem.LabelButton) this.data;
                Function1 function110 = (Function1) this.callback;
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LabelButtonMenuItem.renderLabelButton(labelButton, function110, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 17:
                MenuItem.SelectableLabelButton selectableLabelButton = (MenuItem.SelectableLabelButton) this.data;
                Function1 function111 = (Function1) this.callback;
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SelectableLabelButtonKt.SelectableLabelButton(selectableLabelButton, function111, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 18:
                MenuItem.SwitchAsButton switchAsButton = (MenuItem.SwitchAsButton) this.data;
                Function1 function112 = (Function1) this.callback;
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SwitchAsButtonKt.SwitchAsButton(switchAsButton, function112, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 19:
                MenuItem.Switch switchItem = (MenuItem.Switch) this.data;
                Function1 function113 = (Function1) this.callback;
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SwitchItemKt.Switch(switchItem, function113, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 20:
                MenuItem.Title title = (MenuItem.Title) this.data;
                // callback holds a TextAppearance, not a function.
                TextAppearance textAppearance = (TextAppearance) this.callback;
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MenuTitleComposables.MenuTitleText(title, textAppearance, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 21:
                SingleFormattedTextResource singleFormattedTextResource = (SingleFormattedTextResource) this.data;
                Function1 function114 = (Function1) this.callback;
                Composer composer22 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComplaintComposeKtKt.renderBulletItem(singleFormattedTextResource, function114, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 22:
                // data must be a PagerState and callback a Modifier.
                androidx.compose.foundation.pager.PagerState buttonRowState = (androidx.compose.foundation.pager.PagerState) this.data;
                Modifier modifier3 = (Modifier) this.callback;
                Composer composer23 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                carousel.PagerIndicatorKt.PagerIndicator(buttonRowState, modifier3, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 23:
                // Here data is the content lambda itself, and callback is the ColumnScope handed
                // to it.
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.data;
                androidx.compose.foundation.layout.ColumnScope layoutMeasurer = (androidx.compose.foundation.layout.ColumnScope) this.callback;
                // The lowest two bits of the changed value decide shouldExecute's first argument.
                // When they equal 2 it is false and the composer may skip; with 0, 1 or 3 it is
                // true. For example, changed 6 has low bits 2 and may be skipped, while 7 has low
                // bits 3 and runs.
                int intValue = ((Integer) changedArg).intValue();
                // runs the content unless the composer can skip it
                if (((ComposerImpl) ((Composer) composerArg)).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Runs the captured lambda with the ColumnScope, changedFlags boxed as its
                    // second argument, and 0 as its own changed value.
                    composableLambda2.invoke(layoutMeasurer, Integer.valueOf(this.changedFlags), (Composer) composerArg, 0);
                    break;
                } else {
                    ((ComposerImpl) ((Composer) composerArg)).skipToGroupEnd();
                    break;
                }
            case 24:
                // Expects a Box2BoxCommonRecipient and a Function1 for RecipientCard.
                Box2BoxCommonRecipient box2BoxCommonRecipient = (Box2BoxCommonRecipient) this.data;
                Function1 function115 = (Function1) this.callback;
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Box2BoxScreenKt.RecipientCard(box2BoxCommonRecipient, function115, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 25:
                // Branch 25 and the default branch both call into PointsComposables, with a
                // NearPlace or an AddressSearchResultText respectively.
                NearPlace nearPlace = (NearPlace) this.data;
                Function1 function116 = (Function1) this.callback;
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PointsComposables.NearPlaceItem(nearPlace, function116, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Any unknown classId lands here, so data that is not an AddressSearchResultText
            // throws ClassCastException rather than being skipped.
            default:
                AddressSearchResultText addressSearchResultText = (AddressSearchResultText) this.data;
                Function1 function117 = (Function1) this.callback;
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PointsComposables.AddressSearchResultItem(addressSearchResultText, function117, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes classId to 7 and takes the callback first, matching the order in which case 7 passes
     * callback and data to EmptySectionContent.
     */
    public ComposeContentLambda(Function1 callback, Function1 data, int changedFlags) {
        this.classId = 7;
        this.callback = callback;
        this.data = data;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the item provider as data and changedFlags as given; extraFlags is not kept. With
     * classId 10 or 14, invoke casts data to t1.k_2 or w1.p_2, so the provider passed in must also
     * be of that type.
     */
    public ComposeContentLambda(v1.g0_2 itemProvider, int changedFlags, Object callback, int extraFlags, int classId) {
        this.classId = classId;
        this.data = itemProvider;
        this.changedFlags = changedFlags;
        this.callback = callback;
    }
}
