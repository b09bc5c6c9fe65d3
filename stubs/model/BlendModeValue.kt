// Stand-in for a renamed library internal (model.BlendModeValue), used by ImageBinder: only the members these files call.
package model

open class BlendModeValue {
}
