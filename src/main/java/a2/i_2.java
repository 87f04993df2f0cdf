/*
 * Packs one composable call and its two arguments into a Function2 object, so that a caller can
 * hold it and later invoke it with a Composer to run the call. A constructor stores a case index,
 * two payload objects and an int. invoke switches on the index and casts the payloads to the types
 * that case expects. It then passes them to the target composable together with the Composer and a
 * flags value derived from the stored int. The second argument of invoke is never read. All fields
 * are final, so an instance always targets the same case and the same payload references.
 */
package a2;

import account.menu.SignedInMenuKt;
import androidx.compose.runtime.Composer;
import io.PriceTheme;
import io.ProductComposablesKt;
import io.StickersKt;
import app.valrotec.ValroTecComposablesKt;
import app.comparison.viewmodel.ComparisonComposablesKt;
import app.crosssell.ui.CrossSellComposablesKt;
import app.crosssell.ui.ProductActions;
import app.cache.MappedFlow;
import app.payment.ui2.AfterOrderScreenKt;
import app.payment.ui2.InstallmentCalculatorKt;
import app.payment.ui2.PaymentComponents;
import app.payment.ui2.QuickOrderComposables;
import app.payment.ui2.SubscriptionComposablesKt;
import app.productdetail.ui.ProductDetailComposables;
import app.productdetail.ui.ProductDetailSectionsKt;
import app.productdetail.ui.ProductDetailSectionsKt2;
import app.productdetail.ui.ProductIntentAdapter;
import app.resource.LocalizedText;
import app.richtext.TextFormat;
import app.serialization.SerializableBase;
import app.serialization.StickerIconModel;
import app.subscription.SubscriptionUiKt;
import app.ui.compose2.ActionButtons;
import app.ui.compose2.ConfirmationScreens;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.ui.compose3.SingleEventIntentMapper;
import dynamicform.ui.ValueWithTitleSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo;
import cz.pridador.base.api.catalog.api.model.data.Price;
import cz.pridador.base.api.catalog.api.model.data.ProductPromo;
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup;
import cz.pridador.base.dynamicform.model.data.DynamicFormValue;
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo;
import cz.pridador.base.lib.oblavel.model.data.OblaVelAction;
import cz.pridador.base.lib.oblavel.model.data.OblaVelPaymentMethod;
import cz.pridador.base.lib.crosssell.model.CrossSellProduct;
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption;
import cz.pridador.base.lib.payment.model.afterorder.data.PaymentHeader;
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod;
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState;
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption;
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark;
import cz.pridador.base.lib.product.detail.model.general.data.LegalInfo;

import java.util.List;

// Several composable lambdas merged into one class; field a selects which composable is called.
public final class i_2 implements Function2 {
    /**
     * Case index read by invoke. The values 0 through 28 pick named cases, and any other value
     * falls to the cross-sell row in the default branch.
     */
    public final int a;
    /**
     * First payload. invoke casts it to whatever type the selected case needs, so a payload of the
     * wrong type fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object c;
    /**
     * Usually the Compose changed mask that invoke ORs with 1. In cases 3, 11 and 19 it is instead
     * handed to the target as an ordinary int argument.
     */
    public final int b;
    /**
     * Second payload, cast per case like c. In case 9 it holds the list while c holds the
     * callback.
     */
    public final Object d;

    /**
     * General constructor. The case index comes last here, unlike the typed constructors below,
     * which set the index themselves.
     */
    public i_2(Object arg1, Object arg2,int changed,int caseIndex) {

        this.a = caseIndex;

        this.c = arg1;
        this.d = arg2;
        this.b = changed;
    }

    /**
     * Sets the index to 11 and drops the last int. changed later reaches ComparisonGroupSection as
     * its own argument rather than as flags.
     */
    public i_2(ComparisonGroup group, int changed, kotlin.jvm.functions.Function0 callback, int ignored) {
        this.a = 11;
        this.c = group;
        this.b = changed;
        this.d = callback;
    }

    /**
     * Sets the index to 16 for renderValueWithTitle, with the value in c and the callback in d.
     */
    public i_2(DynamicFormValue.ValueWithTitle value, kotlin.jvm.functions.Function1 callback, int changed) {
        this.a = 16;
        this.c = value;
        this.d = callback;
        this.b = changed;
    }

    /**
     * Sets the index to 9 and stores the list in d and the callback in c, the reverse of their
     * parameter order. Case 9 reads them back the same way, so both places must change together.
     */
    public i_2(List list, kotlin.jvm.functions.Function0 callback, int changed) {
        this.a = 9;
        this.d = list;
        this.c = callback;
        this.b = changed;
    }

    /**
     * Sets the index to 3 and drops the fourth int. changed reaches showSectionTitle as its first
     * argument.
     */
    public i_2(androidx.compose.ui.Modifier first, LocalizedText text, int changed, int ignored) {
        this.a = 3;
        this.c = first;
        this.d = text;
        this.b = changed;
    }

    /**
     * Sets the index to 19. Here the third int is dropped and the fourth is kept in b, so callers
     * must pass the value meant for IconImage last.
     */
    public i_2(androidx.compose.ui.graphics.painter.Painter first, androidx.compose.ui.graphics.Color second, int ignored, int changed) {
        this.a = 19;
        this.c = first;
        this.d = second;
        this.b = changed;
    }

    /**
     * Runs the stored call. Most cases pass updateChangedFlags(b | 1): with b = 4 the runtime
     * receives updateChangedFlags(5), because OR-ing with 1 only sets the lowest bit and leaves
     * the other bits of b as they were.
     */
    @Override
    public final Object invoke(Object composerObj, Object changes) {
        // The first argument must be a Composer; any other object makes this cast throw before a
        // case is picked.
        Composer composer = (Composer) composerObj;
        switch (a) {
            case 0:
                l.a((androidx.compose.ui.text.AnnotatedString) c, (List) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 1:
                AccountUserInfo.SignedIn signedIn = (AccountUserInfo.SignedIn) c;
                kotlin.jvm.functions.Function1 accountCallback = (kotlin.jvm.functions.Function1) d;
                SignedInMenuKt.showSignedInUser(signedIn, accountCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 2:
                LegalInfo legalInfo = (LegalInfo) c;
                kotlin.jvm.functions.Function1 legalInfoCallback = (kotlin.jvm.functions.Function1) d;
                ProductDetailComposables.LegalInfo(legalInfo, legalInfoCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 3:
                // The argument order differs here: b goes first as a plain int, the flags are the
                // fixed updateChangedFlags(1), and the Modifier from c comes last, after the text
                // from d.
                ProductDetailSectionsKt.showSectionTitle(b, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (LocalizedText) d, (androidx.compose.ui.Modifier) c, composer);
                break;
            case 4:
                ProductDetailComposables.TitleText((TextFormat) c, (String) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 5:
                ProductPromo productPromo = (ProductPromo) c;
                kotlin.jvm.functions.Function1 promoCallback = (kotlin.jvm.functions.Function1) d;
                ProductDetailComposables.PromoItem(productPromo, promoCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 6:
                CommodityBenchmark commodityBenchmark = (CommodityBenchmark) c;
                kotlin.jvm.functions.Function0 benchmarkCallback = (kotlin.jvm.functions.Function0) d;
                ProductDetailSectionsKt2.showBenchmark(commodityBenchmark, benchmarkCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 7:
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) c;
                kotlin.jvm.functions.Function0 moreServicesCallback = (kotlin.jvm.functions.Function0) d;
                ProductDetailSectionsKt2.showMoreServicesButton(state, moreServicesCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 8:
                MappedFlow loginViewModelRef = (MappedFlow) c;
                kotlin.jvm.functions.Function1 detailCallback = (kotlin.jvm.functions.Function1) d;
                ProductDetailSectionsKt2.showProductDetail(loginViewModelRef, detailCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 9:
                // The list and the callback are read from d and c, matching the swapped storage in
                // the index-9 constructor.
                List list = (List) d;
                kotlin.jvm.functions.Function0 rowCallback = (kotlin.jvm.functions.Function0) c;
                ProductDetailComposables.HorizontalItemsRow(list, rowCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 10:
                ProductDetailVideo productDetailVideo = (ProductDetailVideo) c;
                ProductIntentAdapter productIntentAdapter = (ProductIntentAdapter) d;
                ProductDetailComposables.VideoPreview(productDetailVideo, productIntentAdapter, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 11:
                // b is passed as a plain argument between the group and the callback, and the
                // flags are fixed at updateChangedFlags(1) instead of being built from b.
                ComparisonComposablesKt.ComparisonGroupSection((ComparisonGroup) c, b, (kotlin.jvm.functions.Function0) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                ConfirmationScreens.ComposeDialog((kotlin.jvm.functions.Function0) c, (androidx.compose.runtime.internal.ComposableLambda) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 13:
                ConfirmationScreens.ObserveScrolledToTop((androidx.compose.foundation.lazy.LazyListState) c, (kotlin.jvm.functions.Function1) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 14:
                ActionButtons.painterActionButton((androidx.compose.ui.graphics.vector.ImageVector) c, (kotlin.jvm.functions.Function0) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 15:
                DeliveryPaymentUiKt.PlusOptionItem((CalmeVanOption) c, (SingleEventIntentMapper) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 16:
                ValueWithTitleSection.renderValueWithTitle((DynamicFormValue.ValueWithTitle) c, (kotlin.jvm.functions.Function1) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 17:
                SubscriptionUiKt.PaymentMethod((OblaVelPaymentMethod) c, (kotlin.jvm.functions.Function1) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 18:
                SubscriptionUiKt.BuyCard((OblaVelAction) c, (kotlin.jvm.functions.Function1) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 19:
                // The flags are fixed at updateChangedFlags(9), and b, which comes from the fourth
                // constructor argument, is passed last.
                ValroTecComposablesKt.IconImage((androidx.compose.ui.graphics.painter.Painter) c, (androidx.compose.ui.graphics.Color) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9), b);
                break;
            case 20:
                ProductComposablesKt.priceDescriptionText((Price) c, (PriceTheme) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 21:
                StickersKt.StickerItem((SerializableBase) c, (kotlin.jvm.functions.Function1) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 22:
                StickersKt.StickerAction((StickerIconModel) c, (kotlin.jvm.functions.Function1) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 23:
                AfterOrderScreenKt.PaymentResultContent((PaymentHeader) c, (kotlin.jvm.functions.Function0) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 24:
                SubscriptionComposablesKt.PaymentMethodCard((PaymentMethod) c, (kotlin.jvm.functions.Function1) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 25:
                InstallmentCalculatorKt.StaticDetailsContent((InstallmentDetailsState.StaticDetails) c, (kotlin.jvm.functions.Function1) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 26:
                PaymentComponents.installmentOptionCard((InstallmentOption) c, (kotlin.jvm.functions.Function1) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            case 27:
                // voucherDialog takes the flags first and the Composer last, so the order here
                // follows its signature rather than the pattern of the other cases.
                QuickOrderComposables.voucherDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1), (kotlin.jvm.functions.Function0) c, (kotlin.jvm.functions.Function1) d, composer);
                break;
            // Instead of a static composable, this case calls method a on the object in c, passing
            // d, the Composer and the flags.
            case 28:
                ((j1.t1_2) c).a(d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
            // Reached for any index outside 0 through 28, negative ones included. An index that
            // matches no case therefore renders the cross-sell row instead of failing.
            default:
                CrossSellComposablesKt.crossSellProductRow((CrossSellProduct) c, (ProductActions) d, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                break;
        }
        // Every case ends in break, so one call runs per invoke and the result is always
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }

}
