/*
 * Holds seven composable content holders built once in the static initializer when the class is
 * first loaded. Each pairs a content lambda, configured by the integer passed to its constructor,
 * with a fixed numeric key and the flag false. Callers read these shared instances directly;
 * nothing is created per use.
 */
package app.catalog.param;

import app.account.ui.LambdaDispatcher;
import app.compose.ComposableLambdaHolder;

import complaint.guide.ui.ScreenContentLambda;

public abstract class ParamListStyles {
    public static final ComposableLambdaHolder paramListStyle1;
    public static final ComposableLambdaHolder paramListStyle2;
    public static final ComposableLambdaHolder paramListStyle3;
    public static final ComposableLambdaHolder paramListStyle4;
    public static final ComposableLambdaHolder paramListStyle5;
    public static final ComposableLambdaHolder paramListStyle6;
    public static final ComposableLambdaHolder paramListStyle7;

    static {
        LambdaDispatcher content1 = new LambdaDispatcher(5);
        paramListStyle1 = new ComposableLambdaHolder(content1, false, -993846375);
        ScreenContentLambda content2 = new ScreenContentLambda(8);
        paramListStyle2 = new ComposableLambdaHolder(content2, false, -22139652);
        ScreenContentLambda content3 = new ScreenContentLambda(9);
        paramListStyle3 = new ComposableLambdaHolder(content3, false, 363722750);
        LambdaDispatcher content4 = new LambdaDispatcher(6);
        paramListStyle4 = new ComposableLambdaHolder(content4, false, 801742851);
        LambdaDispatcher content5 = new LambdaDispatcher(7);
        paramListStyle5 = new ComposableLambdaHolder(content5, false, 994674052);
        ScreenContentLambda content6 = new ScreenContentLambda(10);
        paramListStyle6 = new ComposableLambdaHolder(content6, false, 1211482492);
        ScreenContentLambda content7 = new ScreenContentLambda(11);
        paramListStyle7 = new ComposableLambdaHolder(content7, false, -478921742);
    }
}
