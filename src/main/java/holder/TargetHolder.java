package holder;

import target.AppRequestTarget;

/**
 * Holds the request target that the image display's provider (ApplicationGlideProvider, any kind
 * other than 0 and 1) hands out.
 */
public final class TargetHolder {
    public final AppRequestTarget target;

    public TargetHolder(AppRequestTarget target) {
        this.target = target;
    }
}
