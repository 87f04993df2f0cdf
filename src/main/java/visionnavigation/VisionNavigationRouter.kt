package visionnavigation

/**
 * Opens the vision (visual search) screen; FeatureFlagGate implements it, and the catalog's
 * vision reducers read its feature flag repository to build the VisionCommand.
 */
interface VisionNavigationRouter
