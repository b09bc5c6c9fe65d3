// Stand-in for Glide's GifDrawable-style animated drawable (renamed internal): only the members this app's files call.
package animated

abstract class AnimatedDrawable : android.graphics.drawable.Drawable()
