/*
 * Compose content that calls one of seven composables with up to five stored values and a boolean.
 * The kind chooses the composable and how the generic fields first through fifth are cast. Five
 * constructors fix the kind and arrange the fields to match their target. The constructor that
 * takes a kind is the only way to reach the address item and transport services detail branches.
 * invoke casts each field back to the type its branch expects, so a field stored with the wrong
 * type fails with ClassCastException only when the content is drawn.
 */
package app.delivery.ui;

import account.address.edit.DeliveryAddressComposablesKtKt;
import app.buyback.ui.BuybackProductScreens;
import androidx.compose.runtime.internal.ComposableLambda;
import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress;
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductsItems;
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetail;
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfoDetailsFormatted;
import app.obroren.TransportServicesInfoUiKtKt;
import app.obroren.VerifiedUserPaymentScreenKtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import orderdetail.OrderDetailComposables;
import app.cart.collect.OrderDetailState;
import app.resource.LocalizedText;
import androidx.compose.runtime.Composer;
import cart.summary.ui.SummaryComponentsKtKt;
import textinput.AddressInputState;
import androidx.compose.ui.Modifier;

public final class SectionRenderLambda implements Function2 {
    public final int kind;
    /**
     * What first through fifth hold depends on kind. The invoke branch for that kind is the one
     * place that shows each field's type and the parameter it feeds.
     */
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 1, the buyback ProductItem: the product items go in third and the string in first, and
     * invoke passes them in that order.
     */
    public SectionRenderLambda(BuybackProductsItems third, String first, boolean enabled, Function1 second, Function0 fourth, Function1 fifth, int ignored) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AddressDeliveryComposables.DeliveryAddressInput((String) this.first, (LocalizedText) this.fourth, (AddressInputState) this.fifth, (String) this.third, this.enabled, (Function1) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BuybackProductScreens.ProductItem((BuybackProductsItems) this.third, (String) this.first, this.enabled, (Function1) this.second, (Function0) this.fourth, (Function1) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SummaryComponentsKtKt.deliveryInfoCard((Modifier) this.fourth, (String) this.first, (String) this.third, (String) this.fifth, (String) this.second, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572871));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 3 casts fourth, stored as a plain kotlin.Function, to Function1, and casts
                // fifth to Modifier.
                DeliveryAddressComposablesKtKt.addressItem((SelectableDeliveryAddress) this.first, this.enabled, (Function0) this.third, (Function1) this.second, (Function1) this.fourth, (Modifier) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 4 reads the same fields as kind 3 but casts both fourth and fifth to
                // Function0, so the caller must store no-argument functions there.
                TransportServicesInfoUiKtKt.Detail((TransportServiceInfoDetail) this.first, this.enabled, (Function0) this.third, (Function1) this.second, (Function0) this.fourth, (Function0) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VerifiedUserPaymentScreenKtKt.RenderVerifiedUserPaymentDetails((VerifiedUserPaymentInfoDetailsFormatted) this.first, (Function1) this.second, (Function1) this.third, this.enabled, (Function0) this.fourth, (Function0) this.fifth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 6, and any kind outside 0 to 6, lands here. It renders the order detail section
            // with the padding held in second.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes a changed value of 7 through updateChangedFlags, where kinds 1, 3, 4 and
                // 5 pass 1.
                OrderDetailComposables.OrderDetailSection((ComposableLambda) this.first, (Function0) this.third, (Modifier) this.fourth, this.enabled, (OrderDetailState) this.fifth, (PaddingValues) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

    public SectionRenderLambda(VerifiedUserPaymentInfoDetailsFormatted first, Function1 second, Function1 third, boolean enabled, Function0 fourth, Function0 fifth, int ignored) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public SectionRenderLambda(ComposableLambda first, Function0 third, Modifier fourth, boolean enabled, OrderDetailState fifth, PaddingValues second, int ignored) {
        this.kind = 6;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.enabled = enabled;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * Generic constructor used for kinds 3 and 4. A kind of 6 or more, or a negative kind, sends
     * invoke to the order detail branch, which then casts first to ComposableLambda.
     */
    public SectionRenderLambda(Object first, boolean enabled, Function0 third, Function1 second, Function fourth, Object fifth, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 0, the delivery address input: the text goes in first, the localized text in fourth,
     * the input state in fifth and the second string in third.
     */
    public SectionRenderLambda(String first, LocalizedText fourth, AddressInputState fifth, String third, boolean enabled, Function1 second, int ignored) {
        this.kind = 0;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * Kind 2, the delivery info card: the four strings go in first, third, fifth and second, and
     * invoke passes them to deliveryInfoCard in that order after the modifier.
     */
    public SectionRenderLambda(Modifier fourth, String first, String third, String fifth, String second, boolean enabled, int ignored) {
        this.kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.enabled = enabled;
    }
}
