package app.productdetail.ui;

import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import app.account.ui.UserDataComponents;
import account.address.edit.AddressScreenKt;
import app.box2box.ui.Box2BoxListComposables;
import app.box2box.ui.Box2BoxUi;
import app.buyback.ui.BuybackCardsKt;
import app.theme.color.ColorTheme;
import app.delivery.ui.DeliveryScreens;
import functions.Function2;
import lang.Unit;
import app.ui3.Arrangement;
import app.ui3.BoxLayout;
import layout.ColumnMeasurePolicy;
import app.ui3.ModifierChain;
import app.ui3.ModifierFactory;
import material.TextComposable;
import modifiers.ErrorHandler;
import layout.measure.ComposeNodeCallbacks;
import layout.measure.ComposeNodeCompanion;
import node.NodeFactory;
import app.resource.LocalizedText;
import app.common4.Composer;
import app.common4.ComposerImpl;
import app.common4.ComposerUtils;
import app.common4.CompositionLocalMap;
import strings.StringResources;
import style.TextAlign;
import app.serialization.factory.TextStyle;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import units.QualifierFactory;
import app.vision.VisionComposables;
import app.ui2.ButtonRow;

/**
 * Bundles several unrelated composable lambdas that each take one LocalizedText into one class;
 * the id picks which body runs, and every id above 9 falls through to the OrderHeader branch.
 */
public final class ComposableDispatcher implements Function2 {
    public final int $r8$classId;
    public final LocalizedText state;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch is called as (Composer, changed-flags int) and always returns Unit.INSTANCE,
        // whichever content it emits.
        switch ($r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are read and dropped; every delegating branch passes
                // updateChangedFlags(1) instead, so the callee always receives the same forced
                // flag value rather than the caller's.
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(1);
                ProductDetailComposables.ParamTitle(this.state, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(1);
                DeliveryScreens.infoText(this.state, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = ComposerUtils.updateChangedFlags(1);
                BuybackCardsKt.BuybackTitle(this.state, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                int iIntValue3 = ((Number) obj2).intValue();
                // Bit 0 and the low two bits of the flags decide whether this group may be
                // skipped; the body only runs when shouldSkip returns true, otherwise the group is
                // skipped to its end.
                if (composerImpl.shouldSkip(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // Full width with 8 padding on every side, so the centred title keeps a margin
                    // from the container edges.
                    Modifier modifier = ModifierFactory.padding(ModifierChain.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 8);
                    String string = StringResources.resolve(this.state, composerImpl);
                    long sp = QualifierFactory.sp(20);
                    long sp2 = QualifierFactory.sp(30);
                    // Text is drawn at 20sp with a 30sp line height, a 1.5 ratio; the trailing
                    // ints are flag masks that must stay matched to the positional arguments if
                    // any argument is added or moved.
                    TextComposable.Text(string, modifier, ((ColorTheme) composerImpl.consume(AccountTheme.LocalTheme)).getText().getColor(), null, sp, null, null, 0L, null, new TextAlign(3), sp2, 0, false, 0, 0, null, null, composerImpl, 24624, 48, 259048);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = ComposerUtils.updateChangedFlags(1);
                VisionComposables.ActionDescriptionSection(this.state, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 5:
                ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj);
                int iIntValue = ((Number) obj2).intValue();
                if (composerImpl2.shouldSkip(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Lays children out top to bottom, aligned at the start edge.
                    ColumnMeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl2, 0);
                    long compositeKeyHash = composerImpl2.compositeKeyHash;
                    // Folds the 64-bit key hash into an int by XOR of its high and low halves; for
                    // example, 0x0000000100000002 becomes 3.
                    int hashFromMap = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier modifierMaterialized = ErrorHandler.borderDefaults(companion, composerImpl2);
                    ComposeNodeCompanion.Constructor.getClass();
                    NodeFactory constructor = ComposeNodeCallbacks.Constructor;
                    // startNode must come before createNode or useNode, and every setter below
                    // must run before endNode, or the node tree falls out of step with the slot
                    // table.
                    composerImpl2.startNode();
                    // A new node is only built while inserting; on recomposition the existing one
                    // is reused.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposerUtils.set(measurePolicy, ComposeNodeCallbacks.SetMeasurePolicy, composerImpl2);
                    ComposerUtils.set(compositionLocalMapCurrentCompositionLocalMap, ComposeNodeCallbacks.SetCompositionLocalMap, composerImpl2);
                    ComposerUtils.setInt(composerImpl2, hashFromMap, ComposeNodeCallbacks.SetCompositeKeyHash);
                    // initNode runs after the measure policy, locals and key hash are set and
                    // before the modifier, so the modifier is applied to an initialised node.
                    ComposerUtils.initNode(ComposeNodeCallbacks.InitNode, composerImpl2);
                    ComposerUtils.set(modifierMaterialized, ComposeNodeCallbacks.SetModifier, composerImpl2);
                    String string4 = StringResources.resolve(this.state, composerImpl2);
                    // Horizontal padding of 16 sits only on the button row; the footer below has
                    // no extra padding.
                    ButtonRow.show(ModifierFactory.paddingHorizontal(companion, 16, 0.0f, 2), string4, composerImpl2, 48, 0);
                    AddressScreenKt.SaveChangesFooter(composerImpl2, 0);
                    // Closes the node opened by startNode; each open needs exactly one matching
                    // close.
                    composerImpl2.endNode(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = ComposerUtils.updateChangedFlags(1);
                UserDataComponents.showReferenceText(this.state, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 7:
                ComposerImpl composerImpl3 = (ComposerImpl) ((Composer) obj);
                int iIntValue7 = ((Number) obj2).intValue();
                if (composerImpl3.shouldSkip(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    String string2 = StringResources.resolve(this.state, composerImpl3);
                    TextStyle headline3Medium = ((AlzaTextTypography) composerImpl3.consume(ThemeTypographyKey.Typography)).getHeadline3Medium();
                    // Only the typography style and primary text colour are set; the 131066 mask
                    // marks the other arguments as defaults.
                    TextComposable.Text(string2, null, ((ColorTheme) composerImpl3.consume(AccountTheme.LocalTheme)).getText().getPrimary(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline3Medium, composerImpl3, 0, 0, 131066);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposerImpl composerImpl4 = (ComposerImpl) ((Composer) obj);
                int iIntValue8 = ((Number) obj2).intValue();
                if (composerImpl4.shouldSkip(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    String string3 = StringResources.resolve(this.state, composerImpl4);
                    TextStyle body1Regular = ((AlzaTextTypography) composerImpl4.consume(ThemeTypographyKey.Typography)).getBody1Regular();
                    TextComposable.Text(string3, null, ((ColorTheme) composerImpl4.consume(AccountTheme.LocalTheme)).getText().getPrimary(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composerImpl4, 0, 0, 131066);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = ComposerUtils.updateChangedFlags(1);
                Box2BoxUi.titleText(this.state, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags7 = ComposerUtils.updateChangedFlags(1);
                Box2BoxListComposables.OrderHeader(this.state, composer7, iUpdateChangedFlags7);
                return Unit.INSTANCE;
        }
    }

    /**
     * Both constructors set the same two fields; the second one ignores its middle int and uses
     * the last as the id.
     */
    public ComposableDispatcher(LocalizedText localizedText, int i) {
        this.$r8$classId = i;
        this.state = localizedText;
    }

    public ComposableDispatcher(LocalizedText localizedText, int i, int i1) {
        this.$r8$classId = i1;
        this.state = localizedText;
    }
}
