/*
 * A Function3 taking a nullable IdleState, a Composer and a changed mask. It emits a centered
 * outer Box holding an inner Box, whose content is produced by q.d_2.T from the captured modifier
 * lambda. If the idle state is present, the inner box is opaque and onChange receives
 * Boolean.TRUE. If it is null, the inner box has alpha 0 and a LaunchedEffect keyed on titleRes
 * runs a ViewModelSuspendLambda around onChange. ConfirmationScreens.ConfirmationHeader is then
 * called with texts, an accent color and two remembered callbacks derived from item. Each node and
 * group start is paired with its end in strict order.
 */
package app.ui.compose2;

import app.delivery.flow.ViewModelSuspendLambda;
import app.delivery.ui.DispatchLambda;
import app.mvi.BaseState;
import app.mvi.ErrorState;
import app.mvi.IdleState;
import app.mvi.LoadedState2;
import app.mvi.SuccessMessage;
import app.resource.LocalizedText;
import app.resource.TextResolver;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.content.RawActionLambda;
import cz.pridador.base.utils.resource.model.data.Raw;

public final class ResourceBadgeContent
        implements kotlin.jvm.functions.Function3 {
    /**
     * Called with true on every execution while an idle state is present. When idle is null, it is
     * captured by both the remembered effect lambda and the remembered raw action.
     */
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Key of the LaunchedEffect and first argument of ConfirmationHeader. Changing it restarts the
     * effect.
     */
    public final int titleRes;
    /**
     * Its concrete type (LoadedState2, ErrorState, SuccessMessage or another) picks the title,
     * subtitle, description and accent color.
     */
    public final BaseState item;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Raw rawResource;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Composable lambda passed to q.d_2.T inside the inner box.
     */
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    public ResourceBadgeContent(kotlin.jvm.functions.Function1 onChange, int titleRes, BaseState item,
            kotlin.jvm.functions.Function0 onClick, Raw rawResource, kotlin.jvm.functions.Function0 onAction,
            androidx.compose.runtime.internal.ComposableLambda modifier) {
        this.onChange = onChange;
        this.titleRes = titleRes;
        this.item = item;
        this.onClick = onClick;
        this.rawResource = rawResource;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object state, Object composerArg, Object changedArg) {
        // state may be null, and a null idle state selects the header branch below.
        IdleState idle = (IdleState) state;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs only when neither bit 2 nor bit 4 already reports whether the state changed. Bit 8
        // selects which of two composer checks on idle is used. A true result sets 4 (changed) and
        // a false result sets 2 (unchanged).
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((androidx.compose.runtime.Composer) composer).f(idle)
                    : ((androidx.compose.runtime.Composer) composer).h(idle)) ? 4 : 2;
        }

        // Masking with 0x13 keeps the bits 1, 2 and 16, and the body may be skipped only when the
        // result is 18: state unchanged, bit 16 set, force clear. Examples: changed 18 gives 18,
        // 19 gives 19 and 20 gives 16. shouldExecute makes the final decision from this and the
        // force bit.
        boolean shouldCompose = (changed & 0x13) != 18;
        int force = changed & 1;
        androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
        if (impl.shouldExecute(shouldCompose, force)) {
            // Outer box
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            long outerKey = impl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high and low halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int outerHash = (int) (outerKey ^ outerKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap outerLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, baseModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // While inserting, a new node is created with nodeFactory; otherwise the existing node
            // at this position is reused. This node stays open until the final endNode in this
            // branch.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }

            // Measure policy, composition locals, key hash and modifier are pushed onto the node
            // through the ComposeUiNode setters. The same setter functions are reused for the
            // inner box.
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.common4.ComposerUtils.set(outerPolicy, setPolicy, impl);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.common4.ComposerUtils.set(outerLocals, setLocals, impl);
            Integer outerHashValue = outerHash;
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            app.common4.ComposerUtils.setCompositeKeyHash(impl, outerHashValue, setHash);
            kotlin.jvm.functions.Function1 applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            app.common4.ComposerUtils.reconcile(applyNode, impl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.common4.ComposerUtils.set(outerModifier, setModifier, impl);

            // Inner box, fully transparent unless an idle state is present
            androidx.compose.ui.Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.alpha(baseModifier, idle != null ? 1.0F : 0.0F);
            // Inner Box aligns its content to the top start and carries the alpha modifier. When
            // idle is null, its content therefore still takes layout space but draws invisibly.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            long innerKey = impl.getCompositeKeyHashCode();
            int innerHash = (int) (innerKey ^ innerKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap innerLocals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, alphaModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }

            app.common4.ComposerUtils.set(innerPolicy, setPolicy, impl);
            app.common4.ComposerUtils.set(innerLocals, setLocals, impl);
            foundation.NodeHashUpdater.updateCompositeKeyHash(innerHash, impl, setHash, impl, applyNode);
            app.common4.ComposerUtils.set(innerModifier, setModifier, impl);
            // After the content call, endNode closes only the inner box. The outer node is closed
            // by the endNode after the idle branches.
            q.d_2.T(0, modifier, impl, true);
            impl.endNode();
            kotlin.jvm.functions.Function1 callback = this.onChange;
            // Each branch opens and closes its own replace group under a distinct key. Switching
            // between idle and non-idle therefore replaces the slot contents instead of reading
            // remembered values written by the other branch.
            if (idle != null) {
                impl.startReplaceGroup(-675282502);
                impl.endReplaceGroup();
                // This runs on every execution of the body while idle is present, not just once,
                // so onChange must tolerate repeated calls with true.
                callback.invoke(Boolean.TRUE);
            } else {
                impl.startReplaceGroup(-675122635);
                int titleRes = this.titleRes;
                Integer effectKey = titleRes;
                // The suspend lambda is rebuilt only when onChange changes or nothing is stored
                // yet. The effect restarts only when titleRes changes, so a new onChange reaches a
                // running effect only once that key changes.
                boolean callbackChanged = impl.changed(callback);
                Object effect = impl.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (callbackChanged || effect == empty) {
                    effect = new ViewModelSuspendLambda(callback, null, 2);
                    impl.updateRememberedValue(effect);
                }

                // The trailing 0 is the effect call's changed mask.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, (kotlin.jvm.functions.Function2) effect, impl, 0);
                BaseState item = this.item;
                boolean isLoaded = item instanceof LoadedState2;
                LoadedState2 loaded;
                if (isLoaded) {
                    loaded = (LoadedState2) item;
                } else {
                    loaded = null;
                }

                // Title comes from whichever state variant carries one
                LocalizedText title;
                // The title comes from LoadedState2, then ErrorState, then SuccessMessage: the
                // first type that item has and whose title is non-null. If none applies, the title
                // is null.
                if (loaded == null || (title = loaded.title) == null) {
                    ErrorState error;
                    if (item instanceof ErrorState) {
                        error = (ErrorState) item;
                    } else {
                        error = null;
                    }
                    if (error != null) {
                        title = error.title;
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        SuccessMessage success;
                        if (item instanceof SuccessMessage) {
                            success = (SuccessMessage) item;
                        } else {
                            success = null;
                        }
                        if (success != null) {
                            title = success.title;
                        } else {
                            title = null;
                        }
                    }
                }

                long accentColor;
                // Blue for LoadedState2, red for ErrorState, green for anything else, including
                // SuccessMessage and unrelated states. Each theme read sits in its own replace
                // group, so the three paths keep separate slots.
                if (isLoaded) {
                    impl.startReplaceGroup(-1545785937);
                    accentColor = ((ColorTheme) impl.consume(AccountTheme.LocalColors)).getBlue500_0d7_KjU();
                    impl.endReplaceGroup();
                } else if (item instanceof ErrorState) {
                    impl.startReplaceGroup(-1545783314);
                    accentColor = ((ColorTheme) impl.consume(AccountTheme.LocalColors)).getRed700_0d7_KjU();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1545781424);
                    accentColor = ((ColorTheme) impl.consume(AccountTheme.LocalColors)).getGreen700_0d7_KjU();
                    impl.endReplaceGroup();
                }

                boolean isError = item instanceof ErrorState;
                ErrorState errorForSubtitle;
                if (isError) {
                    errorForSubtitle = (ErrorState) item;
                } else {
                    errorForSubtitle = null;
                }

                LocalizedText subtitle;
                // Uses the ErrorState subtitle if it is non-null, otherwise the SuccessMessage
                // subtitle, otherwise null. A LoadedState2 never supplies a subtitle.
                if (errorForSubtitle == null || (subtitle = errorForSubtitle.subtitle) == null) {
                    SuccessMessage success;
                    if (item instanceof SuccessMessage) {
                        success = (SuccessMessage) item;
                    } else {
                        success = null;
                    }
                    if (success != null) {
                        subtitle = success.subtitle;
                    } else {
                        subtitle = null;
                    }
                }

                ErrorState errorForDescription;
                if (isError) {
                    errorForDescription = (ErrorState) item;
                } else {
                    errorForDescription = null;
                }

                LocalizedText description;
                // Uses the same ErrorState-then-SuccessMessage rule as the subtitle, so a
                // LoadedState2 yields null here too.
                if (errorForDescription == null || (description = errorForDescription.description) == null) {
                    SuccessMessage success;
                    if (item instanceof SuccessMessage) {
                        success = (SuccessMessage) item;
                    } else {
                        success = null;
                    }
                    if (success != null) {
                        description = success.description;
                    } else {
                        description = null;
                    }
                }

                String titleText;
                // When a text is missing, an empty replace group stands in for the resolving call
                // and the header receives null.
                if (title == null) {
                    impl.startReplaceGroup(-673975760);
                    impl.endReplaceGroup();
                    titleText = null;
                } else {
                    // Resolves the LocalizedText to a String through TextResolver. The subtitle
                    // and description below use the same call, each with its own int key.
                    titleText = TextResolver.resolve(impl, -1545761807, title, impl, false);
                }

                String subtitleText;
                if (subtitle == null) {
                    impl.startReplaceGroup(-673865648);
                    impl.endReplaceGroup();
                    subtitleText = null;
                } else {
                    subtitleText = TextResolver.resolve(impl, -1545758255, subtitle, impl, false);
                }

                String descriptionText;
                if (description == null) {
                    impl.startReplaceGroup(-673806128);
                    impl.endReplaceGroup();
                    descriptionText = null;
                } else {
                    descriptionText = TextResolver.resolve(impl, -1545756335, description, impl, false);
                }

                // Remembered values are read in call order, so this read must stay after the
                // effect's read. The DispatchLambda, built with the constant 5, is rebuilt when
                // item changes by instance, when onClick changes, or when nothing is stored.
                boolean itemChanged = impl.changedInstance(item);
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                boolean clickChanged = itemChanged | impl.changed(onClick);
                boolean clickInputsChanged = impl.changed(null) | clickChanged;
                Object clickAction = impl.rememberedValue();
                if (clickInputsChanged || clickAction == empty) {
                    clickAction = new DispatchLambda(item, 5, onClick);
                    impl.updateRememberedValue(clickAction);
                }

                kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) clickAction;
                Raw rawResource = this.rawResource;
                boolean rawChanged = impl.changed(rawResource);
                kotlin.jvm.functions.Function0 onAction = this.onAction;
                // Rebuilt when rawResource, onAction or onChange changes. The rebuilt
                // RawActionLambda wraps all three, and ConfirmationHeader receives it as a
                // Function1.
                boolean actionInputsChanged = rawChanged | impl.changed(onAction) | impl.changed(callback);
                Object rawAction = impl.rememberedValue();
                if (actionInputsChanged || rawAction == empty) {
                    rawAction = new RawActionLambda(rawResource, onAction, callback, 7);
                    impl.updateRememberedValue(rawAction);
                }

                // Passes 0 as the changed mask, giving the header no change information about its
                // arguments. The replace group opened for the non-idle branch is closed right
                // after.
                ConfirmationScreens.ConfirmationHeader(titleRes, isLoaded, titleText, accentColor, subtitleText,
                        descriptionText, clickHandler, (kotlin.jvm.functions.Function1) rawAction, impl, 0);
                impl.endReplaceGroup();
            }

            // Closes the node opened for the outer box.
            impl.endNode();
        } else {
            // Skipped: no nodes are emitted or updated, and this group keeps its previous output.
            impl.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
