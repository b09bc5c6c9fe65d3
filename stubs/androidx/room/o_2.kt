// Stand-in for an R8-merged library class under its minified name (androidx.room.o_2, ExoPlayer's TsExtractor PMT reader): only the constructor Dispatcher calls.
package androidx.room

open class o_2(extractor: Any?, pid: Int)
