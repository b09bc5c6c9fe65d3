// Stand-in for a renamed DivKit internal (model.BlendModeValue), used by ImageBinder: only the members these files call.
package model

open class BlendModeValue {
}
