/*
 * Renders one article link in Compose. Kind 0 draws it with LocalTitleComposables.ArticleLinkItem,
 * and any other kind draws it with ArticleLinkImage; both get the same link and intent callback.
 */
package io;

import cz.pridador.base.lib.homepage.model.data.ArticleLink;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ArticleLinkInvoker implements Function2 {
    public final int kind;
    public final ArticleLink link;
    public final Function1 onIntent;

    public ArticleLinkInvoker(ArticleLink articleLink, Function1 function1, int i, int i2) {
        kind = i2;
        link = articleLink;
        onIntent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $decorate$args, Object $commit) {
        // The first invoke argument must be a Composer or the cast throws. The second argument is
        // not read.
        switch (this.kind) {
            case 0:
                LocalTitleComposables.ArticleLinkItem(this.link, this.onIntent, (Composer)$decorate$args, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                LocalTitleComposables.ArticleLinkImage(this.link, this.onIntent, (Composer)$decorate$args, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
