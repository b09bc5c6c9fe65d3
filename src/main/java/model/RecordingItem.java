package model;

import java.io.Serializable;

/** A recorded file of a station, played by the recorder screen (id, name, date, size in bytes, url). */
public class RecordingItem implements Serializable {
    public String id;
    public String name;
    public String date;
    /**
     * A long, so sizes above Integer.MAX_VALUE bytes (about 2.1 GB) still fit.
     */
    public long size;
    public String url;

    public RecordingItem(String id, String name, String date, long size, String url) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.size = size;
        this.url = url;
    }
}
