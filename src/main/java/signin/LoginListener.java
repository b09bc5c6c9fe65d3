package signin;

/** Gets the server's answer to a Google login: onStart, then success, verify status, message, user id, name and email. */
public interface LoginListener {
    void onStart();

    /**
     * success is "1" when the reply was read, else "0". verifyStatus is the server's own success
     * field.
     */
    void onEnd(String success, String verifyStatus, String message, String userId, String userName, String email);

    /** The same with the user's phone and image, which the email login's reply carries. */
    default void onEnd(String success, String verifyStatus, String message, String userId, String userName, String email,
                       String phone, String image) {
        // By default, phone and image are dropped.
        onEnd(success, verifyStatus, message, userId, userName, email);
    }
}
