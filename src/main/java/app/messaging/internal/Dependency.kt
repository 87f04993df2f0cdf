package app.messaging.internal

/**
 * An entry of the dependency table between two WorkSpecs.
 * @param workSpecId The 'child' WorkSpec id
 * @param prerequisiteId The 'parent' WorkSpec id
 */
class Dependency(
    public val workSpecId: String,
    public val prerequisiteId: String
)
