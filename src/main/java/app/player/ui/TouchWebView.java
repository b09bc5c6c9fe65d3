package app.player.ui;

public final class TouchWebView extends android.webkit.WebView {

     public TouchWebView(android.content.Context context, android.util.AttributeSet attributeSet) {
         super(context, attributeSet);
     }

     @Override
     public boolean onTouchEvent(android.view.MotionEvent event) {
          // The WebView still handles the touch, but returning false reports it as unconsumed to
          // the caller.
          super.onTouchEvent(event);
          return false;
     }

     @Override
     public boolean performClick() {
          // Click listeners still run, but the click is always reported as not handled.
          super.performClick();
          return false;
     }
}
