package news.complaint;

import app.news.box2box.NewsInfoContent;

import lambdas.KeyedLambda;

public abstract class ComplaintDropOffContent {
    /**
     * Shared content instance, built once per class load and reused by every news info object.
     */
    public static final KeyedLambda content = new KeyedLambda(new NewsInfoContent(1), false, -993716533);
}
