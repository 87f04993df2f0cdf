/*
 * Holds fifteen ComposableLambda instances built once, in the static initializer, when the class
 * is first loaded, so callers reuse the same objects rather than creating a new lambda on each
 * composition. Each instance comes from composableLambdaInstance with a fixed integer key, false
 * as its tracked flag, and a content object whose constructor integer selects the body it renders.
 * The class is abstract and has only static members, so it is used through its fields and never
 * instantiated.
 */
package app.form.actions;

import composables.ComposableContent;

import androidx.compose.runtime.internal.ComposableLambda;

import widgets.WidgetContent;

public abstract class SettingsLambdaCache {
    /**
     * Fields are declared in name-sorted order, but the initializer assigns them in numeric order
     * from lambda0 to lambda14. Each field is final and is set exactly once there.
     */
    public static final ComposableLambda lambda0;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;

    static {
        // Each entry pairs a content object, chosen by its integer switch, with a fixed key passed
        // to ComposableLambda; keep each key paired with its content when adding or reordering entries, because
        // the field names do not follow the switch numbers.
        ComposableContent content = new ComposableContent(5);
        // The integer key lets the Compose runtime recognize this lambda as the same group across
        // recompositions. Changing it makes the runtime treat the content as a different group.
        ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1007916972, false, content);
        lambda0 = composableLambda;
        // Fields lambda1 through lambda11 all wrap WidgetContent, with switch values rising by one
        // per field from 19 to 29; lambda5, for example, uses 23.
        WidgetContent content2 = new WidgetContent(19);
        ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1935125597, false, content2);
        lambda1 = composableLambda2;
        WidgetContent content3 = new WidgetContent(20);
        ComposableLambda composableLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1491891802, false, content3);
        lambda2 = composableLambda3;
        WidgetContent content4 = new WidgetContent(21);
        ComposableLambda composableLambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1519164327, false, content4);
        lambda3 = composableLambda4;
        WidgetContent content5 = new WidgetContent(22);
        ComposableLambda composableLambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1048658007, false, content5);
        lambda4 = composableLambda5;
        WidgetContent content6 = new WidgetContent(23);
        ComposableLambda composableLambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2111598670, false, content6);
        lambda5 = composableLambda6;
        WidgetContent content7 = new WidgetContent(24);
        ComposableLambda composableLambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1476334101, false, content7);
        lambda6 = composableLambda7;
        WidgetContent content8 = new WidgetContent(25);
        ComposableLambda composableLambda8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1240655926, false, content8);
        lambda7 = composableLambda8;
        WidgetContent content9 = new WidgetContent(26);
        ComposableLambda composableLambda9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-769299576, false, content9);
        lambda8 = composableLambda9;
        WidgetContent content10 = new WidgetContent(27);
        ComposableLambda composableLambda10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1587165248, false, content10);
        lambda9 = composableLambda10;
        WidgetContent content11 = new WidgetContent(28);
        ComposableLambda composableLambda11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(655111133, false, content11);
        lambda10 = composableLambda11;
        WidgetContent content12 = new WidgetContent(29);
        ComposableLambda composableLambda12 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-29119172, false, content12);
        lambda11 = composableLambda12;
        // lambda12 goes back to ComposableContent with value 6, next after lambda0's value 5.
        ComposableContent content13 = new ComposableContent(6);
        ComposableLambda composableLambda13 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-868223618, false, content13);
        lambda12 = composableLambda13;
        // The last two fields use SettingsContent with values 0 and 1. SettingsContent is used
        // without an import, so it resolves to this same package.
        SettingsContent content14 = new SettingsContent(0);
        ComposableLambda composableLambda14 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2063254083, false, content14);
        lambda13 = composableLambda14;
        SettingsContent content15 = new SettingsContent(1);
        ComposableLambda composableLambda15 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(851927900, false, content15);
        lambda14 = composableLambda15;
    }
}
