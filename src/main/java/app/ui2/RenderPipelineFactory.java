/*
 * Builds pipelines with PipelineBuilder from a Shape or Outline and a RenderContext, and wraps the
 * resulting list in a value provider. Each factory fixes the scale, mode and boolean it passes to
 * the builder, and tags its wrapper with its own integer from 0 to 4. createBlendedPipeline also
 * post-processes every pair of FloatRanges so both halves share one set of sample points.
 */
package app.ui2;

import app.curves.CurveSpec;
import app.imaging.ImageStage;
import app.pairs.FloatRangePair;
import app.pipeline.ColorMode;
import app.pipeline.PipelineBuilder;
import app.ranges.FloatRange;
import app.render.RenderContext;
import app.shapes.Outline;
import app.shapes.Shape;
import app.units.UnitsScale;
import app.animation2.ListValueProvider;
import app.animation2.SingleDimensionValue;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class RenderPipelineFactory implements ImageStage {

    public static ListValueProvider createBasicPipeline(Shape shape0, RenderContext context) {
		double scale = 1.0;
		ArrayList pipeline = PipelineBuilder.build(shape0, context, (float) scale, ColorMode.BASIC, false);
		return new ListValueProvider(pipeline, 0);
    }

    public static SingleDimensionValue createScaledPipeline(Outline outline, RenderContext context, boolean useGrid) {
		// useGrid selects UnitsScale.scaleFactor(); without it the pipeline is built at scale 1.
		float scale = useGrid ? UnitsScale.scaleFactor() : 1.0f;
		ArrayList pipeline = PipelineBuilder.build(outline, context, scale, ColorMode.SCALED, false);
		return new SingleDimensionValue(4, pipeline);
	}

    public static ListValueProvider createBlendedPipeline(Shape shape0, RenderContext context, int param3) {
        float scale = 1.0f;

		// A CurveSpec whose steps come from param3 is passed where the other factories pass a
		// ColorMode constant.
		CurveSpec colorMode = new CurveSpec(7);
		colorMode.steps = param3;
		ArrayList pipeline = PipelineBuilder.build(shape0, context, scale, colorMode, false);

        for (int i = 0; i < pipeline.size(); i++) {
			FloatRangePair pair = (FloatRangePair) pipeline.get(i);
			FloatRange range0 = (FloatRange) pair.first;
			FloatRange range1 = (FloatRange) pair.second;

			// Pairs with a null side go back unchanged.
			if (range0 != null && range1 != null) {
				float[] values0 = range0.values;
				float[] values1 = range1.values;

				// resample both ranges onto the sorted union of their sample points
				if (values0.length != values1.length) {
					// Example: values0 {0, 0.5, 1} and values1 {0, 1} combine to {0, 0, 0.5, 1, 1}
					// and dedupe to {0, 0.5, 1}, and both ranges are resampled at those three
					// points. Only lengths are compared, so equal-length arrays are kept as they
					// are.
					int totalLength = values0.length + values1.length;
					float[] combined = new float[totalLength];
					System.arraycopy(values0, 0, combined, 0, values0.length);
					System.arraycopy(values1, 0, combined, values0.length, values1.length);
					Arrays.sort(combined);
					// Starting from NaN keeps the first sorted value, since NaN never compares
					// equal. For the same reason, NaN samples, which Arrays.sort puts last, are
					// never merged.
					float last = Float.NaN;
					int count = 0;

					for (int j = 0; j < totalLength; j++) {
						if (combined[j] != last) {
							// Distinct values are compacted in place at the front of combined, and
							// count ends as their number.
							combined[count++] = combined[j];
							last = combined[j];
						}
					}

					float[] sortedValues = Arrays.copyOfRange(combined, 0, count);
					FloatRange range0Updated = range0.resample(sortedValues);
					FloatRange range1Updated = range1.resample(sortedValues);
					pair = new FloatRangePair(range0Updated, range1Updated);
				}
			}

			// Every index is written back, holding either the resampled pair or the original one.
			pipeline.set(i, pair);
        }

        return new ListValueProvider(pipeline, 1);
    }

    public static ListValueProvider createClampedPipeline(Outline outline, RenderContext context) {
		float scale = 1.0f;
		ArrayList pipeline = PipelineBuilder.build(outline, context, scale, ColorMode.CLAMPED, false);
		return new ListValueProvider(pipeline, 2);
    }

    public static ListValueProvider createSmoothPipeline(Shape shape0, RenderContext context) {
		float scale = UnitsScale.scaleFactor();
		// Only this factory passes true as the builder's last argument.
		ArrayList pipeline = PipelineBuilder.build(shape0, context, scale, ColorMode.SMOOTH, true);
		return new ListValueProvider(pipeline, 3);
    }
}
