/*
 * Puts text-classification results into an Android Menu and fires the chosen action. Each
 * addTextActionsToMenu call adds one item in the textAssist group. A negative index adds the
 * classification's own label and icon. Any other index adds the RemoteAction at that position, and
 * index 0 is treated as the primary item. Clicks on RemoteAction items go to startAction, which
 * sends the action's PendingIntent.
 */
package app.menu;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public abstract class TextActionMenus {
    public static void addTextActionsToMenu(Menu menu, int order, Context context, TextClassification classification, int actionIndex) {
        int flags;
        int itemId;
        MenuItem menuItem;
        // A negative index picks no single action, so the item shows the classification's label
        // and icon and hands clicks to a ClassificationMenuListener.
        if (actionIndex < 0) {
            int textAssistId = android.R.id.textAssist;
            menuItem = menu.add(textAssistId, textAssistId, order, classification.getLabel());
            // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, which keeps the item out of the overflow.
            menuItem.setShowAsAction(2);
            menuItem.setIcon(classification.getIcon());
            menuItem.setOnMenuItemClickListener(new ClassificationMenuListener(context, 1, classification));
        } else {
            int textAssistId = android.R.id.textAssist;
            final boolean isPrimary = actionIndex == 0;
            RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
            // Only the primary action gets the textAssist item id; the others get 0 (Menu.NONE).
            if (isPrimary) {
                itemId = textAssistId;
            } else {
                itemId = 0;
            }
            menuItem = menu.add(textAssistId, itemId, order, action.getTitle());
            // The primary action is always shown as an action; the others use 0, which is
            // SHOW_AS_ACTION_NEVER.
            if (isPrimary) {
                flags = 2;
            } else {
                flags = 0;
            }
            menuItem.setShowAsAction(flags);
            // The primary action always gets an icon; the others get one only when
            // shouldShowIcon() is true.
            if (isPrimary || action.shouldShowIcon()) {
                menuItem.setIcon(action.getIcon().loadDrawable(context));
            }
            menuItem.setOnMenuItemClickListener(new RemoteActionMenuListener(action));
        }
    }

    public static void startAction(RemoteAction remoteAction) {
        try {
            PendingIntent actionIntent = remoteAction.getActionIntent();
            // On API 34 and later, the intent goes through ActionIntentSender instead of a direct
            // PendingIntent.send().
            if (Build.VERSION.SDK_INT >= 34) {
                ActionIntentSender.send(actionIntent);
            } else {
                actionIntent.send();
            }
        } catch (Throwable throwable) {
            // Any failure, including the checked PendingIntent.CanceledException, propagates
            // unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
