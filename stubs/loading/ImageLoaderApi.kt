// Stand-in for a renamed library internal (loading.ImageLoaderApi), used by ImageBinder: only the members these files call.
package loading

interface ImageLoaderApi {
}
