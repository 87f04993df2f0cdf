package account.address.edit;

import h3.g_2;

import app.comparison.ComparisonComposableLambda;

import account.userinfo.StateReducers;

import ui.common.ComposableContent;

/**
 * Style holders built once; each pairs content with a fixed key, which must stay stable between
 * compositions.
 */
public abstract class AddressFieldStyles {
    public static final g_2 labelStyle;
    public static final g_2 placeholderStyle;
    public static final g_2 hintStyle;
    public static final g_2 errorStyle;

    static {
        labelStyle = new g_2(new ComposableContent(3), false, 1802617804);
        placeholderStyle = new g_2(new ComparisonComposableLambda(16), false, 370492202);
        hintStyle = new g_2(new ComposableContent(4), false, -1804703902);
        errorStyle = new g_2(new StateReducers(18), false, 1098163671);
    }
}
