/*
 * Turns a list of intents carried in the launching intent into a fresh synthetic back stack: they
 * are started together, with the last one on top and the earlier ones reached by going back.
 */
package cz.pridador.base.android.bottombar.ui.activity;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import stdlib.SerializerAnnotation;

import app.deeplink.ParcelableEntryList;

@SerializerAnnotation
public final class TaskStackActivity extends Activity {
    // Rebuilds the back stack from the passed screens and closes this activity.
    @Override
    public final void onStart() {
        super.onStart();
        Parcelable parcelableExtra = getIntent().getParcelableExtra("StackScreens");
        // A missing StackScreens extra fails fast rather than starting nothing.
        if (parcelableExtra == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        ParcelableEntryList screens = (ParcelableEntryList) parcelableExtra;
        TaskStackBuilder taskStack = TaskStackBuilder.create(this);
        // The item list is cast without a check, so an item that is not an Intent throws
        // ClassCastException when it is read.
        Iterator<Intent> iterator = ((List<Intent>) (List) screens.getItems()).iterator();
        while (iterator.hasNext()) {
            Intent nextIntent = iterator.next();
            taskStack.addNextIntent(nextIntent);
        }
        taskStack.startActivities();
        finish();
    }
}
