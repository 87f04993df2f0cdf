/*
 * Content lambdas for several delivery screens, each pairing a view model with a DataHolder of
 * that screen's data. For every kind, invoke reads the changed flags and skips the whole group
 * when the composer allows it; otherwise it opens a replace group, draws from the holder's data,
 * and closes the group again. Kinds 0 and 3 draw a secondary continue button whose enabled and
 * loading flags come from the items, and kind 1 draws the PrilaNor content. Click handlers are
 * remembered in the composer, so one instance survives recomposition until the view model instance
 * changes.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;

import checkout.delivery.DeliveryFormStrings;
import app.mvi.BaseViewModel;
import app.mvi.DataHolder;
import app.resource.LocalizedText;
import app.alza.button.ButtonStyle;

import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems;
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems;
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariantsItems;
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel;
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel;
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel;
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel;
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeliveryScreenContent implements Function2 {
    public final int kind;
    /**
     * Cast in invoke to the view model type that matches kind; a mismatched pairing throws
     * ClassCastException.
     */
    public final BaseViewModel viewModel;
    /**
     * Must be a DataHolder, and its getData may return null; in that case a branch opens its
     * groups but draws nothing inside them.
     */
    public final Object state;

    /**
     * The kind given here fixes both the expected view model type and the expected item type.
     */
    public DeliveryScreenContent(BaseViewModel baseViewModel, Object obj, int kind) {
        this.kind = kind;
        this.viewModel = baseViewModel;
        this.state = obj;
    }

    /**
     * p1 is the composer and p2 the boxed changed flags; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    // Standard skip test: the low two bits equal to 2 mean unchanged, so with
                    // skipping allowed the group is bypassed.
                    boolean dirty = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                    if (impl.shouldExecute(dirty, skipBit)) {
                        DataHolder state = (DataHolder) this.state;
                        ConfirmDeliveryAddressViewModel viewModel = (ConfirmDeliveryAddressViewModel) this.viewModel;
                        // The outer replace group wraps both the data and no-data outcomes, so the
                        // composer's group structure stays the same shape either way.
                        impl.startReplaceGroup(2053325397);
                        ConfirmDeliveryAddressItems items = (ConfirmDeliveryAddressItems) state.getData();
                        // Null data still opens a group, under a different key from the data case,
                        // so the two outcomes never share a group and both end with two
                        // endReplaceGroup calls.
                        if (items == null) {
                            impl.startReplaceGroup(2053336927);
                        } else {
                            impl.startReplaceGroup(2053336928);
                            LocalizedText str = DeliveryFormStrings.continueAction;
                            ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
                            // Enabled only when the items allow continuing and no search is
                            // running. For example, continueEnabled true with searchLoading true
                            // gives false, and searchLoading is also passed as the loading flag.
                            boolean z = items.getContinueEnabled() && !items.getSearchLoading();
                            boolean searchLoading = items.getSearchLoading();
                            // Remember pattern: reuse the stored handler unless the view model
                            // instance changed or nothing is stored yet (Composer.Empty). This
                            // keeps the button from receiving a new lambda on every recomposition.
                            boolean changedInstance = impl.changedInstance(viewModel);
                            Object v = impl.rememberedValue();
                            if (changedInstance || v == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                v = new ConfirmAddressContinueClick(viewModel);
                                impl.updateRememberedValue(v);
                            }
                            // The modifier argument is null, and the trailing constant flags are
                            // passed as they stand.
                            DeliveryScreenComposablesKt.DeliveryTimeContinueButton(null, str, buttonStyle, z, searchLoading, (Function0) v, impl, 384, 1);
                        }
                        // Closes the inner group (data or no-data) and then the outer one;
                        // dropping either call would leave the composer's groups unbalanced.
                        impl.endReplaceGroup();
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    boolean dirty = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                    if (impl.shouldExecute(dirty, skipBit)) {
                        DataHolder state = (DataHolder) this.state;
                        PrilaNorViewModel viewModel = (PrilaNorViewModel) this.viewModel;
                        impl.startReplaceGroup(-2130839816);
                        // Same frame as kind 0, but the items go with a remembered
                        // PrilaNorContinueClick to PrilaNorContent.
                        PrilaNorItems items = (PrilaNorItems) state.getData();
                        if (items == null) {
                            impl.startReplaceGroup(-2130828286);
                        } else {
                            impl.startReplaceGroup(-2130828285);
                            boolean changedInstance = impl.changedInstance(viewModel);
                            Object v = impl.rememberedValue();
                            if (changedInstance || v == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                v = new PrilaNorContinueClick(viewModel);
                                impl.updateRememberedValue(v);
                            }
                            // The handler comes from the same remember check as in kind 0, so it
                            // is replaced only when the view model instance changes.
                            PrilaNorScreenKt.PrilaNorContent(items, (Function0) v, impl, 0);
                        }
                        impl.endReplaceGroup();
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    boolean dirty = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                    if (impl.shouldExecute(dirty, skipBit)) {
                        DataHolder state = (DataHolder) this.state;
                        DeliveryTimeViewModel viewModel = (DeliveryTimeViewModel) this.viewModel;
                        impl.startReplaceGroup(488067441);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    boolean dirty = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                    if (impl.shouldExecute(dirty, skipBit)) {
                        DataHolder state = (DataHolder) this.state;
                        DeliveryVariantsViewModel viewModel = (DeliveryVariantsViewModel) this.viewModel;
                        impl.startReplaceGroup(-1985716151);
                        DeliveryVariantsItems items = (DeliveryVariantsItems) state.getData();
                        if (items == null) {
                            impl.startReplaceGroup(-1985704621);
                        } else {
                            impl.startReplaceGroup(-1985704620);
                            // Uses the variants-specific continue text; otherwise this branch
                            // mirrors kind 0.
                            LocalizedText str = DeliveryFormStrings.variantsContinueAction;
                            ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
                            // A services load in progress disables the button whatever
                            // continueEnabled says, and servicesLoading doubles as the loading
                            // flag.
                            boolean z = items.getContinueEnabled() && !items.getServicesLoading();
                            boolean servicesLoading = items.getServicesLoading();
                            boolean changedInstance = impl.changedInstance(viewModel);
                            Object v = impl.rememberedValue();
                            if (changedInstance || v == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                v = new DeliveryVariantsContinueClick(viewModel);
                                impl.updateRememberedValue(v);
                            }
                            DeliveryScreenComposablesKt.DeliveryTimeContinueButton(null, str, buttonStyle, z, servicesLoading, (Function0) v, impl, 384, 1);
                        }
                        impl.endReplaceGroup();
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    boolean dirty = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                    if (impl.shouldExecute(dirty, skipBit)) {
                        DataHolder state = (DataHolder) this.state;
                        SelectDeliveryAddressViewModel viewModel = (SelectDeliveryAddressViewModel) this.viewModel;
                        impl.startReplaceGroup(-1002279394);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
