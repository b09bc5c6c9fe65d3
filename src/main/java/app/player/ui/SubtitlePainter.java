/*
 * Draws one subtitle cue on a Canvas, either as text from prepared StaticLayouts with an optional
 * background box and edge effect, or as a bitmap scaled into a rectangle. The constructor reads
 * line spacing from the theme and sizes the edge effects from screen density. draw then reads the
 * public layout, offset, colour and edge fields, which must be filled in before each call.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class SubtitlePainter {

    public int windowX;
    public int windowY;
    public int windowWidth;
    public int windowHeight;
    public StaticLayout textLayout;
    public StaticLayout edgeLayout;
    public int textLeft;
    public int textTop;
    public int textPaddingX;
    public Rect bitmapRect;
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Bitmap cueBitmap;
    public float verticalPosition;
    public int lineType;
    public int lineAnchor;
    public float horizontalPosition;
    public int positionAnchor;
    public float cueSize;
    public float bitmapHeight;
    public int foregroundColor;
    public int windowColor;
    public int backgroundColor;
    public int edgeOutlineColor;
    public int edgeType;
    public float textSizePx;
    public float cueTextSizePx;
    public float bottomPadding;
    public final float fixedLineSpacing;
    public final float fixedLineSpacingScale;
    public final float edgeOutlineWidth;
    public final float edgeShadowThickness;
    public final float edgeShadowOffset;
    public final TextPaint textPaint;
    public final Paint paint;
    public final Paint documentPaint;

    public SubtitlePainter(Context context) {
        TypedArray array = context.obtainStyledAttributes(null,
                new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        // Index 0 is lineSpacingExtra and index 1 is lineSpacingMultiplier, with defaults of 0 px
        // and 1.0 when the theme sets neither.
        this.fixedLineSpacing = array.getDimensionPixelSize(0, 0);
        this.fixedLineSpacingScale = array.getFloat(1, 1.0F);
        array.recycle();
        // Two density-independent pixels, rounded to whole pixels.
        this.edgeOutlineWidth = Math.round(context.getResources().getDisplayMetrics().densityDpi * 2.0F / 160.0F);
        // At 480 dpi the outline width is 6 px, and the shadow radius and offset reuse that same
        // value.
        this.edgeShadowThickness = this.edgeOutlineWidth;
        this.edgeShadowOffset = this.edgeShadowThickness;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.documentPaint = new Paint();
        this.documentPaint.setAntiAlias(true);
        this.documentPaint.setFilterBitmap(true);
    }

    /**
     * defaultText true selects the text path and false selects the bitmap path. A text call with
     * either layout unset draws nothing.
     */
    public void draw(Canvas canvas, boolean defaultText) {
        if (defaultText) {
            if (this.textLayout != null && this.edgeLayout != null) {
                // Saving first lets restoreToCount undo the translation, so later drawing on this
                // canvas keeps its own origin.
                int savedCanvas = canvas.save();
                canvas.translate((float) this.textLeft, (float) this.textTop);
                // A fully transparent background skips the box. Otherwise the box spans the layout
                // height and extends textPaddingX past each side: width 200 with padding 10 fills
                // from -10 to 210.
                if (Color.alpha(this.backgroundColor) > 0) {
                    this.paint.setColor(this.backgroundColor);
                    canvas.drawRect((float) (-this.textPaddingX), 0.0F, (float) (this.textLayout.getWidth() + this.textPaddingX), (float) this.textLayout.getHeight(), this.paint);
                }

                // Each edge pass draws edgeLayout before textLayout, so the text fill lands on top
                // of the outline or shadow.
                if (this.edgeType == 1) {
                    this.textPaint.setStrokeJoin(Paint.Join.ROUND);
                    this.textPaint.setStrokeWidth(this.edgeOutlineWidth);
                    this.textPaint.setColor(this.edgeOutlineColor);
                    this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    this.edgeLayout.draw(canvas);
                } else if (this.edgeType == 2) {
                    // Type 2 only sets up the shadow; the final textLayout pass draws it, shifted
                    // down and right by edgeShadowOffset.
                    this.textPaint.setShadowLayer(this.edgeShadowThickness, this.edgeShadowOffset, this.edgeShadowOffset, this.edgeOutlineColor);
                } else if (this.edgeType == 3 || this.edgeType == 4) {
                    // Type 3 puts white on the top-left and the edge colour on the
                    // bottom-right. Type 4 swaps them. With 6 px thickness the offset is 3 px each
                    // way.
                    boolean raised = this.edgeType == 3;
                    int topColor = raised ? Color.WHITE : this.edgeOutlineColor;
                    int bottomColor = raised ? this.edgeOutlineColor : Color.WHITE;
                    float offset = this.edgeShadowThickness / 2.0F;
                    this.textPaint.setColor(this.foregroundColor);
                    this.textPaint.setStyle(Paint.Style.FILL);
                    this.textPaint.setShadowLayer(this.edgeShadowThickness, -offset, -offset, topColor);
                    this.edgeLayout.draw(canvas);
                    // This second shadow stays set, so the final text pass draws the opposite
                    // side.
                    this.textPaint.setShadowLayer(this.edgeShadowThickness, offset, offset, bottomColor);
                }

                this.textPaint.setColor(this.foregroundColor);
                // The style goes back to FILL because the outline pass left it as FILL_AND_STROKE.
                this.textPaint.setStyle(Paint.Style.FILL);
                this.textLayout.draw(canvas);
                // Clearing the shadow stops the next draw, or a cue with no edge, from inheriting
                // it.
                this.textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                canvas.restoreToCount(savedCanvas);
            }
        } else {
            // The bitmap path needs both bitmapRect and cueBitmap and throws NullPointerException
            // if either is missing.
            if (this.bitmapRect == null) {
                throw new NullPointerException();
            }

            if (this.cueBitmap == null) {
                throw new NullPointerException();
            }

            // A null source rectangle scales the whole bitmap into bitmapRect, and documentPaint's
            // filtering smooths that scaling.
            canvas.drawBitmap(this.cueBitmap, null, this.bitmapRect, this.documentPaint);
        }

    }
}
