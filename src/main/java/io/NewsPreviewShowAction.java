/*
 * Callback with no arguments that wraps its news item in an OnNewsPreviewShow intent and sends the
 * intent to onIntent.
 */
package io;

import cz.pridador.base.lib.catalog.model.data.NewsItem;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NewsPreviewShowAction implements Function0 {
    public final NewsItem news;
    public final Function1 onIntent;

    /**
     * The callback comes first in the argument list even though news is declared first as a field.
     */
    public NewsPreviewShowAction(Function1 function1, NewsItem newsItem) {
        onIntent = function1;
        news = newsItem;
    }

    @Override
    public final Object invoke() {
        LocalTitleIntent.OnNewsPreviewShow intent = new LocalTitleIntent.OnNewsPreviewShow(this.news);
        this.onIntent.invoke(intent);
        return Unit.INSTANCE;
    }
}
