/*
 * Holds two shared ContentLambda constants, each wrapping a ScreenContentLambda built from a
 * different integer, and both created once when the class loads.
 */
package app.catalog.ui;

import composables.ContentLambda;
import complaint.guide.ui.ScreenContentLambda;

public abstract class CatalogTextStyles {
   public static final ContentLambda primaryStyle =
           new ContentLambda(new ScreenContentLambda(14), false, 1282189992);
   public static final ContentLambda secondaryStyle =
           new ContentLambda(new ScreenContentLambda(15), false, 1791327040);
}
