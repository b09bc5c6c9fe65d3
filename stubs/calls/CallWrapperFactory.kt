// Stand-in for a renamed library internal (calls.CallWrapperFactory), used by MultiTypeHolder: only the members these files call.
package calls

interface CallWrapperFactory {
}
