/*
 * Holds one notification's id, title, text and date as public strings; the date stays a String,
 * not a parsed date type.
 */
package model;

import java.io.Serializable;

/** A notification (id, notification_title, notification_msg, notification_on). */
public class NotificationItem implements Serializable {
    public String id;
    public String title;
    public String note;
    public String date;

    public NotificationItem(String id, String title, String note, String date) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.date = date;
    }
}
