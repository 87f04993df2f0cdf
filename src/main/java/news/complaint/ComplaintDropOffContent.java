/*
 * Holds one shared composable lambda, built from NewsInfoContent(1), that is reused as the UI
 * content of the complaint drop-off news item.
 */
package news.complaint;

import app.news.box2box.NewsInfoContent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComplaintDropOffContent {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-993716533, false, new NewsInfoContent(1));
}
