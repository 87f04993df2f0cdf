/*
 * Paint whose mode field controls two overrides: with a nonzero mode, setAlpha and setTextLocales
 * go straight to Paint, while mode 0 clamps alpha and ignores text locale changes. The PorterDuff
 * constructor passes flag 1, Paint.ANTI_ALIAS_FLAG, and installs the given blend mode.
 */
package graphics.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public final class CompatPaint extends Paint {

    public final int mode;

    public CompatPaint() {
        super();
        this.mode = 0;
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    public CompatPaint(PorterDuff.Mode porterDuffMode) {
        super(1);
        this.mode = 0;
        this.setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    private final void applyLocales(LocaleList locales) {
    }

    @Override
    public void setAlpha(int a) {
        if(this.mode != 0) {
            super.setAlpha(a);
            return;
        }
        // Below API 30 the alpha is folded into the color.
        if(Build.VERSION.SDK_INT < 30) {
            // Keeps the low 24 RGB bits and puts the clamped alpha in the top byte; for example,
            // color 0x80FF0000 with a = 300 becomes 0xFFFF0000.
            int color = this.getColor() & 16777215 | MiscUtils.clamp(a, 0, 255) << 24;
            this.setColor(color);
        }
        else {
            super.setAlpha(MiscUtils.clamp(a, 0, 255));
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        if(this.mode != 0) {
            super.setTextLocales(localeList);
            return;
        }
    }
}
