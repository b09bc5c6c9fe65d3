// Stand-in for a renamed DivKit internal (divimage.LoadableImageView), used by DispatchLambda: only the members these files call.
package divimage

open class LoadableImageView(context: android.content.Context) : android.widget.ImageView(context) 
