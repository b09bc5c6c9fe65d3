// Stand-in for a renamed Material internal (sheet.InsetsCallback), used by ActionDispatcher: only the members these files call.
package sheet

open class InsetsCallback {
    constructor(a0: Any?, a1: Any?)
}
