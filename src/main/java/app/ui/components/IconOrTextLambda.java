/*
 * Composable wrapper with two renderings selected by the constructor. The String constructor sets
 * id 0 and re-calls ShowUploadCard, and the Drawable constructor sets id 1 and re-calls
 * IconBanner.render. contentObj and extra are reused across modes, so their meaning depends on id.
 */
package app.ui.components;

import banner.IconBanner;
import cz.pridador.base.utils.resource.model.data.Drawable;
import app.theme.color.MessageColor;

public final class IconOrTextLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final boolean isEnabled;
    /**
     * Holds the MessageColor when id is 1 and the onClick callback when id is 0.
     */
    public final Object extra;
    public final boolean isChecked;
    public final int id;
    /**
     * The label String when id is 0, the Drawable icon when id is 1.
     */
    public final Object contentObj;

    public IconOrTextLambda(Drawable icon, MessageColor color, boolean isEnabled, boolean isChecked, int changed) {
        this.id = 1;
        this.contentObj = icon;
        this.extra = color;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.changed = changed;
    }

    public IconOrTextLambda(String label, boolean isEnabled, boolean isChecked, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.id = 0;
        this.contentObj = label;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.extra = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The casts below hold only because each constructor pairs its id with matching types; any
        // id other than 0 takes the icon path.
        switch(this.id) {
            case 0: {
                String label = (String) this.contentObj;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches set bit 0 of the stored changed word, for example 2 becomes 3, and
                // ignore the incoming changed argument.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeWidgets.ShowUploadCard(label, this.isEnabled, this.isChecked, onClick, composer, flags);
                break;
            }
            default: {
                Drawable icon = (Drawable) this.contentObj;
                MessageColor color = (MessageColor) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconBanner.render(icon, color, this.isEnabled, this.isChecked, composer, flags);
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
