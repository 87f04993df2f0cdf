/*
 * Renders a HeaderContent according to its concrete type, choosing between breadcrumbs and a
 * vector-image style. Variant 0 uses ThemedIcon and sheetHandle, and any other variant uses
 * ThemedIconVariant and sheetHandleAlt. Each type branch is wrapped in its own replace group with
 * a distinct key, so Compose does not reuse one branch's slots for the other when the header type
 * changes. A header of neither type throws NoWhenBranchMatchedException after opening and closing
 * an empty group.
 */
package app.ui.compose2;

public final class PainterSwitchComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final HeaderContent header;

    public PainterSwitchComposable(HeaderContent header, int variant) {
        this.variant = variant;
        this.header = header;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composerProvider = (androidx.compose.runtime.Composer) p1;
                final int integerProvider2 = (Integer) p2;
                androidx.compose.runtime.Composer commonProcess3 = (androidx.compose.runtime.Composer) composerProvider;
                // Skipping is possible only when the low two bits equal 2, as with flags 2. Flags
                // 0 or 3 make this true, so drawing goes ahead.
                boolean z2 = (integerProvider2 & 3) != 2;
                int i2 = integerProvider2 & 1;
                if (commonProcess3.shouldExecute(z2, i2)) {
                    HeaderContent h2 = header;
                    if (h2 instanceof BreadcrumbsContent) {
                        commonProcess3.startReplaceGroup(994852993);
                        // Passes 0 as the changed word, so the callee gets no stable-argument
                        // hints.
                        ConfirmationScreens.ThemedIcon((BreadcrumbsContent) h2, commonProcess3, 0);
                        commonProcess3.endReplaceGroup();
                    } else if (h2 instanceof VectorImageStyle) {
                        commonProcess3.startReplaceGroup(994857634);
                        ConfirmationScreens.sheetHandle((VectorImageStyle) h2, commonProcess3, 0);
                        commonProcess3.endReplaceGroup();
                    } else {
                        // The group is opened and closed before the throw so that the composer's
                        // group nesting stays balanced.
                        commonProcess3.startReplaceGroup(994851204);
                        commonProcess3.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    commonProcess3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composerProvider2 = (androidx.compose.runtime.Composer) p1;
                final int integerProvider22 = (Integer) p2;
                androidx.compose.runtime.Composer commonProcess32 = (androidx.compose.runtime.Composer) composerProvider2;
                boolean z22 = (integerProvider22 & 3) != 2;
                int i22 = integerProvider22 & 1;
                if (commonProcess32.shouldExecute(z22, i22)) {
                    // Same type dispatch as variant 0, but with the alternate callees and their
                    // own group keys.
                    HeaderContent h22 = header;
                    if (h22 instanceof BreadcrumbsContent) {
                        commonProcess32.startReplaceGroup(306071142);
                        ConfirmationScreens.ThemedIconVariant((BreadcrumbsContent) h22, commonProcess32, 0);
                        commonProcess32.endReplaceGroup();
                    } else if (h22 instanceof VectorImageStyle) {
                        commonProcess32.startReplaceGroup(306075783);
                        ConfirmationScreens.sheetHandleAlt((VectorImageStyle) h22, commonProcess32, 0);
                        commonProcess32.endReplaceGroup();
                    } else {
                        commonProcess32.startReplaceGroup(306069353);
                        commonProcess32.endReplaceGroup();
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    commonProcess32.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
