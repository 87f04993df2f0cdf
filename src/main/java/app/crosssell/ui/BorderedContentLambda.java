/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer and a changed value, returning Unit. The constructor used fixes classId and so the
 * target. The list-and-actions constructor leads to CrossSellComposablesKt.verticalItemList. The
 * modifier-and-lambda constructor leads to u2.cd_2.a.
 */
package app.crosssell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class BorderedContentLambda implements Function2 {

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends any value other than 0
     * to the default branch.
     */
    public final int classId;
    public final Object content;
    public final Object state;
    public final float elevation;

    /**
     * The changedFlags argument is not stored; the flags passed on come from fixed constants in
     * invoke.
     */
    public BorderedContentLambda(List content, RecommendedProductActions state, float elevation, int changedFlags) {
        this.classId = 0;
        this.content = content;
        this.state = state;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                List list = (List) this.content;
                RecommendedProductActions recommendedProductActions = (RecommendedProductActions) this.state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CrossSellComposablesKt.verticalItemList(list, recommendedProductActions, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                Modifier modifier = (Modifier) this.content;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.state;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                u2.cd_2.a(modifier, this.elevation, composableLambda, composer2, RecomposeScopeImplKt.updateChangedFlags(433));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the modifier in content and the lambda in state; both fields are Object, so invoke
     * has to cast them back.
     */
    public BorderedContentLambda(Modifier modifier, float elevation, androidx.compose.runtime.internal.ComposableLambda composableLambda, int changedFlags) {
        this.classId = 1;
        this.content = modifier;
        this.elevation = elevation;
        this.state = composableLambda;
    }
}
