/*
 * Creates three shared ComposableBlock instances at class load. Each wraps its own
 * ScreenContentLambda, built with a distinct integer (3, 4 or 5), and is passed a false flag and a
 * fixed integer.
 */
package app.account.ui;

import complaint.guide.ui.ScreenContentLambda;

import composition.ComposableBlock;

public abstract class MotionSpecs {

    public static final ComposableBlock containerContent;
    public static final ComposableBlock bodyContent;
    public static final ComposableBlock titleContent;

    static {
        // Each field gets a new factory instance, so the three blocks share no lambda object.
        ScreenContentLambda containerContentFactory = new ScreenContentLambda(3);
        containerContent = new ComposableBlock(containerContentFactory, false, 1877686145);
        ScreenContentLambda bodyContentFactory = new ScreenContentLambda(4);
        bodyContent = new ComposableBlock(bodyContentFactory, false, 663864248);
        ScreenContentLambda titleContentFactory = new ScreenContentLambda(5);
        titleContent = new ComposableBlock(titleContentFactory, false, 579054777);
    }
}
