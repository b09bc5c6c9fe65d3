// Stand-in for a renamed DivKit internal (action.ActionHandler, DivActionHandler): a type only.
package action

open class ActionHandler
