/*
 * Stores the arguments of one composable call in three untyped slots plus a flags value, and
 * replays that call when invoked as a (composer, changed) function. kind selects which of thirty
 * calls runs, ranging from form fields and selection dialogs to product card parts, settings and
 * cart destinations and B2B attachment sections. The constructors fill the same fields in
 * different parameter orders, so which slot holds a given argument depends on the constructor used
 * and on the casts in the matching case. The changed argument of invoke is never read; the stored
 * flags drive the changed value passed on.
 */
package dynamicform.ui;

import actions.ActionRow;

import attachments.AttachmentComposables;

import androidx.navigation.NavBackStackEntry;

import app.cart.destinations.CartContentDestination;

import kotlin.Unit;

import app.crosssell.ui.CrossSellComposablesKt;
import app.crosssell.ui.RecommendedProductActions;

import cz.pridador.base.api.catalog.api.model.data.CompareActionState;
import cz.pridador.base.api.catalog.api.model.data.Price;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.catalog.navigation.model.data.CompetitionPriceInfo;
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams;
import cz.pridador.base.dynamicform.model.data.DynamicFormValue;
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue;
import cz.pridador.base.lib.b2b.model.data.B2bAttachment;
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted;
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioViewModel;
import cz.pridador.base.lib.catalog.model.param.data.FilterParamGroup;
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData;

import dialogs.SelectionDialogs;

import documents.DocumentClickedEmitCont;
import documents.DocumentParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.lazy.LazyListState;

import app.b2b.sideeffect.AttachmentsHolder;

import io.PriceTheme;
import io.ProductCardKt;
import io.ProductComposablesKt;
import io.ProductPanelsKt;

import androidx.compose.runtime.internal.ComposableLambda;

import manuals.CommodityManualsScreens;
import manuals.ManualsState;

import app.mvi.DataHolder;

import app.nav.args.RouteNavigator;

import app.catalog.param.ParamFilterUiKt;

import app.catalog.screen.PriceInfoKt;

import app.payment.ui2.QuickOrderComposables;

import app.resource.LocalizedText;

import results.SelectionResultHolder;

import androidx.compose.runtime.Composer;
import runtime.CompositionValue;
import runtime.IncrementalBar;

import app.b2b.screens.B2bAddDalvaVioScreen;
import app.b2b.screens.B2bAttachmentsScreen;

import selection.SelectionDialogState;

import app.navigation.settings.LocaleSettingsDestination;
import app.navigation.settings.NotificationsSettingsDestination;
import app.navigation.settings.SecuritySettingsDestination;
import app.navigation.settings.ThemeSettingsScreen;

import oblavel.destination.SubscriptionDestination;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.account.ui.UserDataFormFieldsKt;
import app.account.ui.UserDataScreens;
import app.account.ui.UserInfoComponents;

import dalvavio.DalvaVioScreens;

public final class MultiRenderInvoker implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value falls
     * to HierarchicGroupLayout.
     */
    public final int kind;
    /**
     * value, extra and callback are untyped slots that each case casts to the types it needs, so a
     * non-null object of the wrong type shows up as a ClassCastException only when invoke runs,
     * not at construction. callback does not always hold a function: depending on kind it holds a
     * SelectionResultHolder, Modifier, PriceTheme, Alignment, RouteNavigator and other types.
     */
    public final Object value;
    public final Object extra;
    public final Object callback;
    /**
     * Compose changed bits for the wrapped call; most cases pass updateChangedFlags(flags | 1),
     * while cases 5, 19 and 28 hand flags over unchanged as a separate final argument.
     */
    public final int flags;

    /**
     * Argument order is flags, kind, value, extra, callback; callback is typed Function1 here, so
     * only a Function1 or null can be stored through this form.
     */
    public MultiRenderInvoker(int flags, int kind, Object value, Object extra, Function1 callback) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Order here is value, callback, extra, then flags and kind, so callers pass callback before
     * extra, unlike the first constructor.
     */
    public MultiRenderInvoker(Object value, Object callback, Object extra, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Same slot order as the five-argument constructor; kind and flags are taken from the last two
     * parameters.
     */
    public MultiRenderInvoker(Object value, Object callback, Object extra, int i, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Fixes kind to 19, the manualsList case, and takes the Modifier, ManualsState and Function1
     * in the exact types that case casts to, so instances built here cannot be paired with another
     * kind.
     */
    public MultiRenderInvoker(Modifier value, ManualsState extra, Function1 callback, int i, int flags) {
        this.kind = 19;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            // Kinds 0 and 1 re-render DynamicFormContent pieces; kind 0 reads the content lambda
            // from extra, while kind 1 reads its Function3 from value and the form type from
            // extra.
            case 0:
                DynamicFormContent.valueField((DynamicFormValue) this.value, (Function1) this.callback, (ComposableLambda) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                DynamicFormContent.showForm((Function3) this.value, (DynamicFormParams.Type) this.extra, (Function1) this.callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                // callback holds the SelectionResultHolder here and extra a Function0.
                SelectionDialogs.selectionDialog((SelectionDialogState) this.value, (SelectionResultHolder) this.callback, (Function0) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                // callback is a CompositionValue here and extra the ComposableLambda.
                ActionRow.actionRow((Modifier) this.value, (CompositionValue) this.callback, (ComposableLambda) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kinds 4, 12 to 15 and 23 to 25 share one shape: value is a destination or screen
            // object whose Render receives callback as the RouteNavigator and extra as the
            // NavBackStackEntry.
            case 4:
                ((SubscriptionDestination) this.value).Render((RouteNavigator) this.callback, (NavBackStackEntry) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                // Unlike most cases, the changed value is fixed at updateChangedFlags(385) and
                // flags goes as the last argument, so the stored flags are not combined with 1
                // here.
                ProductPanelsKt.productPanel((IncrementalBar) this.value, (Modifier) this.callback, (ComposableLambda) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), this.flags);
                return Unit.INSTANCE;
            // Kinds 6 to 10 render product card parts, and the slot holding the function shifts:
            // callback is the Function1 for 6, 7, 8 and 10, while kind 9 keeps a PriceTheme in
            // callback and a Function0 in extra.
            case 6:
                ProductCardKt.compareAction((ProductEntity) this.value, (CompareActionState.List) this.extra, (Function1) this.callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ProductCardKt.productIcon((ProductEntity) this.value, (ImageVector) this.extra, (Function1) this.callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ProductComposablesKt.productLabel((ProductEntity) this.value, (Function1) this.callback, (String) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ProductComposablesKt.priceRow((Price) this.value, (PriceTheme) this.callback, (Function0) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                ProductComposablesKt.priceSelector((Price) this.value, (PriceTheme) this.extra, (Function1) this.callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                // The changed value is the first argument of this call, ahead of the data holder,
                // callback and LazyListState; kinds 26 and 27 use the same leading position.
                QuickOrderComposables.contentScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (DataHolder) this.value, (Function1) this.callback, (LazyListState) this.extra, (Composer) composer);
                return Unit.INSTANCE;
            case 12:
                ((LocaleSettingsDestination) this.value).Render((RouteNavigator) this.callback, (NavBackStackEntry) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                ((NotificationsSettingsDestination) this.value).Render((RouteNavigator) this.callback, (NavBackStackEntry) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                ((SecuritySettingsDestination) this.value).Render((RouteNavigator) this.callback, (NavBackStackEntry) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                ((ThemeSettingsScreen) this.value).Render((RouteNavigator) this.callback, (NavBackStackEntry) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                AttachmentComposables.attachmentItem((B2bAttachment) this.value, (Modifier) this.extra, (Function1) this.callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                CrossSellComposablesKt.recommendationGroup((RecommendationGroupData) this.value, (Function1) this.callback, (RecommendedProductActions) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                // callback holds an Alignment here, not a function.
                DocumentClickedEmitCont.content((DocumentParams) this.value, (Alignment) this.callback, (ComposableLambda) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 19:
                // The changed argument is always updateChangedFlags(1) here and flags travels as
                // the last argument; this case matches what the fourth constructor stores.
                CommodityManualsScreens.manualsList((Modifier) this.value, (ManualsState) this.extra, (Function1) this.callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 20:
                // Slots are swapped relative to kind 19: the ManualsState sits in value and the
                // Modifier in callback.
                CommodityManualsScreens.manualsContainer((ManualsState) this.value, (Modifier) this.callback, (ComposableLambda) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                // All three slots hold non-function objects here: formatted attachment info in
                // value, an AttachmentsHolder in callback and the B2bAddDalvaVioViewModel in
                // extra.
                DalvaVioScreens.attachmentsSection((B2bAttachmentsInfoFormatted) this.value, (AttachmentsHolder) this.callback, (B2bAddDalvaVioViewModel) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 22:
                PriceInfoKt.competitionPrice((Modifier) this.value, (CompetitionPriceInfo) this.extra, (Function1) this.callback, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 23:
                ((CartContentDestination) this.value).Render((RouteNavigator) this.callback, (NavBackStackEntry) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 24:
                ((B2bAddDalvaVioScreen) this.value).Render((RouteNavigator) this.callback, (NavBackStackEntry) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 25:
                ((B2bAttachmentsScreen) this.value).Render((RouteNavigator) this.callback, (NavBackStackEntry) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 26:
                UserDataFormFieldsKt.firmItemField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (FormFieldData) this.value, (Function1) this.callback, (Modifier) this.extra, (Composer) composer);
                return Unit.INSTANCE;
            case 27:
                // Modifier is read from value and the LocalizedText label from callback, with the
                // changed value passed first.
                UserDataScreens.personalDataButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (LocalizedText) this.callback, (Function0) this.extra, (Modifier) this.value, (Composer) composer);
                return Unit.INSTANCE;
            case 28:
                // Like kind 19, changed is fixed at updateChangedFlags(1) and flags is passed
                // separately; callback here is a Function2.
                UserInfoComponents.showFormattedInput((UserSectionFormattedValue.Input) this.value, (Function2) this.callback, (Modifier) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                // An out-of-range kind is not rejected but handled as this case, with the
                // FilterParamGroup read from callback and a Function2 from extra.
                ParamFilterUiKt.HierarchicGroupLayout((Modifier) this.value, (FilterParamGroup) this.callback, (Function2) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
