package app.form.actions;

import composables.ComposableContent;

import h3.g_2;

import widgets.WidgetContent;

/**
 * Holds each composable lambda once, created in the static initializer, so every use gets the same
 * instance and no new one is made per composition.
 */
public abstract class SettingsLambdaCache {
    public static final g_2 lambda0;
    public static final g_2 lambda1;
    public static final g_2 lambda10;
    public static final g_2 lambda11;
    public static final g_2 lambda12;
    public static final g_2 lambda13;
    public static final g_2 lambda14;
    public static final g_2 lambda2;
    public static final g_2 lambda3;
    public static final g_2 lambda4;
    public static final g_2 lambda5;
    public static final g_2 lambda6;
    public static final g_2 lambda7;
    public static final g_2 lambda8;
    public static final g_2 lambda9;

    static {
        // Each entry pairs a content object, chosen by its integer switch, with a fixed key passed
        // to g_2; keep each key paired with its content when adding or reordering entries, because
        // the field names do not follow the switch numbers.
        ComposableContent content = new ComposableContent(5);
        g_2 composableLambda = new g_2(content, false, -1007916972);
        lambda0 = composableLambda;
        WidgetContent content2 = new WidgetContent(19);
        g_2 composableLambda2 = new g_2(content2, false, -1935125597);
        lambda1 = composableLambda2;
        WidgetContent content3 = new WidgetContent(20);
        g_2 composableLambda3 = new g_2(content3, false, -1491891802);
        lambda2 = composableLambda3;
        WidgetContent content4 = new WidgetContent(21);
        g_2 composableLambda4 = new g_2(content4, false, 1519164327);
        lambda3 = composableLambda4;
        WidgetContent content5 = new WidgetContent(22);
        g_2 composableLambda5 = new g_2(content5, false, -1048658007);
        lambda4 = composableLambda5;
        WidgetContent content6 = new WidgetContent(23);
        g_2 composableLambda6 = new g_2(content6, false, 2111598670);
        lambda5 = composableLambda6;
        WidgetContent content7 = new WidgetContent(24);
        g_2 composableLambda7 = new g_2(content7, false, -1476334101);
        lambda6 = composableLambda7;
        WidgetContent content8 = new WidgetContent(25);
        g_2 composableLambda8 = new g_2(content8, false, -1240655926);
        lambda7 = composableLambda8;
        WidgetContent content9 = new WidgetContent(26);
        g_2 composableLambda9 = new g_2(content9, false, -769299576);
        lambda8 = composableLambda9;
        WidgetContent content10 = new WidgetContent(27);
        g_2 composableLambda10 = new g_2(content10, false, -1587165248);
        lambda9 = composableLambda10;
        WidgetContent content11 = new WidgetContent(28);
        g_2 composableLambda11 = new g_2(content11, false, 655111133);
        lambda10 = composableLambda11;
        WidgetContent content12 = new WidgetContent(29);
        g_2 composableLambda12 = new g_2(content12, false, -29119172);
        lambda11 = composableLambda12;
        // The switch numbering restarts per content class: ComposableContent uses 5 and 6,
        // WidgetContent 19 through 29, SettingsContent 0 and 1.
        ComposableContent content13 = new ComposableContent(6);
        g_2 composableLambda13 = new g_2(content13, false, -868223618);
        lambda12 = composableLambda13;
        SettingsContent content14 = new SettingsContent(0);
        g_2 composableLambda14 = new g_2(content14, false, -2063254083);
        lambda13 = composableLambda14;
        SettingsContent content15 = new SettingsContent(1);
        g_2 composableLambda15 = new g_2(content15, false, 851927900);
        lambda14 = composableLambda15;
    }
}
