// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26 (renamed) (renamed internal): only the members this app's files call.
package insets

open class InsetsControllerApi26(window: Any?, softwareKeyboardController: Any?) : InsetsControllerApi20(window, softwareKeyboardController)
