// Stand-in for a renamed DivKit internal (divschema.ChangeTransition, DivChangeTransition): the base of the change kinds.
package divschema

open class ChangeTransition
