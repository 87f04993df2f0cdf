/*
 * Holds two composable bodies over a list of product detail sections and a selected id. classId 0
 * draws one selectable chip per section in list order. It marks a chip selected when its section's
 * analytics id equals the selected id parsed as an integer, and wires each chip to onSectionClick
 * with that section. classId 1 calls ComparisonPickerComposablesKt.FilterList again with the same
 * three values.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import app.ui.content.SwitchingInvoker;
import comparison.ComparisonPickerComposablesKt;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SectionListComposable implements Function2 {
    public final int classId;
    public final String selectedId;
    public final List sections;
    public final Function1 onSectionClick;

    public SectionListComposable(List sections, String selectedId, Function1 onSectionClick) {
        this.classId = 0;
        this.sections = sections;
        this.selectedId = selectedId;
        this.onSectionClick = onSectionClick;
    }

    /**
     * The $dirty argument is not stored. The classId 1 branch builds its own mask instead.
     */
    public SectionListComposable(int $dirty, String selectedId, List sections, Function1 onSectionClick) {
        this.classId = 1;
        this.selectedId = selectedId;
        this.sections = sections;
        this.onSectionClick = onSectionClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer)p1;
                    int intValue = (Integer)p2;
                    boolean shouldRun = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                    if (composerImpl.shouldExecute(shouldRun, flag)) {
                        // index counts the chips already drawn and sets the spacing of the next
                        // one.
                        int index = 0;
                        for (Object item : this.sections) {
                            int nextIndex = index + 1;
                            // Past Integer.MAX_VALUE items the counter wraps negative, and
                            // throwIndexOverflow throws before that section is drawn.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ProductDetailSection section = (ProductDetailSection)item;
                            String selected = this.selectedId;
                            // A section is selected when its analytics id equals the numeric selected id.
                            boolean isSelected;
                            // A null selected id, or one that is not a number, leaves every chip
                            // unselected. For example, "42" selects the section whose analytics id
                            // is 42, while "abc" gives null from toIntOrNull and selects none.
                            if (selected != null) {
                                int analyticsId = section.getAnalyticsId();
                                Integer integer = StringsKt.toIntOrNull(selected);
                                if (integer != null && analyticsId == integer.intValue()) {
                                    isSelected = true;
                                } else {
                                    isSelected = false;
                                }
                            } else {
                                isSelected = false;
                            }
                            // The title is resolved through the composer, so it follows the
                            // current resources.
                            String title = resources.StringResources.stringResource(section.getTitle(), composerImpl);
                            // The first chip gets no start padding and every later chip gets 12,
                            // which spaces the row. For example, with three sections the paddings
                            // are 0, 12 and 12.
                            float startPadding = index == 0 ? (float) 0 : 12;
                            // The test tag is the section's resolved title, so chips are found in
                            // tests by their visible text.
                            androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, startPadding, 0.0F, 0.0F,
                                    0.0F, 14), 1.0F), resources.StringResources.stringResource(section.getTitle(), composerImpl));
                            Function1 onClick = this.onSectionClick;
                            // The remembered click handler is rebuilt whenever onSectionClick or
                            // the section changes, so a chip never keeps a callback bound to an
                            // old section.
                            boolean changed = composerImpl.changed(onClick) | composerImpl.changed(section);
                            Object remembered = composerImpl.rememberedValue();
                            // androidx.compose.runtime.Composer.Companion.getEmpty() is the empty marker for a slot that has never been
                            // remembered.
                            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                remembered = new SwitchingInvoker(onClick, 25, section);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // Passes 0 as the first argument, then the title, the remembered
                            // handler, the padded modifier, the composer and the selection flag.
                            ProductDetailComponents.SelectableChip(0, title, (Function0)remembered, modifier, composerImpl, isSelected);
                            index = nextIndex;
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer)p1;
                    ((Integer)p2).intValue();
                    // This branch keeps no caller mask. It passes only the lowest bit, normalised,
                    // to FilterList.
                    int mask0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ComparisonPickerComposablesKt.FilterList(this.selectedId, this.sections, this.onSectionClick, composer, mask0);
                    return Unit.INSTANCE;
                }
        }
    }
}
