/*
 * Holds up to four captured arguments and two int flag words, so one Function2 object can call one
 * of a range of composables again when it is invoked with a Composer and an int. Each constructor
 * fills the four Object slots, and invoke reads them back from the same slots for the branch that
 * kind selects, casting each slot to the type that composable expects. The slot layout differs
 * from kind to kind, so a constructor and its invoke branch must stay in step: a value stored in
 * thirdArg must be read from thirdArg. The int passed to invoke is unboxed and ignored, and the
 * stored changed and defaultsMask values drive each call instead.
 */
package app.ui.compose3;

import app.account.ui.UserDataFormFieldsKt;
import app.box2box.ui.Box2BoxUi;
import app.box2box.ui.MapComposables;
import app.buttons.ButtonRowState;
import app.cart.collect.CartCollectComposables;
import androidx.compose.runtime.Composer;
import app.common4.CompositionState;
import kotlin.Unit;
import app.density.ContentDensity;
import app.common.util.ErrorHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.gallery.GalleryComposables;
import graphics.ColorValue;
import app.identity.RegisterScreenKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.order.ui2.OrderComposablesKt2;
import app.painting.IconPainter;
import app.search.suggest.SearchComposeKt;
import androidx.compose.ui.text.AnnotatedString;
import app.sheet.SheetState;
import app.subscription.OblaVelUiKt;
import app.titlebar.TitleBarComposables;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import cz.pridador.base.api.catalog.api.model.data.AmountInCart;
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts;
import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralItems;
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxMapItems;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import cz.pridador.base.utils.resource.model.data.Drawable;
import io.ProductComposablesKt;
import io.QuantityDiscountActions;
import java.util.List;

public final class CancellationViewContinuation implements Function2 {

    // Selects which composable this lambda invokes with the captured arguments.
    public final int kind;
    /**
     * These are four untyped slots whose meaning depends on kind; each dedicated constructor shows
     * which argument lands in which slot.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Most targets receive this after bit 0 is ORed in and the result goes through
     * updateChangedFlags. Kinds 1, 10, 11 and 13 pass it to their target as an ordinary argument
     * instead.
     */
    public final int changed;
    /**
     * Most targets receive this unchanged in the last position. Kinds 1 and 13 pass it as a plain
     * argument, and kinds 10 and 11 use it, ORed with 1, as the flag word.
     */
    public final int defaultsMask;

    /**
     * The caller sets kind here. The parameter order puts changed before the third and fourth
     * arguments, but the slots filled are the same as in the next constructor.
     */
    public CancellationViewContinuation(Object first, Object second, int changed, Object third, Object fourth, int defaultsMask, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.changed = changed;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.defaultsMask = defaultsMask;
    }

    /**
     * This has the same effect as the previous constructor, with the parameters in slot order.
     */
    public CancellationViewContinuation(Object first, Object second, Object third, Object fourth, int changed, int defaultsMask, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Fixes kind 12. The modifier goes to thirdArg and the three strings go to firstArg, secondArg
     * and fourthArg, which case 12 reads back in that order before calling phoneSummary.
     */
    public CancellationViewContinuation(Modifier modifier, String first, String second, String third, int changed, int defaultsMask) {
        this.kind = 12;
        this.thirdArg = modifier;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = third;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Fixes kind 9. The title goes to firstArg and the subtitle to secondArg, so case 9 hands
     * modifier, title, density and subtitle to TitleBar in that order.
     */
    public CancellationViewContinuation(Modifier modifier, String title, ContentDensity contentDensity, String subtitle, int changed, int defaultsMask) {
        this.kind = 9;
        this.thirdArg = modifier;
        this.firstArg = title;
        this.fourthArg = contentDensity;
        this.secondArg = subtitle;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Fixes kind 4, with the modifier in secondArg and the title in firstArg, matching the reads
     * in case 4.
     */
    public CancellationViewContinuation(Modifier modifier, String title, Drawable drawable, ColorValue colorValue, int changed, int defaultsMask) {
        this.kind = 4;
        this.secondArg = modifier;
        this.firstArg = title;
        this.thirdArg = drawable;
        this.fourthArg = colorValue;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Fixes kind 1. Case 1 passes changed and defaultsMask to RegisterEmailField as ordinary
     * parameters rather than as flag words.
     */
    public CancellationViewContinuation(Modifier modifier, String value, FormFieldState formFieldState, int changed, int defaultsMask, Function1 callback, int tag) {
        this.kind = 1;
        this.secondArg = modifier;
        this.firstArg = value;
        this.thirdArg = formFieldState;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
        this.fourthArg = callback;
    }

    /**
     * Fixes kind 5. The string value goes to firstArg and the form data to thirdArg, and case 5
     * reorders them so FormTextField receives modifier, data, value and callback.
     */
    public CancellationViewContinuation(Modifier modifier, FormFieldData formFieldData, String value, Function1 callback, int changed, int defaultsMask) {
        this.kind = 5;
        this.secondArg = modifier;
        this.thirdArg = formFieldData;
        this.firstArg = value;
        this.fourthArg = callback;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
    }

    /**
     * Fixes kind 13, which invoke handles in its default branch. The two callbacks occupy thirdArg
     * and fourthArg.
     */
    public CancellationViewContinuation(Box2BoxMapItems box2BoxMapItems, PaddingValues paddingValues, int changed, int defaultsMask, Function1 firstCallback, Function1 secondCallback, int tag) {
        this.kind = 13;
        this.firstArg = box2BoxMapItems;
        this.secondArg = paddingValues;
        this.changed = changed;
        this.defaultsMask = defaultsMask;
        this.thirdArg = firstCallback;
        this.fourthArg = secondCallback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 to 12 have their own case. Kind 13 and any other value fall to default, which
        // reads the slots as map arguments.
        switch (this.kind) {
            case 0:
                String title = (String) this.firstArg;
                String text = (String) this.secondArg;
                Alignment.Vertical alignmentKey = (Alignment.Vertical) this.thirdArg;
                ComposableLambda titledContent = (ComposableLambda) this.fourthArg;
                Composer titledComposer = (Composer) first;
                ((Number) second).intValue();
                // ORing 1 into changed before updateChangedFlags turns, for example, changed 4
                // into 5 before the update. defaultsMask passes through untouched.
                DeliveryPaymentUiKt.TitledTextBlock(title, text, alignmentKey, titledContent, titledComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 1:
                Modifier emailModifier = (Modifier) this.secondArg;
                String email = (String) this.firstArg;
                FormFieldState formFieldState = (FormFieldState) this.thirdArg;
                Function1 onEmailChange = (Function1) this.fourthArg;
                Composer emailComposer = (Composer) first;
                ((Number) second).intValue();
                // RegisterEmailField takes changed and defaultsMask as ordinary arguments, so the
                // flag word here is built from a fixed value rather than from either field.
                RegisterScreenKt.RegisterEmailField(emailModifier, email, formFieldState, this.changed, this.defaultsMask, onEmailChange, emailComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 2:
                Modifier referralModifier = (Modifier) this.firstArg;
                OblaVelReferralItems oblaVelReferralItems = (OblaVelReferralItems) this.secondArg;
                Function1 referralFirstAction = (Function1) this.thirdArg;
                Function1 referralSecondAction = (Function1) this.fourthArg;
                Composer referralComposer = (Composer) first;
                ((Number) second).intValue();
                OblaVelUiKt.ReferralSection(referralModifier, oblaVelReferralItems, referralFirstAction, referralSecondAction, referralComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 3:
                Modifier discountModifier = (Modifier) this.firstArg;
                ProductQuantityDiscounts productQuantityDiscounts = (ProductQuantityDiscounts) this.secondArg;
                QuantityDiscountActions quantityDiscountActions = (QuantityDiscountActions) this.thirdArg;
                AmountInCart amountInCart = (AmountInCart) this.fourthArg;
                Composer discountComposer = (Composer) first;
                ((Number) second).intValue();
                // The four slots map straight to the four leading parameters, in the same order as
                // the general constructors store them.
                ProductComposablesKt.quantityDiscounts(discountModifier, productQuantityDiscounts, quantityDiscountActions, amountInCart, discountComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 4:
                Modifier titleModifier = (Modifier) this.secondArg;
                String iconTitle = (String) this.firstArg;
                Drawable drawable = (Drawable) this.thirdArg;
                ColorValue colorValue = (ColorValue) this.fourthArg;
                Composer iconTitleComposer = (Composer) first;
                ((Number) second).intValue();
                OrderComposablesKt2.TitleWithIcon(titleModifier, iconTitle, drawable, colorValue, iconTitleComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 5:
                Modifier fieldModifier = (Modifier) this.secondArg;
                FormFieldData formFieldData = (FormFieldData) this.thirdArg;
                String fieldValue = (String) this.firstArg;
                Function1 onFieldChange = (Function1) this.fourthArg;
                Composer fieldComposer = (Composer) first;
                ((Number) second).intValue();
                // firstArg holds the text value and thirdArg the field data, because the kind 5
                // constructor stored them crosswise.
                UserDataFormFieldsKt.FormTextField(fieldModifier, formFieldData, fieldValue, onFieldChange, fieldComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 6:
                AnnotatedString annotatedString = (AnnotatedString) this.firstArg;
                Function0 onSuggestClick = (Function0) this.secondArg;
                Function2 suggestLeading = (Function2) this.thirdArg;
                Function2 suggestTrailing = (Function2) this.fourthArg;
                Composer suggestCardComposer = (Composer) first;
                ((Number) second).intValue();
                // Both the third and fourth slots hold composable lambdas, passed in the third and
                // fourth positions of the card.
                SearchComposeKt.SearchSuggestCard(annotatedString, onSuggestClick, suggestLeading, suggestTrailing, suggestCardComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 7:
                Modifier suggestModifier = (Modifier) this.firstArg;
                IconPainter iconPainter = (IconPainter) this.secondArg;
                AnnotatedString suggestLabel = (AnnotatedString) this.thirdArg;
                Function0 onSuggestTextClick = (Function0) this.fourthArg;
                Composer suggestTextComposer = (Composer) first;
                ((Number) second).intValue();
                SearchComposeKt.SearchSuggestText(suggestModifier, iconPainter, suggestLabel, onSuggestTextClick, suggestTextComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 8:
                Function0 onDismiss = (Function0) this.firstArg;
                Modifier dialogModifier = (Modifier) this.secondArg;
                SheetState sheetState = (SheetState) this.thirdArg;
                ComposableLambda dialogContent = (ComposableLambda) this.fourthArg;
                Composer dialogComposer = (Composer) first;
                ((Number) second).intValue();
                // The dismiss callback sits in the first slot for this kind, with the modifier
                // second, then the sheet state and the content lambda.
                CartCollectComposables.CollectDialog(onDismiss, dialogModifier, sheetState, dialogContent, dialogComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 9:
                Modifier titleBarModifier = (Modifier) this.thirdArg;
                String titleBarTitle = (String) this.firstArg;
                ContentDensity contentDensity = (ContentDensity) this.fourthArg;
                String titleBarSubtitle = (String) this.secondArg;
                Composer titleBarComposer = (Composer) first;
                ((Number) second).intValue();
                // Reading the title from firstArg and the subtitle from secondArg places the
                // density between the two strings, as TitleBar expects.
                TitleBarComposables.TitleBar(titleBarModifier, titleBarTitle, contentDensity, titleBarSubtitle, titleBarComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            case 10:
                LazyListState comparisonGroupContent = (LazyListState) this.firstArg;
                List list = (List) this.secondArg;
                Drawable placeholder = (Drawable) this.thirdArg;
                Function1 onThumbnailClick = (Function1) this.fourthArg;
                Composer galleryComposer = (Composer) first;
                ((Number) second).intValue();
                // This target takes changed as a plain third argument, so the roles swap and
                // defaultsMask ORed with 1 becomes the flag word; for example, defaultsMask 6
                // gives 7.
                GalleryComposables.drawThumbnailStrip(comparisonGroupContent, list, this.changed, placeholder, onThumbnailClick, galleryComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultsMask | 1));
                return Unit.INSTANCE;
            case 11:
                Modifier errorModifier = (Modifier) this.firstArg;
                ButtonRowState buttonRowState = (ButtonRowState) this.secondArg;
                Function1 onErrorAction = (Function1) this.thirdArg;
                CompositionState errorState = (CompositionState) this.fourthArg;
                Composer errorComposer = (Composer) first;
                ((Number) second).intValue();
                // Uses the same swap as kind 10: changed is a positional argument of ErrorRow, and
                // defaultsMask supplies the flag word.
                ErrorHandler.ErrorRow(errorModifier, buttonRowState, this.changed, onErrorAction, errorState, errorComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultsMask | 1));
                return Unit.INSTANCE;
            case 12:
                Modifier summaryModifier = (Modifier) this.thirdArg;
                String summaryFirst = (String) this.firstArg;
                String summarySecond = (String) this.secondArg;
                String summaryThird = (String) this.fourthArg;
                Composer summaryComposer = (Composer) first;
                ((Number) second).intValue();
                Box2BoxUi.phoneSummary(summaryModifier, summaryFirst, summarySecond, summaryThird, summaryComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsMask);
                return Unit.INSTANCE;
            default:
                // The kind 13 constructor reaches this branch, and these casts assume the layout
                // that constructor stores.
                Box2BoxMapItems box2BoxMapItems = (Box2BoxMapItems) this.firstArg;
                PaddingValues paddingValues = (PaddingValues) this.secondArg;
                Function1 mapFirstCallback = (Function1) this.thirdArg;
                Function1 mapSecondCallback = (Function1) this.fourthArg;
                Composer mapComposer = (Composer) first;
                ((Number) second).intValue();
                // Both int fields go to MapView as parameters, and the flag word is built from 1
                // alone.
                MapComposables.MapView(box2BoxMapItems, paddingValues, this.changed, this.defaultsMask, mapFirstCallback, mapSecondCallback, mapComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
