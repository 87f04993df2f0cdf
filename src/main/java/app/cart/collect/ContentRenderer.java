/*
 * Page callback that takes a scope, a PageIndex, a Composer and flags. It renders page 0 with
 * FirstPageContent, page 1 with AvailabilityLambda and nothing for any other page. Both pages draw
 * on the same captured selection key, callbacks, input state, range, page state and side effects.
 */
package app.cart.collect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import items.ItemSpec;
import ranges.StepRange;
import androidx.compose.runtime.Composer;
import text.InputState;
import transitions.ContentScope;

public final class ContentRenderer
        implements Function4 {
    /**
     * A boxed and possibly null key, handed to both pages unchanged.
     */
    public final Long selectedKey;

    /**
     * Used only by page 0.
     */
    public final long referenceTime;
    public final Function1 onSelect;
    /**
     * Used only by page 0; page 1 receives onSelect but not this callback.
     */
    public final Function1 onChange;
    public final InputState inputState;
    public final StepRange range;
    public final PagerContentState pageState;
    public final NavigationSideEffectContinuation navigationEffect;
    public final BuyLaterToFavouritesContinuation favouritesEffect;
    /**
     * Used only by page 1.
     */
    public final ItemSpec itemSpec;


    public ContentRenderer(Long selectedKey, long referenceTime, Function1 function1, Function1 function12, InputState inputState, StepRange range, PagerContentState pageState, NavigationSideEffectContinuation navigationEffect, BuyLaterToFavouritesContinuation favouritesEffect, ItemSpec itemSpec) {
        this.selectedKey = selectedKey;
        this.referenceTime = referenceTime;
        this.onSelect = function1;
        this.onChange = function12;
        this.inputState = inputState;
        this.range = range;
        this.pageState = pageState;
        this.navigationEffect = navigationEffect;
        this.favouritesEffect = favouritesEffect;
        this.itemSpec = itemSpec;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        ContentScope contentScope = (ContentScope)scopeArg;
        int page = ((PageIndex)pageArg).value;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Each branch runs inside its own replace group with a distinct key, so the composer keeps
        // one page's slots apart from another's when the page index changes.
        if (page == 0) {
            composer.startReplaceGroup(1567031954);
            FirstPageContent.render(this.selectedKey, this.referenceTime, this.onSelect, this.onChange, this.inputState, this.range, this.pageState, this.navigationEffect, this.favouritesEffect, composer, 0);
            composer.endReplaceGroup();
        } else if (page != 1) {
            composer.startReplaceGroup(1334373351);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1567050592);
            AvailabilityLambda.render(this.selectedKey, this.onSelect, this.inputState, this.range, this.pageState, this.navigationEffect, this.favouritesEffect, this.itemSpec, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
