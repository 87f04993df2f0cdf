/*
 * Click callback that wraps its news item in an OnNewsPreviewClicked intent and passes the intent
 * to onIntent.
 */
package io;

import cz.pridador.base.lib.catalog.model.data.NewsItem;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NewsPreviewClickAction implements Function0 {
    public final Function1 onIntent;
    public final NewsItem news;

    public NewsPreviewClickAction(Function1 function1, NewsItem newsItem) {
        onIntent = function1;
        news = newsItem;
    }

    @Override
    public final Object invoke() {
        // A new intent object is built on each call; only the news reference is shared between
        // calls.
        LocalTitleIntent.OnNewsPreviewClicked intent = new LocalTitleIntent.OnNewsPreviewClicked(this.news);
        this.onIntent.invoke(intent);
        return Unit.INSTANCE;
    }
}
