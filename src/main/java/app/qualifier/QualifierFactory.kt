package app.qualifier

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * The Koin qualifiers that the definition modules name their bindings with: a string name
 * ("global_destinations", "Api", ...) or an enum constant, which Koin names by its lower-case name.
 */
object QualifierFactory {

    @JvmStatic
    fun named(name: String): StringQualifier = org.koin.core.qualifier.named(name)

    @JvmStatic
    fun of(name: String): StringQualifier = named(name)

    @JvmStatic
    fun create(name: String): StringQualifier = named(name)

    @JvmStatic
    fun forName(name: String): StringQualifier = named(name)

    @JvmStatic
    fun enumNamed(value: Enum<*>): Qualifier = StringQualifier(value.toString().lowercase())

    /** A string becomes a named qualifier, an enum constant the qualifier Koin gives that constant. */
    @JvmStatic
    fun qualifierOf(value: Any): Qualifier =
        if (value is Enum<*>) enumNamed(value) else named(value.toString())

    /**
     * The dependency [type] of the view model [owner]: a binding qualified by the view model's type
     * is taken first, so one view model can get its own instance; otherwise the plain binding.
     */
    @JvmStatic
    fun resolve(owner: KClass<*>, type: KClass<*>, scope: Scope): Any =
        scope.getOrNull<Any>(type, TypeQualifier(owner), null) ?: scope.get<Any>(type, null, null)
}
