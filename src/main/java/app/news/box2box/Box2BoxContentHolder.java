/*
 * Builds one shared composable lambda at class load, wrapping NewsInfoContent(0) with tracking
 * turned off.
 */
package app.news.box2box;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Box2BoxContentHolder {
    public static final ComposableLambdaImpl content;

    static {
        NewsInfoContent newsInfoContent = new NewsInfoContent(0);
        content = new ComposableLambdaImpl(1344558786, false, newsInfoContent);
    }
}
