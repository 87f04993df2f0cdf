package app.productdetail.ui;

import content.SharedContent;
import lambdas.ComposableBlock;

/**
 * Composable blocks, each wrapping one {@link SharedContent} variant.
 */
public abstract class StateHolders {
   /**
    * Each block wraps a SharedContent with the number in its name; the last constructor number is
    * a fixed key for each block and should not be reused or changed.
    */
   public static final ComposableBlock content13 = new ComposableBlock(new SharedContent(13), false, -1609469239);
   public static final ComposableBlock content14 = new ComposableBlock(new SharedContent(14), false, -1465417194);
   public static final ComposableBlock content15 = new ComposableBlock(new SharedContent(15), false, 1543090345);
   public static final ComposableBlock content16 = new ComposableBlock(new SharedContent(16), false, 2020642647);
   public static final ComposableBlock content17 = new ComposableBlock(new SharedContent(17), false, 793002959);
   public static final ComposableBlock content18 = new ComposableBlock(new SharedContent(18), false, -1741005116);
   public static final ComposableBlock content19 = new ComposableBlock(new SharedContent(19), false, -1323802345);
   public static final ComposableBlock content20 = new ComposableBlock(new SharedContent(20), false, 948436671);
   public static final ComposableBlock content21 = new ComposableBlock(new SharedContent(21), false, -12620832);
}
