package account.avatar2;

import h3.g_2;

import ui.content.ContentLambdas;

public abstract class AvatarComposables {

    /**
     * Built once at class load and shared by every caller.
     */
    public static final g_2 composableLambda = new g_2(new ContentLambdas(10), false, -1578531467);
}
