package app.identity;

import app.buyback.ui.ContentLambdas;

public abstract class ComposeStyles {


    /**
     * Each lambda is wrapped with its own fixed key so the composer can track it.
     */
    public static final h3.g_2 composableLambda14 = new h3.g_2(new ContentLambdas(14), false, -1428657012);

    public static final h3.g_2 composableLambda15 = new h3.g_2(new ContentLambdas(15), false, -247020367);
}
