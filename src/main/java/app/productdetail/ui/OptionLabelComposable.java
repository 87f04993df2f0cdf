/*
 * Draws an option row in Compose in one of two modes, chosen by which constructor built the
 * object. Kind 0 holds a modifier, two flags, an Integer and two callbacks and hands them all to
 * ProductDetailComposables2.MediaButtons. Kind 1 holds three strings, an OptionType and two flags
 * and lays out a padded column itself. That column has a styled first line built from subtitle and
 * label, then an optional coloured line from content. The fields are typed Object so both modes
 * can share them, and invoke casts them back according to kind.
 */
package app.productdetail.ui;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.OptionType;

import app.cart.collect.TextCalls;

public final class OptionLabelComposable implements kotlin.jvm.functions.Function2 {

    /**
     * 0 selects the MediaButtons delegate and any other value selects the built-in column. Only
     * the two constructors set it, to 0 or 1.
     */
    public final int kind;

    /**
     * A Modifier in kind 0. In kind 1 it is the string shown as the second line, which is skipped
     * when null or blank.
     */
    public final Object content;

    /**
     * In kind 1, false dims the first line to half alpha and forces the second line to orange700
     * instead of the per-option colour.
     */
    public final boolean highlighted;

    /**
     * In kind 1 it picks the subtitle span colour: blue500 when true, gray9 when false.
     */
    public final boolean selected;

    /**
     * An Integer in kind 0. In kind 1 it is an OptionType, which chooses the second line's colour
     * while highlighted is true.
     */
    public final Object option;

    /**
     * A callback in kind 0. In kind 1 it is optional text appended in green700 after the subtitle
     * and a space.
     */
    public final Object label;

    /**
     * A callback in kind 0. In kind 1 it is the first span of the first line.
     */
    public final Object subtitle;

    public OptionLabelComposable(
            androidx.compose.ui.Modifier content,
            boolean highlighted,
            boolean selected,
            Integer option,
            kotlin.jvm.functions.Function0 label,
            kotlin.jvm.functions.Function0 subtitle,
            int flags) {
        // Each constructor fixes kind, so invoke knows which concrete types the shared Object
        // fields hold.
        kind = 0;
        this.content = content;
        this.highlighted = highlighted;
        this.selected = selected;
        this.option = option;
        this.label = label;
        this.subtitle = subtitle;
    }

    public OptionLabelComposable(
            boolean highlighted,
            String content,
            OptionType option,
            boolean selected,
            String label,
            String subtitle) {
        kind = 1;
        this.highlighted = highlighted;
        this.content = content;
        this.option = option;
        this.selected = selected;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                // These casts match the first constructor's parameter types. Only that constructor
                // sets kind 0 and the fields are final, so a kind-0 instance never fails here.
                androidx.compose.ui.Modifier content = (androidx.compose.ui.Modifier) this.content;
                Integer option = (Integer) this.option;
                kotlin.jvm.functions.Function0 label = (kotlin.jvm.functions.Function0) this.label;
                kotlin.jvm.functions.Function0 subtitle = (kotlin.jvm.functions.Function0) this.subtitle;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The mask received by invoke is not forwarded. MediaButtons gets
                // updateChangedFlags(1) instead.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDetailComposables2.MediaButtons(
                        content, highlighted, selected, option, label, subtitle, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String content = (String) this.content;
                OptionType option = (OptionType) this.option;
                String label = (String) this.label;
                String subtitle = (String) this.subtitle;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int intValue = (Integer) changedObj;
                // shouldExecute is false only when the low two bits of the mask equal 2. For
                // example, mask 6 (binary 110) gives 2 and lets the composer jump to
                // skipToGroupEnd, while 5 gives 1 and forces the body to run.
                boolean shouldExecute = (intValue & 3) != 2;
                int defaultFlag = intValue & 1;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                if (impl.shouldExecute(shouldExecute, defaultFlag)) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    // The column is padded by 16 and 12 and uses top arrangement with start
                    // alignment, so the lines stack from the top-left.
                    androidx.compose.ui.Modifier paddedModifier = layout.PaddingKt.padding(modifier, 16, 12);
                    androidx.compose.ui.layout.MeasurePolicy policy =
                            androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), impl, 0);
                    // Folds the 64-bit key hash into an int by XORing its halves. For example,
                    // 0x0000000100000002 XOR 0x1 gives 0x0000000100000003, which is cast to 3.
                    long hash = impl.getCompositeKeyHashCode();
                    int hashInt = (int) (hash ^ hash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized =
                            androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the column's layout node: it is created on first insertion and reused
                    // on recomposition. endNode must close it after all children are emitted.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are pushed onto the node before any child is emitted.
                    app.common4.ComposerUtils.set(
                            policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), impl);
                    app.common4.ComposerUtils.set(
                            localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), impl);
                    app.common4.ComposerUtils.setCompositeKeyHash(
                            impl, hashInt, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(
                            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), impl);
                    app.common4.ComposerUtils.set(
                            materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), impl);
                    // Only the first line gets this modifier. The content line below is drawn at
                    // full opacity even when highlighted is false.
                    androidx.compose.ui.Modifier bodyModifier = !highlighted
                            ? androidx.compose.ui.draw.AlphaKt.alpha(modifier, 0.5F)
                            : modifier;
                    // Opens the group that wraps building the annotated string. It is closed right
                    // after toAnnotatedString, before the Text call.
                    impl.startReplaceGroup(-1945651989);
                    androidx.compose.ui.text.AnnotatedString.Builder builder =
                            new androidx.compose.ui.text.AnnotatedString.Builder();
                    long textColor;
                    // Each colour branch opens a replace group with its own key, so toggling
                    // selected swaps groups instead of mismatching slots. Both branches share the
                    // single endReplaceGroup below.
                    if (!selected) {
                        impl.startReplaceGroup(1178221983);
                        textColor =
                                ((ColorTheme) impl.consume(AccountTheme.localColors))
                                        .getGray9_0d7_KjU();
                    } else {
                        impl.startReplaceGroup(1178222977);
                        textColor =
                                ((ColorTheme) impl.consume(AccountTheme.localColors))
                                        .getBlue500_0d7_KjU();
                    }
                    impl.endReplaceGroup();
                    // Pushes a span style that carries only textColor. The returned index is what
                    // pop must receive to close exactly this span.
                    int styleIndex =
                            builder.pushStyle(
                                    app.cart.collect.TextStyleCalls.spanStyle(
                                            textColor,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            65534));
                    // try/finally keeps the builder's style stack balanced even if append throws,
                    // so later text is not left in the subtitle colour.
                    try {
                        builder.append(subtitle);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // The separating space is appended outside both spans, so it carries no span
                    // colour. With subtitle "A" and label "B" the text is "A B", with A in the
                    // selection colour and B in green. With a null label the text ends in "A ".
                    builder.append(" ");
                    // Both branches open a replace group with distinct keys and share the
                    // endReplaceGroup after the if, so the group count is the same whether or not
                    // label is present.
                    if (label == null) {
                        impl.startReplaceGroup(-2129656914);
                    } else {
                        impl.startReplaceGroup(-2129656913);
                        long green700 =
                                ((ColorTheme) impl.consume(AccountTheme.localColors))
                                        .getGreen700_0d7_KjU();
                        int labelStyleIndex =
                                builder.pushStyle(
                                        app.cart.collect.TextStyleCalls.spanStyle(
                                                green700,
                                                0L,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                65534));
                        try {
                            builder.append(label);
                        } finally {
                            builder.pop(labelStyleIndex);
                        }
                    }
                    impl.endReplaceGroup();
                    androidx.compose.ui.text.AnnotatedString text = builder.toAnnotatedString();
                    impl.endReplaceGroup();
                    // The first line is drawn at 14 sp with bodyModifier, so a non-highlighted row
                    // appears at half alpha.
                    TextCalls.Text(
                            text,
                            bodyModifier,
                            0L,
                            androidx.compose.ui.unit.TextUnitKt.getSp(14),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            impl,
                            24576,
                            0,
                            524268);
                    // The second line is skipped for null, empty or whitespace-only content such
                    // as "  ". A replace group is still opened on that path, so both paths close
                    // exactly one group at the end.
                    if (content == null
                            || kotlin.text.StringsKt.isBlank(content)) {
                        impl.startReplaceGroup(-200948452);
                    } else {
                        impl.startReplaceGroup(-185196143);
                        long secondaryColor;
                        // Highlighted rows colour the second line by option type. Non-highlighted
                        // rows always use orange700.
                        if (highlighted) {
                            impl.startReplaceGroup(-185092355);
                            // Each case reads one colour from AccountTheme.localColors inside its
                            // own replace group: BLACK uses gray9, GREEN green500, ORANGE
                            // orange700, RED red700 and GRAY gray5.
                            switch (option) {
                                case BLACK:
                                    impl.startReplaceGroup(-1945631157);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .consume(AccountTheme.localColors))
                                                    .getGray9_0d7_KjU();
                                    impl.endReplaceGroup();
                                    break;
                                case GREEN:
                                    impl.startReplaceGroup(-1945628786);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .consume(AccountTheme.localColors))
                                                    .getGreen500_0d7_KjU();
                                    impl.endReplaceGroup();
                                    break;
                                case ORANGE:
                                    impl.startReplaceGroup(-1945626289);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .consume(AccountTheme.localColors))
                                                    .getOrange700_0d7_KjU();
                                    impl.endReplaceGroup();
                                    break;
                                case RED:
                                    impl.startReplaceGroup(-1945623860);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .consume(AccountTheme.localColors))
                                                    .getRed700_0d7_KjU();
                                    impl.endReplaceGroup();
                                    break;
                                case GRAY:
                                    impl.startReplaceGroup(-1945621493);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .consume(AccountTheme.localColors))
                                                    .getGray5_0d7_KjU();
                                    impl.endReplaceGroup();
                                    break;
                                // Any other OptionType constant closes its group first, keeping
                                // groups balanced, and then throws NoWhenBranchMatchedException.
                                default:
                                    impl.startReplaceGroup(-1945633371);
                                    impl.endReplaceGroup();
                                    throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // Closes the group of the highlighted branch after the per-case group
                            // has already ended.
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-184663377);
                            secondaryColor =
                                    ((ColorTheme)
                                                    impl
                                                            .consume(AccountTheme.localColors))
                                            .getOrange700_0d7_KjU();
                            impl.endReplaceGroup();
                        }
                        // The second line is drawn at 14 sp in the colour chosen above, with no
                        // modifier, so it stays at full opacity.
                        TextCalls.Text(
                                content,
                                null,
                                secondaryColor,
                                null,
                                androidx.compose.ui.unit.TextUnitKt.getSp(14),
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                impl,
                                24576,
                                0,
                                262122);
                    }
                    // Closes the group opened for the content check. endNode then closes the
                    // column opened by startReusableNode.
                    impl.endReplaceGroup();
                    impl.endNode();
                } else {
                    // Skipping keeps what the previous composition produced for this whole group.
                    impl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
