package interfaces;

import java.util.ArrayList;

import model.PodcastItem;

/** Gets a page of podcasts from ContentLoadTask: onStart, then the result, status, message and list. */
public interface PodcastListener {
    void onStart();

    void onResult(String result, String status, String message, ArrayList<PodcastItem> items);
}
