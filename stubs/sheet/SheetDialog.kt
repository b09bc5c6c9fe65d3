// Stand-in for a renamed Material internal (sheet.SheetDialog), used by ActionDispatcher: only the members these files call.
package sheet

open class SheetDialog {
}
