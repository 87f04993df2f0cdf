/*
 * Performs one deferred inset update for a bottom navigation view. After the next global layout
 * pass, it unregisters itself and passes the two stored Insets to the target's
 * applyContentPadding.
 */
package app.nav;

import android.view.ViewTreeObserver;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.core.graphics.Insets;

public final class BottomNavLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final BottomBarInsetListener target;
    public final Insets startBound;
    public final Insets endBound;
    public final BottomNavigationView view;

    public BottomNavLayoutListener(BottomNavigationView bottomNavigationView, BottomBarInsetListener bottomBarInsetListener, Insets bounds, Insets bounds2) {
        this.view = bottomNavigationView;
        this.target = bottomBarInsetListener;
        this.startBound = bounds;
        this.endBound = bounds2;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing the listener first makes it fire only once. Without this, every later global
        // layout pass would call applyContentPadding again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        BottomBarInsetListener target = this.target;
        Insets bounds = this.startBound;
        Insets bounds2 = this.endBound;
        // The two Insets are passed in the order they were given to the constructor.
        target.applyContentPadding(bounds, bounds2);
    }
}
