// Stand-in for Glide's BitmapResource (renamed internal): only the members this app's files call.
package bitmap

class BitmapResource(private val bitmap: android.graphics.Bitmap, val pool: pool.BitmapPool?) : engine.Resource {
    override fun get(): Any = bitmap
}
