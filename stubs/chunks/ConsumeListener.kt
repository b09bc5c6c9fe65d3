// Stand-in for a renamed Glide internal (chunks.ConsumeListener), used by MultiTypeHolder: only the members these files call.
package chunks

import android.graphics.Bitmap
import bitmappool.BitmapRecycler

interface ConsumeListener {
    fun markConsumed() {}
    fun onDecoded(bitmap: Bitmap?, recycler: BitmapRecycler)
}
