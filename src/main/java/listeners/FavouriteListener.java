package listeners;

/** Gets a status reply (favourite and the other status posts): onStart, then result, success and message. */
public interface FavouriteListener {
    void onStart();

    /**
     * result "1" means a reply arrived, and success "1" means the request was accepted.
     */
    void onFavouriteResult(String result, String success, String message);
}
