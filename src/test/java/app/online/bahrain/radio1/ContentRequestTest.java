package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.landalia.loader.ContentLoadTask;
import interfaces.CategoryListener;
import model.CategoryItem;
import utils.AppHelper;

/** A request goes out through AppHelper and fetchResponse to the content server; ContentLoadTask parses the reply. */
@RunWith(RobolectricTestRunner.class)
public class ContentRequestTest extends ContentServerTest {

    @Test
    public void categoryPageIsFetchedAndParsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<CategoryItem>[] result = new ArrayList[1];
        String[] status = new String[1];
        CategoryListener listener = new CategoryListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(String success, String verifyStatus, String message, ArrayList<CategoryItem> items) {
                status[0] = success;
                result[0] = items;
            }
        };
        new ContentLoadTask(listener, new AppHelper(app).getApiRequest("cat_list", 1, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        Screens.waitFor(() -> result[0] != null);

        assertEquals("1", status[0]);
        assertFalse(result[0].isEmpty());
        assertNotNull(result[0].get(0).title);
    }
}
