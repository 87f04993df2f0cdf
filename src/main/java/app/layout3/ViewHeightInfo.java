/*
 * Pairs a view with offset and pinned fields and measures how tall its content is, counting a GONE
 * view as 0.
 */
package app.layout3;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightInfo {
    public int offset;
    public boolean pinned;
    public View view;

    public final int getMeasuredContentHeight() {
        int position;
        if (view.getVisibility() == View.GONE) {
            position = 0;
        } else if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            position = scrollView.getPaddingTop() + scrollView.getPaddingBottom();
            position += scrollView.getChildAt(0).getMeasuredHeight();
        } else {
            position = view.getMeasuredHeight();
        }
        return position;
    }
}
