package app.player.ui;

public final class TouchWebView extends android.webkit.WebView {

     public TouchWebView(android.content.Context context, android.util.AttributeSet attributeSet) {
         super(context, attributeSet);
     }

     @Override
     public boolean onTouchEvent(android.view.MotionEvent event) {
          // The WebView handles the touch and reports whether it took it, so the rest of a
          // gesture that it took on the down event reaches it too.
          return super.onTouchEvent(event);
     }

     @Override
     public boolean performClick() {
          // Click listeners still run, but the click is always reported as not handled.
          super.performClick();
          return false;
     }
}
