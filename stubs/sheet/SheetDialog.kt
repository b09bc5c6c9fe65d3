// Stand-in for a renamed library internal (sheet.SheetDialog), used by ActionDispatcher: only the members these files call.
package sheet

open class SheetDialog {
}
