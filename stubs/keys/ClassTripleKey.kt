// Stand-in for a renamed Glide internal (keys.ClassTripleKey, MultiClassKey): model, resource and transcode classes.
package keys

data class ClassTripleKey(val model: Any?, val resource: Any?, val transcode: Any?)
