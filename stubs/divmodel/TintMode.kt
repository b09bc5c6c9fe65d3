// Stand-in for a renamed DivKit internal (divmodel.TintMode, DivBlendMode under a second name): a BlendModeValue.
package divmodel

import model.BlendModeValue

open class TintMode : BlendModeValue()
