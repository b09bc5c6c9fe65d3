/*
 * Reports taps on RecyclerView rows. A GestureDetector that answers only single tap-ups sees each
 * event offered for interception. When it confirms a tap over a child view, that child's adapter
 * position goes to the select listener. Events are never claimed, so scrolling and the rows' own
 * touch handling go on as usual.
 */
package listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import interfaces.OnSelectListener;

/** Turns a tap on a row of a RecyclerView into OnSelectListener.onSelect(position). */
public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    private final OnSelectListener listener;
    private final GestureDetector detector;

    public RecyclerItemTouchListener(Context context, OnSelectListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Returning true only here makes detector.onTouchEvent report true on the up event
                // of a single tap, not while a finger drags or scrolls.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && listener != null && detector.onTouchEvent(event)) {
            int position = recyclerView.getChildAdapterPosition(child);
            // A child with no adapter position, such as one being removed, gives NO_POSITION, and
            // that tap is dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onSelect(position);
            }
        }
        // Always false, so the RecyclerView never takes the gesture over and onTouchEvent below is
        // never needed.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
