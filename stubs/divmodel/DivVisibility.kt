// Stand-in for a renamed DivKit internal (divmodel.DivVisibility).
package divmodel

enum class DivVisibility { VISIBLE, INVISIBLE, GONE }
