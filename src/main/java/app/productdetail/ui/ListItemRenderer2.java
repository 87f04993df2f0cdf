/*
 * Renders one entry of a lazy list: kind picks one of eight item composables, and with it the
 * element type expected from the shared items list. invoke receives the item scope, the entry
 * index, the Composer and the caller's changed flags. From those flags it decides whether the
 * entry can be skipped; otherwise it wraps the chosen call in a replaceable group. Every branch
 * returns Unit, and callers must pair each kind with a list whose elements have the type that
 * branch casts to.
 */
package app.productdetail.ui;

import camera.image.HashCombiner;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.complaint2.MelmeTecScreensKt;
import app.functions.ComposableContent4;
import app.image.BorderKt;
import androidx.compose.ui.Modifier;
import app.payment.ui2.SubscriptionPaymentKt;
import app.shared.ClassRegistry;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.ui.compose6.ConfirmOrderComposables;
import app.ui2.ImageComposablesKt;
import layout.SizeKt;
import app.ui4.AnimatableItemScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import cart.content.ui.UnavailableProductsUi;
import complaint.guide.ui.MelmeTecScreens;
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProduct;
import cz.pridador.base.lib.deliverypayment.model.data.group.ProductInCart;
import cz.pridador.base.lib.detail.misc.model.data.galsalix.PartnerDeliveryPlace;
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.GuideStep;
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelProduct;
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContentPoint;

import java.util.List;

public final class ListItemRenderer2 implements ComposableContent4 {
    // Selects which item composable is rendered for the list entries.
    public final int kind;
    /**
     * This raw list is read directly with the index from the lazy list, so an index outside its
     * size throws IndexOutOfBoundsException, and an element of the wrong type throws
     * ClassCastException in the active branch.
     */
    public final List items;

    /**
     * Parameters come in the order (items, kind). Any kind outside 0 to 6 reaches the default
     * branch, which renders a complaint title.
     */
    public ListItemRenderer2(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        // Holds the fetched element in the branches that cast it only at the call site.
        Object item;
        switch (this.kind) {
            case 0:
                LazyItemScope LazyColumn = (LazyItemScope) o;
                // The index arrives boxed. It is both the lookup position in items and the value
                // checked for change.
                int intValue = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int intValue2 = ((Number) o4).intValue();
                // Starts from the caller's flags and adds bits only for arguments the caller left
                // unmarked.
                int i = intValue2;
                // Mask 6 covers the scope argument. When both of its bits are clear, the Composer
                // compares the scope itself and records 4 if it changed or 2 if not.
                if ((intValue2 & 6) == 0) {
                    i |= ((Composer) composer).changed(LazyColumn) ? 4 : 2;
                }
                // Mask 48 does the same for the index: 32 means changed, 16 unchanged.
                if ((intValue2 & 48) == 0) {
                    i |= ((Composer) composer).changed(intValue) ? 32 : 16;
                }
                // The first argument turns false only when bit 0 is clear and bits 2, 16 and 128
                // are set. With incoming flags 0 and both arguments unchanged, i is 18, and 18 &
                // 147 = 18, not 146, so the entry runs. With incoming 128, i is 146 and the
                // Composer may skip the entry.
                if (!((Composer) composer).shouldExecute((i & 147) != 146, i & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The element is read only after the skip check, so a skipped entry never
                    // touches the list.
                    item = this.items.get(intValue);
                    ((Composer) composer).startReplaceGroup(-1337555795);
                    HowItWorkKt.HowItWorkPointItem((HowItWorkContentPoint) item, composer, 0);
                    ((Composer) composer).end(false);
                }
                // Reached on both the skip path and the render path.
                return Unit.INSTANCE;
            case 1:
                LazyItemScope LazyColumn2 = (LazyItemScope) o;
                int intValue3 = ((Number) o2).intValue();
                Composer composer2 = (Composer) o3;
                int intValue4 = ((Number) o4).intValue();
                int i2 = intValue4;
                if ((intValue4 & 6) == 0) {
                    i2 |= ((Composer) composer2).changed(LazyColumn2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    i2 |= ((Composer) composer2).changed(intValue3) ? 32 : 16;
                }
                if (!((Composer) composer2).shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    item = this.items.get(intValue3);
                    ((Composer) composer2).startReplaceGroup(-197726320);
                    // Same flag handling as branch 0; this kind expects ProductInCart elements.
                    DeliveryPaymentUiKt.ProductInCartItem((ProductInCart) item, composer2, 0);
                    ((Composer) composer2).end(false);
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope LazyColumn3 = (LazyItemScope) o;
                int intValue5 = ((Number) o2).intValue();
                Composer composer3 = (Composer) o3;
                int intValue6 = ((Number) o4).intValue();
                int i3 = intValue6;
                if ((intValue6 & 6) == 0) {
                    i3 |= ((Composer) composer3).changed(LazyColumn3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    i3 |= ((Composer) composer3).changed(intValue5) ? 32 : 16;
                }
                if (!((Composer) composer3).shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    ((Composer) composer3).skipToGroupEnd();
                } else {
                    // This kind expects OblaVelProduct elements and passes the name, image URL and
                    // formatted total price separately rather than the whole object. The modifier
                    // comes from ClassRegistry.animateItem on the scope, with two identical spring
                    // specs around one keyframe spec.
                    OblaVelProduct subscriptionProduct = (OblaVelProduct) this.items.get(intValue5);
                    ((Composer) composer3).startReplaceGroup(-797288096);
                    // 4294967297L packs x = 1 and y = 1 into one long
                    SubscriptionPaymentKt.paymentScreen(ClassRegistry.animateItem((AnimatableItemScope) LazyColumn3, HashCombiner.spring(0.0f, 400.0f, null, 5), HashCombiner.keyframeSpec(0.0f, 400.0f, 1, 4294967297L), HashCombiner.spring(0.0f, 400.0f, null, 5)), subscriptionProduct.getName(), subscriptionProduct.getImageUrl(), subscriptionProduct.getTotalPriceFormatted(), composer3, 0);
                    ((Composer) composer3).end(false);
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope LazyColumn4 = (LazyItemScope) o;
                int intValue7 = ((Number) o2).intValue();
                Composer composer4 = (Composer) o3;
                int intValue8 = ((Number) o4).intValue();
                int i4 = intValue8;
                if ((intValue8 & 6) == 0) {
                    i4 |= ((Composer) composer4).changed(LazyColumn4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    i4 |= ((Composer) composer4).changed(intValue7) ? 32 : 16;
                }
                if (!((Composer) composer4).shouldExecute((i4 & 147) != 146, i4 & 1)) {
                    ((Composer) composer4).skipToGroupEnd();
                } else {
                    item = this.items.get(intValue7);
                    ((Composer) composer4).startReplaceGroup(-1619472456);
                    // This kind expects String elements and shows each one as an InfoBanner.
                    ConfirmOrderComposables.InfoBanner((String) item, composer4, 0);
                    ((Composer) composer4).end(false);
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope LazyColumn5 = (LazyItemScope) o;
                int intValue9 = ((Number) o2).intValue();
                Composer composer5 = (Composer) o3;
                int intValue10 = ((Number) o4).intValue();
                int i5 = intValue10;
                if ((intValue10 & 6) == 0) {
                    i5 |= ((Composer) composer5).changed(LazyColumn5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    i5 |= ((Composer) composer5).changed(intValue9) ? 32 : 16;
                }
                if (!((Composer) composer5).shouldExecute((i5 & 147) != 146, i5 & 1)) {
                    ((Composer) composer5).skipToGroupEnd();
                } else {
                    item = this.items.get(intValue9);
                    ((Composer) composer5).startReplaceGroup(291137521);
                    // This kind expects PartnerDeliveryPlace elements and draws only the icon URL,
                    // turned into a painter, as an image whose Modifier is sized with 20.
                    BorderKt.Image(ImageComposablesKt.asPainter(((PartnerDeliveryPlace) item).getIconUrl(), null, null, composer5, 0, 62), null, SizeKt.size(Modifier.Companion, 20), null, null, 0.0f, null, composer5, 440, 120);
                    ((Composer) composer5).end(false);
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope LazyColumn6 = (LazyItemScope) o;
                int intValue11 = ((Number) o2).intValue();
                Composer composer6 = (Composer) o3;
                int intValue12 = ((Number) o4).intValue();
                int i6 = intValue12;
                if ((intValue12 & 6) == 0) {
                    i6 |= ((Composer) composer6).changed(LazyColumn6) ? 4 : 2;
                }
                if ((intValue12 & 48) == 0) {
                    i6 |= ((Composer) composer6).changed(intValue11) ? 32 : 16;
                }
                if (!((Composer) composer6).shouldExecute((i6 & 147) != 146, i6 & 1)) {
                    ((Composer) composer6).skipToGroupEnd();
                } else {
                    // This kind expects QuariFenProduct elements and renders each one as an
                    // UnavailableProductCard.
                    QuariFenProduct quariFenProduct = (QuariFenProduct) this.items.get(intValue11);
                    ((Composer) composer6).startReplaceGroup(-2037261033);
                    UnavailableProductsUi.UnavailableProductCard(quariFenProduct, composer6, 0);
                    ((Composer) composer6).end(false);
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope LazyColumn7 = (LazyItemScope) o;
                int intValue13 = ((Number) o2).intValue();
                Composer composer7 = (Composer) o3;
                int intValue14 = ((Number) o4).intValue();
                int i7 = intValue14;
                if ((intValue14 & 6) == 0) {
                    i7 |= ((Composer) composer7).changed(LazyColumn7) ? 4 : 2;
                }
                if ((intValue14 & 48) == 0) {
                    i7 |= ((Composer) composer7).changed(intValue13) ? 32 : 16;
                }
                if (!((Composer) composer7).shouldExecute((i7 & 147) != 146, i7 & 1)) {
                    ((Composer) composer7).skipToGroupEnd();
                } else {
                    // This kind expects GuideStep elements and builds its animateItem modifier the
                    // same way as kind 2.
                    GuideStep guideStep = (GuideStep) this.items.get(intValue13);
                    ((Composer) composer7).startReplaceGroup(2129086159);
                    MelmeTecScreens.renderGuideStep(guideStep, ClassRegistry.animateItem((AnimatableItemScope) LazyColumn7, HashCombiner.spring(0.0f, 400.0f, null, 5), HashCombiner.keyframeSpec(0.0f, 400.0f, 1, 4294967297L), HashCombiner.spring(0.0f, 400.0f, null, 5)), composer7, 0);
                    ((Composer) composer7).end(false);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 to 6 lands here.
            default:
                LazyItemScope LazyColumn8 = (LazyItemScope) o;
                int intValue15 = ((Number) o2).intValue();
                Composer composer8 = (Composer) o3;
                int intValue16 = ((Number) o4).intValue();
                int i8 = intValue16;
                if ((intValue16 & 6) == 0) {
                    i8 |= ((Composer) composer8).changed(LazyColumn8) ? 4 : 2;
                }
                if ((intValue16 & 48) == 0) {
                    i8 |= ((Composer) composer8).changed(intValue15) ? 32 : 16;
                }
                if (!((Composer) composer8).shouldExecute((i8 & 147) != 146, i8 & 1)) {
                    ((Composer) composer8).skipToGroupEnd();
                } else {
                    item = this.items.get(intValue15);
                    ((Composer) composer8).startReplaceGroup(-2089849472);
                    // The default kind expects String elements, each rendered with ComplaintTitle.
                    MelmeTecScreensKt.ComplaintTitle((String) item, composer8, 0);
                    ((Composer) composer8).end(false);
                }
                return Unit.INSTANCE;
        }
    }
}
