// Stand-in for a renamed DivKit internal (imagebind.ImageDownloadCallback, DivImageBinder's download callback): only the constructor ImageBinder calls.
package imagebind

import loading.ImageCallback

open class ImageDownloadCallback(
    view: Any?, binder: Any?, context: Any?, div: Any?, resolver: Any?, uri: Any?, divView: Any?
) : ImageCallback()
