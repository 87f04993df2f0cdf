/*
 * A clickable span that passes each click on to the annotation's interaction listener.
 */
package app.ui6;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation target;

    public LinkSpan(LinkAnnotation target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        LinkAnnotation target = this.target;
        LinkInteractionListener handler = target.getLinkInteractionListener();
        // An annotation may have no listener, and then the click does nothing rather than failing.
        if (handler != null) {
            handler.onClick(target);
        }
    }
}
