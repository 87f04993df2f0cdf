/*
 * Draws a delivery place detail in one of two variants, picked by which constructor builds the
 * object. Variant 0 draws a full-width colored box containing a clickable icon pinned to its top
 * end, which calls onIconClick. The box also holds the place detail layout, whose content is a
 * DeliveryContentLambda carrying the place and all callbacks. Variant 1 re-invokes
 * DeliveryPlaceDetail with every stored value. The two constructors take the same values in
 * different orders, so swapping them changes both the variant and which callback fills which
 * field.
 */
package app.compose3;

import app.box2box.ui.DelegatingAction;
import app.productdetail.ui.DeliveryContentLambda;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import cz.pridador.base.lib.delivery.personal.model.data.place.Place;

import app.util.n8_2;

import androidx.compose.ui.layout.MeasurePolicy;

import layout.SizeKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PlaceCard implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final Place place;
    public final kotlin.jvm.functions.Function0 onIconClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onShowDetail;
    public final kotlin.jvm.functions.Function1 onShowOnMap;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final kotlin.jvm.functions.Function1 onShare;

    /**
     * Always selects variant 1 and ignores the trailing int. The order here is place, icon
     * callback, onSelect, onShowDetail, onShowOnMap, isSelected, onNavigate, onShare.
     */
    public PlaceCard(Place place, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, boolean z11, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function1 function15, int i) {
        this.variant = 1;
        this.place = place;
        this.onIconClick = function0;
        this.onSelect = function1;
        this.onShowDetail = function12;
        this.onShowOnMap = function13;
        this.isSelected = z11;
        this.onNavigate = function14;
        this.onShare = function15;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip rule as in DeliveryReservationContent: flags whose two low bits equal
                // 2 allow skipping, and the low bit alone goes to shouldExecute.
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
                    ProvidableCompositionLocal localColors = AccountTheme.localColors;
                    long blue100_0d7_KjU = ((ColorTheme) composerImpl.consume(localColors)).getBlue100_0d7_KjU();
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    // Despite its name, this modifier is a background in the theme's blue100 color
                    // with a rectangle shape plus fillMaxWidth, not a weight.
                    androidx.compose.ui.Modifier weight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(foundation.BorderKt.background(companion, blue100_0d7_KjU, shape), 1.0F);
                    // The box places children at the top start with propagateMinConstraints off.
                    // The icon's own align call is what moves it to the top end.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long compositeKey = composerImpl.getCompositeKeyHashCode();
                    // Same 64-bit to int fold as in DeliveryReservationContent; a key of
                    // 0x0000000100000002 becomes 3.
                    int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, weight);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The box node is opened here and closed by the single endNode after the
                    // detail layout, so both the icon and the layout are its children.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    app.common4.ComposerUtils.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                    app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    app.common4.ComposerUtils.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    androidx.compose.ui.graphics.vector.ImageVector icon = n8_2.a();
                    float padding = 8;
                    // The icon slot is size 32 with padding values of 0, 8, 8 and 0, and it is
                    // then aligned to the box's top end.
                    androidx.compose.ui.Modifier sized = layout.PaddingKt.padding(SizeKt.size(companion, 32), 0.0F, padding, padding, 0.0F, 9);
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
                    androidx.compose.ui.Modifier align = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(sized, alignment);
                    kotlin.jvm.functions.Function0 function0 = this.onIconClick;
                    // The DelegatingAction wrapper is remembered and rebuilt only when onIconClick
                    // changes or the slot is empty. This keeps the same callback in the clickable
                    // modifier across recompositions.
                    boolean changed = composerImpl.changed(function0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new DelegatingAction(14, function0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.ui.Modifier clickable = foundation.BorderKt.clickable(align, (kotlin.jvm.functions.Function0) rememberedValue, null, false, 15);
                    long gray5_0d7_KjU = ((ColorTheme) composerImpl.consume(localColors)).getGray5_0d7_KjU();
                    // The icon has no content description and is tinted with the theme's gray5
                    // color.
                    androidx.compose.foundation.ImageKt.Image(icon, null, clickable, null, null, 0.0F, app.cart.collect.FoundationCalls.tint(gray5_0d7_KjU, 5), composerImpl, 48, 56);
                    Place place = this.place;
                    kotlin.jvm.functions.Function1 onShowDetail = this.onShowDetail;
                    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                    boolean isSelected = this.isSelected;
                    kotlin.jvm.functions.Function1 onShowOnMap = this.onShowOnMap;
                    kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
                    kotlin.jvm.functions.Function1 onShare = this.onShare;
                    // The content lambda is wrapped with composableLambda under a fixed key so the
                    // layout can compose it as a slot. It carries onShowDetail, isSelected,
                    // onShowOnMap, onNavigate and onShare, which the layout call itself does not
                    // receive.
                    DeliveryPlaceUiKt.DeliveryPlaceDetailLayout(place, onSelect, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -87659170, true, new DeliveryContentLambda(place, onShowDetail, onSelect, isSelected, onShowOnMap, onNavigate, onShare)), composerImpl, 384, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Passes flags of 1 through updateChangedFlags, setting the low bit read elsewhere
                // as forceFlag. The incoming flags are unboxed but otherwise unused.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryPlaceUiKt.DeliveryPlaceDetail(this.place, this.onIconClick, this.onSelect, this.onShowDetail, this.onShowOnMap, this.isSelected, this.onNavigate, this.onShare, composer2, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Always selects variant 0. Unlike the other constructor, this one takes the icon callback
     * first and isSelected before onShowOnMap.
     */
    public PlaceCard(kotlin.jvm.functions.Function0 function0, Place place, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, boolean z11, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function1 function15) {
        this.variant = 0;
        this.onIconClick = function0;
        this.place = place;
        this.onSelect = function1;
        this.onShowDetail = function12;
        this.isSelected = z11;
        this.onShowOnMap = function13;
        this.onNavigate = function14;
        this.onShare = function15;
    }
}
