// Stand-in for ExoPlayer's OggSeeker (package-private upstream; renamed internal): only the members its implementor overrides.
package app.adapter

import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap

interface OggSeeker {
    fun read(input: ExtractorInput?): Long
    fun createSeekMap(): SeekMap
    fun startSeek(t: Long)
}
