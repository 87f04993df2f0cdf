package app.addressdelivery.navigation;

import app.navigation.screen.NamedRoute;

/**
 * Step identifiers for the {@code addressdelivery} and {@code box2box} flows.
 */
public final class FlowStep extends NamedRoute {
  // 1 selects the box2box start step, anything else the address delivery start step.
  public final int variant;
  public final String name;

  public FlowStep(int variant) {
    super();
    this.variant = variant;
    // Any variant other than 1, including 0 and negatives, gets the address delivery start name.
    switch (variant) {
      case 1:
        name = "box2BoxStart";
        return;
      default:
        name = "addressDeliveryStart";
        return;
    }
  }

  @Override
  public final String getName() {
    // Both branches return the name chosen in the constructor, so variant only matters there.
    switch (variant) {
      case 0:
        return name;
      default:
        return name;
    }
  }
}
