package signin;

/** Gets the server's answer to a Google login: onStart, then success, verify status, message, user id, name and email. */
public interface LoginListener {
    void onStart();

    void onEnd(String success, String verifyStatus, String message, String userId, String userName, String email);
}
