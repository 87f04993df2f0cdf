package cropper;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Holds what is needed to load a bitmap for a view, plus a target size derived from the display.
 */
public final class BitmapLoadTask implements kotlinx.coroutines.CoroutineScope {

    public final Context context;

    public final Uri uri;

    /**
     * The view is held weakly, so this task does not keep a destroyed view alive.
     */
    public final WeakReference viewRef;

    public Job job = JobKt.Job(null);

    public final int width;

    public final int height;

    public BitmapLoadTask(Context context, CropImageView view, Uri uri) {
            this.context = context;
            this.uri = uri;
            this.viewRef = new WeakReference(view);
            DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();

            // on dense screens the size is scaled down by the density
            double scale;
            // Only densities above 1 shrink the size. For example, 1080 pixels at density 3.0
            // gives 360, while a density of 0.75 keeps 1080.
            if (displayMetrics.density > 1.0F) {
                scale = 1.0 / displayMetrics.density;
            } else {
                scale = 1.0;
            }

            // Casting to int truncates toward zero.
            this.width  = (int)(displayMetrics.widthPixels  * scale);
            this.height = (int)(displayMetrics.heightPixels * scale);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The context combines the main dispatcher with this task's job, so cancelling the job cancels work
        // started in this scope.
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(kotlinx.coroutines.Dispatchers.getMain(), this.job);
    }
}
