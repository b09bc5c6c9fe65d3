// Stand-in for the maker's UI library's JsEvaluator callback (outside code, not fetched): told a result.
package androidx.nemosofts.view.jsevaluator.interfaces;

public interface JsCallback {

    void onResult(String value);
}
