package callbacks;

/** Gets the rating replies: the submitted rating (ContentLoadTask) and the loaded one (ApiAsyncTask). */
public interface ConnectionCallback {
    /**
     * It does nothing by default, so implementers may leave it out.
     */
    default void onStart() {
    }

    void onResult(String result, String success, String message, int rating, String rateValue, String rateTotal);

    void onInfoUpdated(String rateValue, String rateTotal);
}
