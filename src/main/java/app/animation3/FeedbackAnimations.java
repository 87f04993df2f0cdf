/*
 * Shares a single raw-resource handle for feedback_animation, created once when the class loads.
 */
package app.animation3;

import cz.pridador.base.utils.resource.model.data.Raw;
import cz.pridador.eshop.R;

public abstract class FeedbackAnimations {
    public static final Raw feedbackAnimation = new Raw(R.raw.feedback_animation);
}
