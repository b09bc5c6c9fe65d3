// Stand-in for a renamed DivKit internal (divmodel.KeyboardType, DivInput.KeyboardType): the seven types in DivKit's order.
package divmodel

enum class KeyboardType { SINGLE_LINE_TEXT, MULTI_LINE_TEXT, PHONE, NUMBER, EMAIL, URI, PASSWORD }
