package io;

import cz.pridador.base.lib.catalog.model.data.ArticleLink;
import ke1.Function1;
import ke1.Function2;
import ud1.Unit;
import app.common4.Composer;

/**
 * Composable callback; kind 0 draws the article link item, any other kind its image.
 */
public final class ArticleLinkInvoker implements Function2 {
    public final int kind;
    public final ArticleLink link;
    public final Function1 onIntent;

    public ArticleLinkInvoker(ArticleLink articleLink, Function1 function1, int i, int i2) {
        kind = i2;
        link = articleLink;
        onIntent = function1;
    }

    @Override // ke1.Function2
    public final Object invoke(Object $decorate$args, Object $commit) {
        switch (this.kind) {
            case 0:
                LocalTitleComposables.ArticleLinkItem(this.link, this.onIntent, (Composer)$decorate$args, z2.q_2.N(1));
                break;
            default:
                LocalTitleComposables.ArticleLinkImage(this.link, this.onIntent, (Composer)$decorate$args, z2.q_2.N(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
