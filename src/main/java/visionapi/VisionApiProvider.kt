package visionapi

/**
 * The vision (visual search) feature as the catalog view models receive it; FeatureFlagGate
 * implements it over the feature flag repository. No caller reads a member through this type.
 */
interface VisionApiProvider
