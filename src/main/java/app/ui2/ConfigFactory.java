/*
 * Builds small configuration objects: createSettings forwards its six ints unchanged to a
 * MonthYearProvider, and createFormatPairs returns a new list of two FormatPairs on each call.
 */
package app.ui2;

import app.camera.CodecType;
import app.camera.FormatPair;
import app.camera.FormatSpec;
import app.camera.ImageFormat;
import app.dates.MonthYearProvider;
import java.util.ArrayList;

public abstract class ConfigFactory {

    public static MonthYearProvider createSettings(int quality, int count, int flag1, int flag2, int flag3, int flag4) {
        return new MonthYearProvider(quality, count, flag1, flag2, flag3, flag4);
    }

    /**
     * Both pairs start with a PRIV spec over inputFormat; they differ only in the second spec,
     * JPEG or JPEG_R over outputFormat, and are added in that order.
     */
    public static ArrayList createFormatPairs(ImageFormat inputFormat, ImageFormat outputFormat) {
		ArrayList result = new ArrayList();
		FormatSpec[] row1 = new FormatSpec[2];
		row1[0] = FormatSpec.of(CodecType.PRIV, inputFormat);
		row1[1] = FormatSpec.of(CodecType.JPEG, outputFormat);
		result.add(new FormatPair(row1));
		FormatSpec[] row2 = new FormatSpec[2];
		row2[0] = FormatSpec.of(CodecType.PRIV, inputFormat);
		row2[1] = FormatSpec.of(CodecType.JPEG_R, outputFormat);
		result.add(new FormatPair(row2));
		return result;
    }
}
