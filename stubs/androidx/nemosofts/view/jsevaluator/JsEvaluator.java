// Stand-in for the maker's UI library's JsEvaluator (outside code, not fetched): only the static a(...)
// that this app's files call, which hands a finished result to its callback.
package androidx.nemosofts.view.jsevaluator;

import androidx.nemosofts.view.jsevaluator.interfaces.JsCallback;

public final class JsEvaluator {

    private JsEvaluator() {
    }

    public static void a(String value, JsCallback callback) {
        callback.onResult(value);
    }
}
