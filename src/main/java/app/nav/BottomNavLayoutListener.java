package app.nav;

import android.view.ViewTreeObserver;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import k6.Bounds;

public final class BottomNavLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final BottomBarInsetListener target;
    public final Bounds startBound;
    public final Bounds endBound;
    public final BottomNavigationView view;

    public BottomNavLayoutListener(BottomNavigationView bottomNavigationView, BottomBarInsetListener bottomBarInsetListener, Bounds bounds, Bounds bounds2) {
        this.view = bottomNavigationView;
        this.target = bottomBarInsetListener;
        this.startBound = bounds;
        this.endBound = bounds2;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener is removed first, so the padding is applied only once, on the first layout
        // pass after it is registered.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        BottomBarInsetListener target = this.target;
        Bounds bounds = this.startBound;
        Bounds bounds2 = this.endBound;
        // The bounds captured at construction are passed unchanged to the inset listener.
        target.applyContentPadding(bounds, bounds2);
    }
}
