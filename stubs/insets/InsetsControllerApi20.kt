// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (renamed) (renamed internal): only the members this app's files call.
package insets

open class InsetsControllerApi20(val window: Any?, val softwareKeyboardController: Any?)
