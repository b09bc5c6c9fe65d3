// Stand-in for a renamed DivKit internal (divmodel.BorderStyle, DivBorder): a type only.
package divmodel

open class BorderStyle
