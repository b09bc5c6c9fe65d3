// Stand-in for a renamed library internal (vars.Variable), used by Dispatcher: only the members these files call.
package vars

interface Variable {
}
