/*
 * Wraps raw animation resource ids in Raw objects once, during class initialization. The
 * initializers and the static block run in their textual order.
 */
package app.resources2;

import cz.pridador.base.utils.resource.model.data.Raw;
import cz.pridador.eshop.R;

public abstract class AnimationResources {
    /**
     * Each field is final and shared, so all callers receive the same Raw instance.
     */
    public static final Raw errorAnimation = new Raw(R.raw.error_animation);
    public static final Raw fastOrderAnimation = new Raw(R.raw.fastorder);

    static {
        new Raw(R.raw.feedback_animation);
    }

    public static final Raw progressAnimation = new Raw(R.raw.progress_animation);
    public static final Raw progressWithSuccessAnimation = new Raw(R.raw.progress_with_success_animation);
    public static final Raw successAnimation = new Raw(R.raw.success_animation);
    public static final Raw successCheckAnimation = new Raw(R.raw.success_check_animation);
    public static final Raw updateAnimation = new Raw(R.raw.update_animation);
}
