/*
 * Builds a rounded "copy" icon as a 24-by-24 ImageVector the first time it is asked for, then
 * returns the cached object on later calls. Path commands are recorded on a path builder, handed
 * with a tint to the vector builder, and the built vector is stored in a static field.
 */
package app.concurrent2;

import a4.f_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import a4.h_2;
import androidx.compose.ui.graphics.vector.VectorKt;

import app.graphics.v0_2;
import app.graphics.w_2;

public abstract class ContentIconsKt {

    /**
     * Stays null until getContentCopy first finishes; after that it holds the icon that every
     * later call returns.
     */
    public static ImageVector contentCopyIcon;
    public static volatile MainThreadExecutor instance;

    // Builds the rounded content-copy icon once and caches it.
    public static final ImageVector getContentCopy() {
        ImageVector icon = contentCopyIcon;
        if (icon != null) {
            return icon;
        }

        // Width, height, viewport width and viewport height are all 24, so the path coordinates
        // below fall in a 0 to 24 space.
        f_2 vb = new f_2(
            "Rounded.ContentCopy",
            24.0f, 24.0f, 24.0f, 24.0f,
            0L,
            0,
            false,
            96
        );

        int entry = VectorKt.getDefaultFillType();

        v0_2 tint = new v0_2(w_2.b);

        // Records three closed subpaths in viewport units, each one ended by a call to pb.a().
        h_2 pb = new h_2(0);
        pb.h(15.0f, 20.0f);
        pb.d(5.0f);
        pb.k(7.0f);
        pb.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pb.e(0.0f);
        pb.b(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f);
        pb.l(13.0f);
        pb.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pb.e(10.0f);
        pb.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pb.l(0.0f);
        pb.b(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f);
        pb.a();
        pb.h(20.0f, 16.0f);
        pb.k(4.0f);
        pb.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pb.d(9.0f);
        pb.b(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f);
        pb.l(12.0f);
        pb.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pb.e(9.0f);
        pb.b(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f);
        pb.a();
        pb.h(18.0f, 16.0f);
        pb.d(9.0f);
        pb.k(4.0f);
        pb.e(9.0f);
        pb.k(16.0f);
        pb.a();

        // Gets everything recorded on pb, together with the tint built above, so the path must be
        // complete before this call.
        f_2.a(vb, pb.a, tint);

        ImageVector result = vb.b();
        // Storing the icon before returning sends the next call straight to the cached branch.
        contentCopyIcon = result;
        return result;
    }
}
