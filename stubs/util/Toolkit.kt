// Stand-in for PageIndicatorView's AnimationManager (renamed internal, util.Toolkit), used by MultiRoleHolder: only the
// constructor it calls.
package util

class Toolkit(@JvmField val valueController: Any?, @JvmField val listener: Any?)
