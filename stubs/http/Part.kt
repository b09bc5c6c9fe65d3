// Stand-in for OkHttp's MultipartBody.Part (renamed internal): only the members this app's files call.
package http

class Part(@JvmField val disposition: String, @JvmField val body: RequestBody)
