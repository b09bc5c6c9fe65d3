// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (renamed) (renamed internal): only the members this app's files call.
package insets

open class InsetsControllerApi30(val insetsController: Any?, val softwareKeyboardController: Any?) {
    @JvmField var window: Any? = null
}
