package app.ui.core;

import a4.f_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import a4.h_2;
import androidx.compose.ui.graphics.vector.VectorKt;

import android.os.Handler;
import android.os.Looper;

import ui.indication.q_2;

import app.graphics.v0_2;
import app.graphics.w_2;

/**
 * Static helper holding application-wide icon vectors and main thread handler.
 */
public abstract class AppIcons {

	// -------------------------------------------------------------------------
	// Cached vector properties
	// -------------------------------------------------------------------------

	/**
	 * Right-facing chevron used across navigation UI.
	 */
	public static ImageVector chevronRightIcon;

	// -------------------------------------------------------------------------
	// Cached handler
	// -------------------------------------------------------------------------

	/**
	 * Application-wide handler bound to {@link Looper#getMainLooper()}. Lazily
	 * initialised via {@link #getMainHandler()}.
	 */
	public static volatile Handler mainHandler;

	// -------------------------------------------------------------------------
	// Lazy getters
	// -------------------------------------------------------------------------

	/** Returns the cached chevron right icon, building it on first access. */
	public static ImageVector getChevronRightIcon() {
		// The unlocked check may let two threads build the icon at once; each stores its own
		// result.
		if (chevronRightIcon != null) {
			return chevronRightIcon;
		}
		return build();
	}

	/**
	 * Builds the 24 by 24 rounded chevron once and stores it in chevronRightIcon, so later calls
	 * return the cached instance.
	 */
	private static ImageVector build() {
		f_2 vectorBuilder = new f_2("Rounded.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
				false, 96);
		int i = VectorKt.getDefaultFillType();
		v0_2 colorFilter = new v0_2(w_2.b);
		h_2 pathBuilder = q_2.l(9.29f, 6.71f);
		pathBuilder.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
		pathBuilder.f(13.17f, 12.0f);
		pathBuilder.g(-3.88f, 3.88f);
		pathBuilder.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
		pathBuilder.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
		pathBuilder.g(4.59f, -4.59f);
		pathBuilder.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
		pathBuilder.f(10.7f, 6.7f);
		pathBuilder.c(-0.38f, -0.38f, -1.02f, -0.38f, -1.41f, 0.01f);
		pathBuilder.a();
		f_2.a(vectorBuilder, pathBuilder.a, colorFilter);
		return chevronRightIcon = vectorBuilder.b();
	}

	/**
	 * Returns the cached main thread handler, creating it on first access.
	 */
	public static Handler getMainHandler() {
		if (mainHandler != null) {
			return mainHandler;
		}
		// The second check under the class lock creates one handler. The first check skips locking
		// once the volatile field is set.
		synchronized (AppIcons.class) {
			if (mainHandler == null) {
				mainHandler = wd.e_2.x(Looper.getMainLooper());
			}
		}
		return mainHandler;
	}

}
