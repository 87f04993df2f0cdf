/*
 * Composable content for a recipient card with two modes. Mode 0 emits a column layout node by
 * hand, with items spaced by 10 and aligned to the start, and fills it in order with a phone
 * summary, an optional destination action row, a dashed divider and one row per info item before
 * closing the node. Mode 1 calls recipientCard again with the stored values, acting as that
 * composable's restart lambda. The four-argument constructor sets mode 0 and the five-argument one
 * sets mode 1.
 */
package app.box2box.ui;

import app.catalog.ui.ActionInvoker;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.common.util.ErrorHandler;
import app.ui.components.ComposeWidgets;
import app.ui.components.DashedShapeHorizontal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui3.ModifierChain;
import layout.PaddingKt;
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxCommonRecipient;
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

public final class RecipientContent implements Function2 {
    /**
     * Any value other than 0 takes the recipientCard path.
     */
    public final int mode;
    public final Box2BoxCommonRecipient recipientInfo;
    public final List infoItems;
    public final Function1 onRecipientClick;
    public final Function1 onInfoClick;

    public RecipientContent(Box2BoxCommonRecipient recipientInfo, List infoItems, Function1 onRecipientClick, Function1 onInfoClick) {
        this.mode = 0;
        this.recipientInfo = recipientInfo;
        this.infoItems = infoItems;
        this.onRecipientClick = onRecipientClick;
        this.onInfoClick = onInfoClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int i = this.mode;
        // Compose's empty sentinel, used to tell a never-filled remembered slot apart from a
        // stored handler.
        Object composer2 = androidx.compose.runtime.Composer.Companion.getEmpty();

        switch (i) {
            case 0:
                Composer composer22 = (Composer) composer;
                int intValue = ((Integer) flags).intValue();
                // Flags of 2 give false, which lets the composer skip the body; 0, 1 or 3 force it
                // to run.
                boolean executeFlag = (intValue & 3) != 2;
                int changedFlags = intValue & 1;
                Composer composerImpl2 = (Composer) composer22;
                if (composerImpl2.shouldExecute(executeFlag, changedFlags)) {
                    Modifier.Companion cmp = Modifier.Companion;
                    Modifier modifier = ModifierChain.create(cmp, 16);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(10), Alignment.Companion.getStart(), composerImpl2, 6);
                    // The key hash is folded into an int below: for a hash of 0x0000000100000002
                    // the upper word 1 XOR the lower word 2 gives 3, and that int is written to
                    // the node.
                    long j = composerImpl2.getCompositeKeyHashCode();
                    // folds the 64-bit key hash into an int
                    int i3 = (int) (j ^ (j >>> 32));
                    // The locals and the modifier are gathered before the node exists because they
                    // are applied after it is created or reused.
                    CompositionLocalMap map = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier testTag = ErrorHandler.withTestTag(modifier, composerImpl2);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Everything up to endNode becomes a child of this node; during the first
                    // composition a new node is created, later compositions reuse the existing
                    // one.
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }

                    // Properties are applied in this order: measure policy, composition locals,
                    // key hash, a deactivated-node check, then the modifier.
                    ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl2);
                    ComposerUtils.set(map, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl2);
                    ComposerUtils.setCompositeKeyHash(composerImpl2, i3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl2);
                    ComposerUtils.set(testTag, ComposeUiNode.Companion.getSetModifier(), composerImpl2);

                    Box2BoxCommonRecipient info = this.recipientInfo;

                    // The phone row is always drawn, whether or not a destination action exists.
                    Box2BoxUi.phoneSummary(null, info.getName(), info.getPhonePrefix(), info.getPhone(), composerImpl2, 0, 1);

                    AppAction onDestinationClickAction = info.getOnDestinationClickAction();
                    // The row is drawn only when a destination action exists; the two group keys
                    // keep the absent and present cases in separate slot layouts.
                    if (onDestinationClickAction == null) {
                        composerImpl2.startReplaceableGroup(-1114176085);
                    } else {
                        composerImpl2.startReplaceableGroup(-1114176084);
                        String iconUrl = info.getIconUrl();
                        Function1 lambda = this.onRecipientClick;

                        // Uses bitwise | rather than || so both changed calls run every time; each
                        // reads and updates its own slot, and skipping the second would shift
                        // every later slot.
                        boolean z = composerImpl2.changed(lambda) | composerImpl2.changed(onDestinationClickAction);
                        Object rememberedValue = composerImpl2.rememberedValue();
                        if (z || rememberedValue == composer2) {
                            // Rebuilt when either the callback or the action changes, binding both
                            // into one no-argument click handler.
                            rememberedValue = new ActionInvoker(11, onDestinationClickAction, lambda);
                            composerImpl2.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0Lambda = (Function0) rememberedValue;

                        Box2BoxUi.actionItem(onDestinationClickAction, iconUrl, function0Lambda, composerImpl2, 0);
                    }
                    composerImpl2.endReplaceGroup();

                    DashedShapeHorizontal shape = new DashedShapeHorizontal(8);
                    // Dashed divider between the recipient rows and the info items.
                    ComposeWidgets.IconWithDefaults(PaddingKt.paddingSymmetric(cmp, 0.0f, 8.0F, 1), false, shape, composerImpl2, 6, 6);

                    // Group around the loop; an empty list draws nothing but still opens and
                    // closes the group.
                    composerImpl2.startReplaceableGroup(-2114140148);
                    List<Box2BoxInfoItem> items = this.infoItems;

                    for (Box2BoxInfoItem currentItem : items) {
                        // Every info row receives the same onInfoClick handler.
                        Box2BoxUi.box2BoxInfoItem(null, currentItem, this.onInfoClick, composerImpl2, 0, 1);
                    }
                    composerImpl2.endReplaceGroup();
                    // Closes the column node opened by startReusableNode and must pair with it on
                    // every path through the body.
                    composerImpl2.endNode();
                } else {
                    // When skipping, the node and its children from the last composition stay as
                    // they are.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).getClass();
                // Restart flags are built from 1 regardless of the passed value, which is only
                // checked for null by getClass.
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                Box2BoxScreens.recipientCard(this.recipientInfo, this.infoItems, this.onRecipientClick, this.onInfoClick, composer3, changedFlags2);

                return Unit.INSTANCE;
        }
    }

    /**
     * Selects mode 1 and stores its arguments by position: the third goes into onRecipientClick
     * and the fourth into onInfoClick.
     */
    public RecipientContent(Box2BoxCommonRecipient box2BoxCommonRecipient, List list, Function1 onInfoClick, Function1 function12, int i) {
        this.mode = 1;
        this.recipientInfo = box2BoxCommonRecipient;
        this.infoItems = list;
        this.onRecipientClick = onInfoClick;
        this.onInfoClick = function12;
    }
}
