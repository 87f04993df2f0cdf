/*
 * Builds Compose context-menu entries for text-classification results and draws their icons.
 * addTextActions turns one classification result into a ContextMenuContent item. It uses the
 * classification itself when the result's index is negative, and the RemoteAction at that index
 * otherwise. loadIcon turns an Icon into a Drawable, remembered per icon and context, and passes
 * it to drawIcon, which paints it inside an empty box of the menu icon size. Both composables hand
 * their restart scope a lambda, so Compose can rerun them with the same arguments. sendAction
 * fires an action's PendingIntent in the same way as TextActionMenus.startAction.
 */
package app.menu;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.admin.login.StateUpdater;
import androidx.compose.runtime.Composer;
import app.common4.RestartScope;
import app.theme.sections.ContextMenuContent;
import app.theme.sections.ContextMenuDefaults;
import app.ui3.BoxAlignment;
import layout.SizeKt;
import app.ui8.TrackedComposable;
import cz.pridador.base.android.order.ui.destination.OrderUiLambda;
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier;
import drawing.DrawModifiers;
import dynamicform.ui.ComposeContentLambda2;
import kotlin.jvm.functions.Function1;
import labels.MenuLabelLambda;
import androidx.compose.ui.Modifier;
import modifiers.ElementModifier;
import selection.CostEstimateEmitContinuation;

public final class TextActionsUi {
    /**
     * Single shared instance; drawIcon and loadIcon are instance methods, and their restart
     * lambdas capture it.
     */
    public static final TextActionsUi INSTANCE = new TextActionsUi();

    /**
     * Reads the label inside its own replaceable group, so the composer sees the same group shape
     * on every call; a null label becomes the text "null" through String.valueOf.
     */
    public static String classificationLabel(TextClassification textClassification, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(950061013);
        String str = String.valueOf(textClassification.getLabel());
        composerImpl.endReplaceGroup();
        return str;
    }

    /**
     * API 34 and later send through ActionIntentSender and return early; older versions call
     * send() directly. Any throwable is rethrown unchanged.
     */
    public static void sendAction(RemoteAction remoteAction) {
        try {
            PendingIntent actionIntent = remoteAction.getActionIntent();
            if (Build.VERSION.SDK_INT >= 34) {
                ActionIntentSender.send(actionIntent);
                return;
            }
            actionIntent.send();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the action title as a String, read inside its own replaceable group so the
     * composer's group structure stays stable.
     */
    public static String actionTitle(RemoteAction remoteAction, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1376593684);
        String charSequence = remoteAction.getTitle().toString();
        composerImpl.endReplaceGroup();
        return charSequence;
    }

    /**
     * Adds exactly one menu item per call and adds nothing when there is no Context.
     */
    public static void addTextActions(ContextMenuContent contextMenuContent, Context context, CostEstimateEmitContinuation result) {
        if (context == null) {
            return;
        }
        int index = result.index;
        TextClassification classification = result.classification;
        TrackedComposable composableLambda = null;
        // Negative index: the item describes the whole classification, and it gets an icon slot
        // only when the classification's icon is non-null.
        if (index < 0) {
            MenuLabelLambda label = new MenuLabelLambda(11, classification);
            Drawable icon = classification.getIcon();
            if (icon != null) {
                composableLambda = new TrackedComposable(new DrawableIconContent(1, icon), true, -1123224187);
            }
            ContextMenuContent.addItem(contextMenuContent, label, composableLambda, new OrderUiLambda(context, 16, classification), 6);
            return;
        }
        RemoteAction action = (RemoteAction) classification.getActions().get(index);
        // Index 0 is the primary action and always gets an icon; other actions get one only if
        // shouldShowIcon() is true, otherwise composableLambda stays null.
        boolean isPrimary = index == 0;
        MenuLabelLambda label = new MenuLabelLambda(12, action);
        if (isPrimary || action.shouldShowIcon()) {
            composableLambda = new TrackedComposable(new ActionIconContent(action), true, -1261173016);
        }
        ContextMenuContent.addItem(contextMenuContent, label, composableLambda, new SwitchSupplier(25, action), 6);
    }

    /**
     * Draws the drawable in an empty box sized ContextMenuDefaults.ICON_SIZE. The StateUpdater
     * that does the drawing is remembered and rebuilt only when a different drawable instance
     * arrives, so recompositions with the same drawable reuse it.
     */
    public final void drawIcon(Drawable drawable, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(257732500);
        // 4 marks the drawable as changed, 2 as unchanged
        int dirty = (composerImpl.changedInstance(drawable) ? 4 : 2) | changed;
        // The body may be skipped only when the low two bits equal 2. For example, an unchanged
        // drawable with changed 0 gives dirty 2, so 2 & 3 = 2, the first argument is false, and
        // the composer may skip to the group end.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ElementModifier modifier = SizeKt.size(Modifier.Companion, ContextMenuDefaults.ICON_SIZE);
            boolean drawableChanged = composerImpl.changedInstance(drawable);
            Object remembered = composerImpl.rememberedValue();
            // getEmpty() marks a slot that holds nothing yet, as on the first composition.
            if (drawableChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new StateUpdater(21, drawable);
                composerImpl.updateRememberedValue(remembered);
            }
            // Drawing happens in the modifier's draw step; the box itself has no content.
            BoxAlignment.emptyBox(DrawModifiers.withDrawing(modifier, (Function1) remembered), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, it gets a lambda that reruns drawIcon with the same drawable
        // and the original changed flags.
        RestartScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeContentLambda2(this, drawable, changed, 3));
        }
    }

    /**
     * Loads the Icon with the current LocalContext and draws it through drawIcon. The load result
     * is remembered and repeated only when the icon or the context changes.
     */
    public final void loadIcon(Icon icon, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2116504409);
        int dirty = (composerImpl.changedInstance(icon) ? 4 : 2) | changed;
        RestartScope recomposeScope;
        LoadIconScopeBlock block;
        // 0x13 is 19, so this checks bits 1, 2 and 16 against 18. For example, an unchanged icon
        // with changed 0 gives dirty 2, and 2 & 19 = 2, which is not 18, so the body runs.
        // Skipping needs bit 16 to arrive through changed as well.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A bitwise | is used so that both changed() calls run on every pass; || would skip
            // the context check once the icon had changed.
            boolean inputsChanged = composerImpl.changed(icon) | composerImpl.changed(context);
            Object remembered = composerImpl.rememberedValue();
            if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = icon.loadDrawable(context);
                composerImpl.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // If the icon yields no Drawable, nothing is drawn, but the group is still closed and
            // the restart scope still registered before the early return.
            if (drawable == null) {
                recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    block = new LoadIconScopeBlock(this, icon, changed, 0);
                    recomposeScope.updateScope(block);
                    return;
                }
                return;
            }
            // 48 has no bits in the low two, so drawIcon's skip test depends only on whether the
            // drawable instance changed.
            drawIcon(drawable, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        block = new LoadIconScopeBlock(this, icon, changed, 1);
        recomposeScope.updateScope(block);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
