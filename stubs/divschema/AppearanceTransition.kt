// Stand-in for a renamed DivKit internal (divschema.AppearanceTransition, DivAppearanceTransition): the base of the appearance kinds.
package divschema

open class AppearanceTransition
