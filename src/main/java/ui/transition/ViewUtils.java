package ui.transition;

import android.os.Build;
import android.view.View;

/**
 * Sets a view's frame directly, as androidx.transition's ViewUtils does for its bounds
 * properties.
 */
final class ViewUtils {

    private ViewUtils() {
    }

    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        } else {
            view.setLeft(left);
            view.setTop(top);
            view.setRight(right);
            view.setBottom(bottom);
        }
    }
}
