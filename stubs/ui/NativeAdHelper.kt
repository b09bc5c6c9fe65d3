// Stand-in for a renamed DivKit slider internal (ui.NativeAdHelper), used by MultiRoleHolder: only the type its cast needs.
package ui

open class NativeAdHelper
