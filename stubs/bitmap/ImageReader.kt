// Stand-in for Glide's ImageReader (renamed internal): only the members this app's files call.
package bitmap

interface ImageReader {
    fun f(options: android.graphics.BitmapFactory.Options?): android.graphics.Bitmap?

    fun k()

    fun o(): Int

    fun q(): com.bumptech.glide.load.ImageHeaderParser.ImageType
}
