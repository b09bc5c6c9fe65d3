// Stand-in for a renamed DivKit internal (imageview.LoadableImageView): the pending load CallbackAdapter cancels.
package imageview

import android.content.Context
import android.widget.ImageView
import java.util.concurrent.Future

open class LoadableImageView(context: Context) : ImageView(context) {
    @JvmField var loadingTask: Future<*>? = null
}
