/*
 * Draws the delivery-address form of the cart summary from a DeliveryForm and wires each field's
 * edits and clicks back to the CartSummaryViewModel. With classId 0 it re-invokes
 * DeliveryFormSection with the stored country, form and view model. Otherwise it emits a Column
 * node whose children include optional fields, each shown only when the form has it. Field
 * callbacks are CartSummaryTextChangeAction, CartSummaryFieldChangeAction or
 * CartSummaryClickAction instances, kept across recompositions in remember slots and rebuilt only
 * when the view model instance changes. Clicks on the city and zip fields both end as an
 * OnChangeCityZip intent through CartSummaryClickAction ids 5 and 6.
 */
package cart.summary.ui;

import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState;
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState;
import e71.Country2;
import app.resource.TextKey;
import app.resource.LocalizedText;
import app.localization.CartSummaryTexts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingKt;
import resources.StringResources;
import kotlin.Unit;
import app.common.util.ErrorHandler;
import app.address.ui.AddressFormComponents;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;

public final class DeliveryFormContent implements Function2 {
    public final int classId;
    /**
     * Country value handed to DeliveryFormSection in classId 0 and to zipField in the inline body;
     * no other field reads it.
     */
    public final Country2 stateHolder;
    public final DeliveryForm deliveryForm;
    public final CartSummaryViewModel viewModel;

    /**
     * The three-argument constructor selects the inline Column body (classId 1).
     */
    public DeliveryFormContent(DeliveryForm deliveryForm, CartSummaryViewModel cartSummaryViewModel, Country2 country2) {
        this.classId = 1;
        this.deliveryForm = deliveryForm;
        this.viewModel = cartSummaryViewModel;
        this.stateHolder = country2;
    }

    /**
     * The four-argument constructor selects delegation to DeliveryFormSection (classId 0); the
     * trailing int i is not stored.
     */
    public DeliveryFormContent(Country2 country2, DeliveryForm deliveryForm, CartSummaryViewModel cartSummaryViewModel, int i) {
        this.classId = 0;
        this.stateHolder = country2;
        this.deliveryForm = deliveryForm;
        this.viewModel = cartSummaryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The incoming obj2 flags are not read; a fixed value is passed on instead, so
                    // the section's changed flags do not depend on the caller.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
                    CartSummarySectionsKtKt.DeliveryFormSection(this.stateHolder, this.deliveryForm, this.viewModel, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // A value of 2 in the low two bits (shouldRun false, forceFlag 0) allows the
                    // whole column to be skipped; any other low-bit pattern asks for execution.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    // shouldExecute decides from shouldRun and forceFlag, and the body below runs
                    // only when it returns true.
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // 12 is the vertical gap between fields. SectionPadding is applied
                        // horizontally only, since the vertical padding argument is 0.
                        Arrangement.HorizontalOrVertical arrangement = layout.Arrangement.spacedBy(12);
                        float sectionPadding = CartSummarySectionsKt.SectionPadding;
                        Modifier modifier = PaddingKt.paddingSymmetric(Modifier.Companion, sectionPadding, 0.0F, 2);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 6);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // XOR-folds the high 32 bits into the low 32 before the int cast. For
                        // example, keyHash 0x0000000500000003 gives 5 ^ 3 = 6.
                        int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ErrorHandler.materialize(modifier, composerImpl);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Node setup order matters: create or reuse the node, then write measure
                        // policy, locals, key hash and modifier, and close it with endNode after
                        // all children.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        // Everything emitted after this point becomes the Column's content until
                        // endNode.
                        ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        DeliveryForm form = this.deliveryForm;
                        // Both branches open a replace group, and the endReplaceGroup after the
                        // form content closes it. A null form therefore yields an empty Column
                        // rather than an unbalanced group.
                        if (form == null) {
                            composerImpl.startReplaceGroup(1863654170);
                        } else {
                            composerImpl.startReplaceGroup(1863654171);
                            LocalizedText deliveryTitle = form.getDeliveryTitle();
                            // A missing title only drops the header; the group opened in either
                            // branch is closed right after.
                            if (deliveryTitle == null) {
                                composerImpl.startReplaceGroup(1209780100);
                            } else {
                                composerImpl.startReplaceGroup(1209780101);
                                SectionHeaders.title(null, StringResources.stringResource(deliveryTitle, composerImpl), composerImpl, 0, 2);
                            }
                            composerImpl.endReplaceGroup();
                            String nameLabel = StringResources.stringResource(CartSummaryTexts.nameLabel, composerImpl);
                            FormFieldState name = form.getName();
                            CartSummaryViewModel viewModel = this.viewModel;
                            // Remembered values are read slot by slot in call order, so each field
                            // keeps its callback in its own position. A new callback is made on
                            // first composition (the slot holds Composer.Empty) or when the view
                            // model instance has changed.
                            boolean nameChanged = composerImpl.changedInstance(viewModel);
                            Object nameCallback = composerImpl.rememberedValue();
                            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                            if (nameChanged || nameCallback == empty) {
                                // The numeric ids given to CartSummaryTextChangeAction here (25)
                                // and below (26 firm, 27 street, 28 city, 29 zip, 24 in the phone
                                // field) pick its behaviour, so each field must keep its own id.
                                nameCallback = new CartSummaryTextChangeAction(viewModel, 25);
                                composerImpl.updateRememberedValue(nameCallback);
                            }
                            // Name and phone are emitted for every non-null form; firm, street,
                            // city, zip and note are each optional.
                            AddressFormComponents.textField(null, nameLabel, name, "UserDeliveryNameField", null, null, 0, 0,
                                    (Function1) nameCallback, null, null, composerImpl, 3072, 0, 1777);
                            FormFieldState firm = form.getFirm();
                            // Each optional field sits in its own replace group, so adding or
                            // removing one does not shift the remembered slots of the fields after
                            // it.
                            if (firm == null) {
                                composerImpl.startReplaceGroup(1210207466);
                            } else {
                                composerImpl.startReplaceGroup(1210207467);
                                String label = StringResources.stringResource(CartSummaryTexts.firmLabel, composerImpl);
                                boolean changed = composerImpl.changedInstance(viewModel);
                                Object callback = composerImpl.rememberedValue();
                                if (changed || callback == empty) {
                                    callback = new CartSummaryTextChangeAction(viewModel, 26);
                                    composerImpl.updateRememberedValue(callback);
                                }
                                AddressFormComponents.textField(null, label, firm, "UserDeliveryFirmField", null, null, 0, 0,
                                        (Function1) callback, null, null, composerImpl, 3072, 0, 1777);
                            }
                            composerImpl.endReplaceGroup();
                            FormFieldState street = form.getStreet();
                            if (street == null) {
                                composerImpl.startReplaceGroup(1210626307);
                            } else {
                                composerImpl.startReplaceGroup(1210626308);
                                String label = StringResources.stringResource(CartSummaryTexts.streetLabel, composerImpl);
                                boolean changed = composerImpl.changedInstance(viewModel);
                                Object callback = composerImpl.rememberedValue();
                                if (changed || callback == empty) {
                                    callback = new CartSummaryTextChangeAction(viewModel, 27);
                                    composerImpl.updateRememberedValue(callback);
                                }
                                AddressFormComponents.textField(null, label, street, "UserDeliveryStreetField", null, null, 0, 0,
                                        (Function1) callback, null, null, composerImpl, 3072, 0, 1777);
                            }
                            composerImpl.endReplaceGroup();
                            // This group opens unconditionally and holds city and zip together. If
                            // either state is null, neither field is emitted and only the empty
                            // group remains.
                            composerImpl.startReplaceGroup(-1463862821);
                            FormFieldState city = form.getCity();
                            FormFieldState zip = form.getZip();
                            if (city != null && zip != null) {
                                String cityLabel = StringResources.stringResource(CartSummaryTexts.cityLabel, composerImpl);
                                boolean cityChanged = composerImpl.changedInstance(viewModel);
                                Object cityCallback = composerImpl.rememberedValue();
                                if (cityChanged || cityCallback == empty) {
                                    cityCallback = new CartSummaryTextChangeAction(viewModel, 28);
                                    composerImpl.updateRememberedValue(cityCallback);
                                }
                                Function1 onCityChange = (Function1) cityCallback;
                                TextKey changeKey = CartSummaryTexts.changeLabel;
                                String changeText = StringResources.stringResource(changeKey, composerImpl);
                                // The change hint is only shown while the city field is disabled
                                String cityHint = city.getState() instanceof ValidationState.Disabled ? changeText : null;
                                boolean cityClickChanged = composerImpl.changedInstance(viewModel);
                                Object cityClick = composerImpl.rememberedValue();
                                if (cityClickChanged || cityClick == empty) {
                                    // Id 5 makes a click on the city field dispatch
                                    // OnChangeCityZip.
                                    cityClick = new CartSummaryClickAction(viewModel, 5);
                                    composerImpl.updateRememberedValue(cityClick);
                                }
                                AddressFormComponents.textField(null, cityLabel, city, "AddressCityField", null, null, 0, 0,
                                        onCityChange, cityHint, (Function0) cityClick, composerImpl, 3072, 0, 241);
                                String zipLabel = StringResources.stringResource(CartSummaryTexts.zipLabel, composerImpl);
                                // Unlike the city hint, the zip hint is the change text on every
                                // composition, whatever state the zip field is in.
                                String zipHint = StringResources.stringResource(changeKey, composerImpl);
                                boolean zipChanged = composerImpl.changedInstance(viewModel);
                                Object zipCallback = composerImpl.rememberedValue();
                                if (zipChanged || zipCallback == empty) {
                                    zipCallback = new CartSummaryTextChangeAction(viewModel, 29);
                                    composerImpl.updateRememberedValue(zipCallback);
                                }
                                Function1 onZipChange = (Function1) zipCallback;
                                boolean zipClickChanged = composerImpl.changedInstance(viewModel);
                                Object zipClick = composerImpl.rememberedValue();
                                if (zipClickChanged || zipClick == empty) {
                                    // Id 6 dispatches the same OnChangeCityZip intent as the city
                                    // click.
                                    zipClick = new CartSummaryClickAction(viewModel, 6);
                                    composerImpl.updateRememberedValue(zipClick);
                                }
                                Function0 onZipClick = (Function0) zipClick;
                                AddressFormComponents.zipField(this.stateHolder, zip, zipLabel, zipHint, onZipChange, onZipClick, composerImpl, 0, 0);
                            }
                            composerImpl.endReplaceGroup();
                            FormFieldState note = form.getNote();
                            if (note == null) {
                                composerImpl.startReplaceGroup(1212243949);
                            } else {
                                composerImpl.startReplaceGroup(1212243950);
                                String label = StringResources.stringResource(CartSummaryTexts.noteLabel, composerImpl);
                                boolean changed = composerImpl.changedInstance(viewModel);
                                Object callback = composerImpl.rememberedValue();
                                if (changed || callback == empty) {
                                    // The note uses CartSummaryFieldChangeAction rather than the
                                    // text-change action used by the other text fields.
                                    callback = new CartSummaryFieldChangeAction(viewModel, 0);
                                    composerImpl.updateRememberedValue(callback);
                                }
                                AddressFormComponents.textField(null, label, note, "UserDeliveryNoteField", null, null, 0, 0,
                                        (Function1) callback, null, null, composerImpl, 3072, 0, 1777);
                            }
                            composerImpl.endReplaceGroup();
                            String phoneLabel = StringResources.stringResource(CartSummaryTexts.phoneLabel, composerImpl);
                            PhoneFormFieldState phone = form.getPhone();
                            boolean phoneChanged = composerImpl.changedInstance(viewModel);
                            Object phoneCallback = composerImpl.rememberedValue();
                            if (phoneChanged || phoneCallback == empty) {
                                phoneCallback = new CartSummaryFieldChangeAction(viewModel, 1);
                                composerImpl.updateRememberedValue(phoneCallback);
                            }
                            Function1 onPhoneChange = (Function1) phoneCallback;
                            boolean prefixChanged = composerImpl.changedInstance(viewModel);
                            Object prefixCallback = composerImpl.rememberedValue();
                            if (prefixChanged || prefixCallback == empty) {
                                // phoneField receives two separately remembered callbacks, one
                                // from CartSummaryFieldChangeAction id 1 and one from
                                // CartSummaryTextChangeAction id 24, each in its own slot.
                                prefixCallback = new CartSummaryTextChangeAction(viewModel, 24);
                                composerImpl.updateRememberedValue(prefixCallback);
                            }
                            AddressFormComponents.phoneField(phoneLabel, phone, onPhoneChange, (Function1) prefixCallback, composerImpl, 0);
                        }
                        // Closes whichever replace group the form null check opened; it must come
                        // before endNode so the groups nest inside the node.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                    } else {
                        // When skipped, the previously emitted Column and its fields stay as they
                        // were.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
