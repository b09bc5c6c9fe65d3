package listeners;

/** Gets the server's answer to a sign-up: onStart, then result, code, message, and the sent name and email. */
public interface SignUpListener {
    void onStart();

    /**
     * name and email are the values sent with the request, not read back from the reply.
     */
    void handleSignUpResponse(String result, String code, String data, String msg, String name, String email);
}
