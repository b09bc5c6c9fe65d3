// Stand-in for OkHttp's MediaType (renamed http.MediaType): only the members this app's files use.
package http;

public final class MediaType {
    public final String type;
    public final String subtype;
    private final String text;

    private MediaType(String text, String type, String subtype) {
        this.text = text;
        this.type = type;
        this.subtype = subtype;
    }

    /** Parses "type/subtype[; params]". */
    public static MediaType get(String text) {
        String main = text.split(";", 2)[0].trim();
        int slash = main.indexOf('/');
        // Unlike OkHttp, "text/" passes here with an empty subtype, and parameters go unchecked.
        if (slash <= 0) {
            throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
        }
        return new MediaType(text, main.substring(0, slash).toLowerCase(), main.substring(slash + 1).toLowerCase());
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    @Override
    public String toString() {
        return text;
    }
}
