/*
 * Fills in the fields of an action from a title and a PendingIntent. It uses a fixed drawable
 * resource icon, an empty extras Bundle, and sets inline replies and the icon flag to true.
 */
package app.frame;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import cz.pridador.eshop.R;

public final class ActionBuilder {
    public boolean hasIcon;
    public IconCompat icon;
    public int iconResId;
    public final CharSequence title;
    public final PendingIntent intent;
    public final Bundle extras;
    public final boolean inlineReplies;

    public ActionBuilder(CharSequence charSequence, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.hasIcon = true;
        this.icon = iconCompat;
        // Type 2 is IconCompat's resource type. Only a resource icon has its id copied; any other
        // type leaves iconResId at 0.
        if (iconCompat.getType() == 2) {
            this.iconResId = iconCompat.getResId();
        }
        // The title is not stored as given but goes through BadgeStyle.limit first.
        this.title = BadgeStyle.limit(charSequence);
        this.intent = pendingIntent;
        this.extras = bundle;
        this.inlineReplies = true;
        this.hasIcon = true;
    }
}
