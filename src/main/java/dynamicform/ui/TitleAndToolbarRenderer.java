/*
 * Renders the dynamic form's toolbar pieces as (composer, changed) functions over a DataHolder and
 * the DynamicFormActions callbacks. switching_field 0 draws a section card with a nav item whose
 * arrow calls onToolbarArrowClicked, titled only when the held RenderData gives a non-empty title.
 * Any other value draws a cancel button wired to onCancelClicked. Both branches go to
 * skipToGroupEnd when shouldExecute returns false.
 */
package dynamicform.ui;

import app.ui.compose2.ComponentsKt;
import app.ui.compose2.ConfirmationScreens;
import components.NavItem;
import components.NavItemStyle;
import app.ui.compose2.NestedNavItem;
import app.ui.compose2.NestedTitleNavItem;

import kotlin.Unit;

import cz.pridador.base.lib.dynamicform.model.data.RenderData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.strings4.UiStrings;

import modifiers.PlaceholderModifiers;

import app.mvi.DataHolder;
import app.mvi.PrilaNorEmpty;

import app.resource.LocalizedText;

import androidx.compose.runtime.Composer;

import resources.StringResources;

import text.BuilderFieldAppender;

import androidx.compose.ui.Modifier;

public final class TitleAndToolbarRenderer implements Function2 {
    public final int switching_field;
    public final DataHolder state;
    public final DynamicFormActions owner;

    public TitleAndToolbarRenderer(DataHolder dataHolder, DynamicFormActions dynamicFormActions, int i) {
        this.switching_field = i;
        this.state = dataHolder;
        this.owner = dynamicFormActions;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.switching_field) {
            case 0: {
                Function0 onArrowClicked = this.owner.onToolbarArrowClicked;
                // shouldExecute gets false as its first argument only when the low two bits of
                // changed equal 2: for example 2 & 3 = 2 gives false, while 3 & 3 = 3 gives true.
                int intValue = ((Integer) changed).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // getData can return null, and then the title is treated as missing.
                    RenderData data = (RenderData) this.state.getData();
                    LocalizedText title;
                    if (data != null) {
                        title = data.getTitle();
                    } else {
                        title = null;
                    }
                    String string;
                    if (title == null) {
                        // With no title an empty replace group is still recorded under its own
                        // key, while the other branch passes its own key into resolveString.
                        composerImpl.startReplaceGroup(454534799);
                        composerImpl.endReplaceGroup();
                        string = null;
                    } else {
                        string = BuilderFieldAppender.resolveString(composerImpl, 1261588402, title, composerImpl, false);
                    }
                    // An empty title falls back to the plain navigation item
                    if (string != null && string.length() <= 0) {
                        string = null;
                    }
                    // Example: a title resolving to "Form" gives a NestedTitleNavItem with that
                    // text and the arrow callback, while a null or empty title gives a
                    // NestedNavItem holding only the arrow callback.
                    NavItem item = string != null ? new NestedTitleNavItem(string, onArrowClicked, NavItemStyle.DEFAULT) : new NestedNavItem(onArrowClicked);
                    ComponentsKt.SectionCard(item, null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Integer) changed).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The placeholder shows while the state equals PrilaNorEmpty; the button
                    // always calls onCancelClicked.
                    ConfirmationScreens.showCancelButton(PlaceholderModifiers.placeholder(Modifier.Companion, this.state.equals(PrilaNorEmpty.INSTANCE), null, 30), this.owner.onCancelClicked, StringResources.stringResource(UiStrings.closeLabel, composerImpl), composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
