// Stand-in for an unidentified library's anchor element (renamed internal): only the members this app's files call.
package pages

open class AnchorElement(val anchor: Any?)
