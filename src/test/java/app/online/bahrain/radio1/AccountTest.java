/*
 * Drives the account screens through Robolectric against the ContentServer that ContentServerTest
 * starts once for the class and points AppConfig.baseUrl at before each test. Each test builds
 * fresh activities, types into EditText fields by id and clicks buttons. It then waits with
 * Screens.waitFor for the background request to show its result: the activity finishing, a dialog
 * appearing or a text changing. Only then does it check the login in ImageLoader prefs, the next
 * started intent or the dialog message. The server lives for the whole class, so accounts made by
 * one test remain, and each test signs up with its own email.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.ProfileEditActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SignUpActivity;
import prefs.ImageLoader;
import utils.AppUtils;

/** Sign-up, sign-in, forgotten password, profile, profile edit, delete and logout against the content stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ContentServerTest {

    /**
     * Sent at sign-up. The edit test expects it back both in the edit form and after a fresh
     * sign-in.
     */
    private static final String PHONE = "+973 3999 0000";

    @Test
    public void signUpThenSignInStoresTheLoginAndOpensMain() throws Exception {
        signUpAndSignIn("Ann", "ann@example.com");
        // A new ImageLoader on the application reads the same stored login that SignInActivity
        // saved, so no reference to the signed-in screen is needed.
        ImageLoader prefs = new ImageLoader(RuntimeEnvironment.getApplication());
        assertTrue(prefs.isLogged());
        assertEquals("ann@example.com", prefs.getEmail());
        assertFalse(prefs.getUserId().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // No account exists for this email, so the server rejects the login and answers with a
        // message dialog.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.et_login_email, "nobody@example.com");
        type(signIn, R.id.et_login_password, "wrong");
        signIn.findViewById(R.id.tv_login_btn).performClick();
        assertEquals("Invalid email or password", message());
        // A failed login must leave nothing stored, so isLogged stays false.
        assertFalse(new ImageLoader(signIn).isLogged());
    }

    @Test
    public void emptyEmailShowsItsError() {
        // Only the password is typed. The empty email is caught before any request, so the field
        // error can be checked at once without waiting.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.et_login_password, "secret1");
        signIn.findViewById(R.id.tv_login_btn).performClick();
        // The error text must match R.string.err_email exactly.
        assertEquals(signIn.getString(R.string.err_email), signIn.emailField.getError().toString());
    }

    @Test
    public void forgottenPasswordSendsAndShowsTheAnswer() throws Exception {
        signUp("Bob", "bob@example.com");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The reset button is taken as the second child of the email field's parent, so this
        // depends on that layout order.
        forgot.emailField.setText("bob@example.com");
        ((android.view.ViewGroup) forgot.emailField.getParent()).getChildAt(1).performClick();
        assertEquals("Password reset link sent to your email", message());
    }

    @Test
    public void profileShowsTheUser() throws Exception {
        signUpAndSignIn("Cid", "cid@example.com");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The profile fills its fields after an asynchronous load, so the name is polled rather
        // than read at once.
        Screens.waitFor(() -> "Cid".contentEquals(profile.nameText.getText()));
        assertEquals("cid@example.com", profile.emailText.getText().toString());
    }

    @Test
    public void editSavesAndTheProfileShowsIt() throws Exception {
        signUpAndSignIn("Dee", "dee@example.com");
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("dee@example.com", edit.emailEdit.getText().toString());
        assertEquals(PHONE, edit.phoneEdit.getText().toString());
        edit.nameEdit.setText("Dee Two");
        // The update runs in the background and finishes the screen when it is done; isFinishing
        // is the signal that the save completed.
        edit.findViewById(R.id.ll_update_btn).performClick();
        Screens.waitFor(edit::isFinishing);
        // A freshly built edit screen shows the new name, so the change outlives the finished
        // activity.
        assertEquals("Dee Two", Robolectric.buildActivity(ProfileEditActivity.class).setup().get().nameEdit.getText().toString());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Screens.waitFor(() -> "Dee Two".contentEquals(profile.nameText.getText()));

        // the server kept the phone: a new sign-in brings it back
        signIn("dee@example.com");
        // Only the name was edited, so the phone read here comes from the login data of the new
        // sign-in.
        assertEquals(PHONE, Robolectric.buildActivity(ProfileEditActivity.class).setup().get().phoneEdit.getText().toString());
    }

    @Test
    public void deleteSignsOutAndTheLoginFailsAfterwards() throws Exception {
        signUpAndSignIn("Eve", "eve@example.com");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Screens.waitFor(() -> "Eve".contentEquals(profile.nameText.getText()));
        // The trash button opens a confirmation. AppUtils.dialog holds the app dialog that is
        // open, which is where its yes button is found.
        profile.findViewById(R.id.ll_trash).performClick();
        AppUtils.dialog.findViewById(R.id.tv_dialog_yes).performClick();
        // The delete request is asynchronous; the wait ends when the stored login has been
        // cleared, after which SignInActivity must be the next started screen.
        Screens.waitFor(() -> !new ImageLoader(profile).isLogged());
        assertEquals(SignInActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.et_login_email, "eve@example.com");
        type(signIn, R.id.et_login_password, "secret1");
        signIn.findViewById(R.id.tv_login_btn).performClick();
        // The same email and password that signUp used are now rejected, so the account is gone on
        // the server as well.
        assertEquals("Invalid email or password", message());
    }

    @Test
    public void logoutSignsOut() throws Exception {
        signUpAndSignIn("Fay", "fay@example.com");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.ll_logout).performClick();
        // Logout is checked straight after the click, with no wait: it clears the login
        // synchronously.
        assertFalse(new ImageLoader(profile).isLogged());
        Intent next = shadowOf(profile).getNextStartedActivity();
        // Other activities may be started before the sign-in screen. The loop drains started
        // intents until SignInActivity turns up; if none does, next ends null and assertNotNull
        // fails.
        while (next != null && !SignInActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(profile).getNextStartedActivity();
        }
        assertNotNull(next);
    }

    // ---------------------------------------------------------------- helpers

    private void signUp(String name, String email) throws Exception {
        // Fills all five registration fields, with matching password and confirmation "secret1",
        // which signIn reuses.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.et_register_full_name, name);
        type(signUp, R.id.et_register_email, email);
        type(signUp, R.id.et_register_telephone, PHONE);
        type(signUp, R.id.et_register_password, "secret1");
        type(signUp, R.id.et_register_confirm_password, "secret1");
        signUp.findViewById(R.id.btn_register).performClick();
        // Registration finishes the screen when the server accepts it, and the next started
        // activity must be SignInActivity.
        Screens.waitFor(signUp::isFinishing);
        assertEquals(SignInActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
    }

    private void signUpAndSignIn(String name, String email) throws Exception {
        signUp(name, email);
        signIn(email);
    }

    /**
     * Must follow signUp for the same email, because it relies on the password "secret1" that
     * signUp registered.
     */
    private void signIn(String email) throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.et_login_email, email);
        type(signIn, R.id.et_login_password, "secret1");
        signIn.findViewById(R.id.tv_login_btn).performClick();
        Screens.waitFor(signIn::isFinishing);
        // A successful login finishes the screen and starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }

    /** The message of the dialog shown once the progress dialog has gone. */
    private static String message() throws Exception {
        // ProgressDialog is an AlertDialog, so the latest dialog may still be the progress dialog
        // while the request runs. The wait skips it and ends only on a real message dialog.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * The id must name an EditText, or the cast throws ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
