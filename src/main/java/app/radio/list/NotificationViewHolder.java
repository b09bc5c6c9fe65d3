/*
 * Caches the title, note, date and close views of one notification row by id, so the notification
 * adapter can bind them and attach click handling without searching the view tree on every bind.
 */
package app.radio.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView note;
    public final TextView date;
    public final RelativeLayout closeLayout;

    public NotificationViewHolder(@NonNull View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.tv_not_title);
        note = itemView.findViewById(R.id.tv_not_note);
        date = itemView.findViewById(R.id.tv_not_date);
        closeLayout = itemView.findViewById(R.id.rl_not_close);
    }
}
