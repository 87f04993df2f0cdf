/*
 * Holds the captured values for one of two composable bodies and replays them when invoked with a
 * Composer and a change-flags int. Kind 0, built by the String/ResIdImage constructor, forwards
 * its six values to ProductDetailComposables.TitleSubtitleBlock. Kind 1, built by the DataHolder
 * constructor, draws content only when the holder is a SuccessResult. For that it remembers a
 * saveable state, a layout block and a content lambda, each keyed on its inputs, and hands them to
 * ComposeStubs.embedFrame. The Object fields are shared by both kinds, so each field's real type
 * depends on which constructor ran, and invoke casts accordingly.
 */
package app.productdetail.ui;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.common4.RememberedState;
import app.intents.IntentDispatcher;
import app.layout.LayoutModifiers;
import app.mvi.DataHolder;
import app.mvi.SuccessResult;
import app.saveable.SaveableRemember;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.compose2.DimensionsKt;
import app.ui2.ComposeStubs;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import navigation.intent.HolderAmountAction;
import shoppinglist.ui.TabRowContent;
import shoppinglist.ui.TabRowLayout;

public final class ComplaintFormLambda implements Function2 {
    public final int kind;
    /**
     * A String for kind 0 and a DataHolder for kind 1.
     */
    public final Object target;
    /**
     * The only typed value slot, used by both kinds; for kind 1 it is also a remember key.
     */
    public final long amount;
    /**
     * Holds a String for kind 0 and the LazyListState for kind 1.
     */
    public final Object title;
    /**
     * Holds a String for kind 0 and the CoroutineScope for kind 1.
     */
    public final Object text;
    /**
     * Holds a ResIdImage for kind 0 and the IntentDispatcher for kind 1.
     */
    public final Object style;
    /**
     * Holds a Modifier for kind 0 and a State for kind 1.
     */
    public final Object modifier;

    /**
     * The parameter names do not match the slots. The LazyListState goes to title, the
     * CoroutineScope to text, the IntentDispatcher to style and the State to modifier.
     */
    public ComplaintFormLambda(DataHolder target, long amount, LazyListState modifier, CoroutineScope text, IntentDispatcher style, State content) {
        this.kind = 1;
        this.target = target;
        this.amount = amount;
        this.title = modifier;
        this.text = text;
        this.style = style;
        this.modifier = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                long j = this.amount;
                String str2 = (String) this.title;
                String str3 = (String) this.text;
                ResIdImage resIdImage = (ResIdImage) this.style;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The values are passed in constructor order, followed by the composer and the
                // forced flags.
                ProductDetailComposables.TitleSubtitleBlock(str, j, str2, str3, resIdImage, modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                DataHolder target = (DataHolder) this.target;
                LazyListState content = (LazyListState) this.title;
                CoroutineScope scope = (CoroutineScope) this.text;
                IntentDispatcher intentDispatcher = (IntentDispatcher) this.style;
                State modifier2 = (State) this.modifier;
                Composer composer2 = (Composer) obj;
                // The low two flag bits equal 2 only when the caller reports no changed
                // parameters. shouldExecute combines that result with bit 0 to decide whether the
                // body runs or the group is skipped.
                boolean changed = (((Number) obj2).intValue() & 3) != 2;
                int intValue = ((Number) obj2).intValue() & 1;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(changed, intValue)) {
                    // Content is shown only for a successfully loaded result
                    if (target instanceof SuccessResult) {
                        composerImpl.startReplaceGroup(1684283869);
                        ColorTheme colorTheme = (ColorTheme) composerImpl.consume(AccountTheme.localColorTheme);
                        Object[] objArr = new Object[0];
                        // The saveable-state factory is rebuilt when the target instance or the
                        // amount changes. It is also built on first composition, when the slot
                        // still holds the Empty sentinel; otherwise the remembered factory is
                        // reused.
                        boolean targetChanged = composerImpl.changedInstance(target);
                        long j3 = this.amount;
                        boolean stateInputsChanged = targetChanged | composerImpl.changed(j3);
                        Object rememberedState = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (stateInputsChanged || rememberedState == empty) {
                            rememberedState = new HolderAmountAction(target, j3, 2);
                            composerImpl.updateRememberedValue(rememberedState);
                        }
                        // rememberSaveable is given an empty key array, so the factory only
                        // supplies the initial value when nothing is restored.
                        RememberedState savedState = (RememberedState) SaveableRemember.rememberSaveable(objArr, (Function0) rememberedState, composerImpl, 0);
                        PaddingValues dialogPadding = DimensionsKt.dialogPadding(composerImpl);
                        Arrangement.HorizontalOrVertical spacing = layout.Arrangement.spacedBy(6);
                        Alignment.Vertical alignmentKey = Alignment.Companion.getCenterVertically();
                        // The layout block also depends on the saved state, the list state and the
                        // scope. A change to any of these, or to the target or amount, builds a
                        // new TabRowLayout.
                        boolean layoutInputsChanged = composerImpl.changedInstance(target) | composerImpl.changed(j3) | composerImpl.changed(savedState) | composerImpl.changed(content) | composerImpl.changedInstance(scope);
                        Object rememberedLayout = composerImpl.rememberedValue();
                        if (layoutInputsChanged || rememberedLayout == empty) {
                            rememberedLayout = new TabRowLayout(target, savedState, content, scope, j3);
                            composerImpl.updateRememberedValue(rememberedLayout);
                        }
                        Function3 layoutBlock = (Function3) rememberedLayout;
                        Modifier layoutModifier = LayoutModifiers.layout(Modifier.Companion, layoutBlock);
                        // The content lambda is rebuilt when the colour theme, the dispatcher or
                        // the State object changes, as well as the target or the amount.
                        boolean contentInputsChanged = composerImpl.changedInstance(target) | composerImpl.changed(j3) | composerImpl.changed(colorTheme) | composerImpl.changed(intentDispatcher) | composerImpl.changed(modifier2);
                        Object rememberedContent = composerImpl.rememberedValue();
                        if (contentInputsChanged || rememberedContent == empty) {
                            rememberedContent = new TabRowContent(target, j3, colorTheme, intentDispatcher, modifier2);
                            composerImpl.updateRememberedValue(rememberedContent);
                        }
                        // The same LazyListState instance is given both to the layout block and to
                        // embedFrame.
                        ComposeStubs.embedFrame(layoutModifier, content, dialogPadding, spacing, alignmentKey, null, false, null, (Function1) rememberedContent, composerImpl, 221184, 456);
                    } else {
                        // An empty group with its own key keeps the start and end calls balanced
                        // with the single endReplaceGroup that follows, and lets the composer tell
                        // the two shapes apart.
                        composerImpl.startReplaceGroup(1676178144);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    // When nothing changed, the previously emitted content is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind 0 constructor; its trailing int is ignored.
     */
    public ComplaintFormLambda(String str, long j, String str2, String str3, ResIdImage resIdImage, Modifier modifier, int i) {
        this.kind = 0;
        this.target = str;
        this.amount = j;
        this.title = str2;
        this.text = str3;
        this.style = resIdImage;
        this.modifier = modifier;
    }
}
