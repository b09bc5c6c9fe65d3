package signin;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import network.ApiRequest;
import utils.DisplayUtils;

/**
 * Sends a "user_login" request and hands the reply to a LoginListener: onStart, then onEnd with
 * "1" when the reply was read (else "0"), the server's success as the verify status, its message,
 * and the user's id, name, email, phone and image.
 */
public final class LoginTask extends AsyncTask<String, String, String> {

    public final LoginListener listener;
    public final ApiRequest request;
    /**
     * All start as "", so onEnd gets "" for any field the reply lacked or when the request failed.
     */
    public String verifyStatus = "", message = "", userId = "", userName = "", email = "", phone = "", image = "";

    public LoginTask(LoginListener listener, ApiRequest request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            // An empty reply from fetchResponse makes this throw, so onEnd gets "0".
            JSONArray array = new JSONObject(DisplayUtils.fetchResponse(request)).getJSONArray("LANTEVIK_APP");
            // With several entries the last one wins. An empty array still gives "1", with every
            // field "".
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // success and MSG are required: a missing one fails the whole read. The user
                // fields may be absent.
                verifyStatus = object.getString("success");
                message = object.getString("MSG");
                userId = object.optString("user_id");
                userName = object.optString("user_name");
                email = object.optString("user_email");
                phone = object.optString("user_phone");
                image = object.optString("user_image");
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String result) {
        listener.onEnd(result, verifyStatus, message, userId, userName, email, phone, image);
        super.onPostExecute(result);
    }
}
