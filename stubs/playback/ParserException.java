// Stand-in for ExoPlayer's ParserException (renamed internal): only the members this app's files call.
package playback;

public class ParserException extends java.io.IOException {
    public final boolean contentIsMalformed;
    public final int dataType;
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) { super(message, cause); this.contentIsMalformed = contentIsMalformed; this.dataType = dataType; }
}
