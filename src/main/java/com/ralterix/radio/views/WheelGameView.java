/*
 * Draws a background bitmap rotated about the view's centre by currentAngle, and sizes itself as a
 * square. Turning the wheel means changing currentAngle and redrawing. The spinning, resetting,
 * selection and label fields are public state, and the code shown here never reads them.
 */
package com.ralterix.radio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;


import com.whxm.freemobilephoneradio.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class WheelGameView extends View {
    public boolean isResetting;
    public boolean isSpinning;
    /**
     * Used as degrees, because Canvas.rotate takes degrees; positive values turn clockwise.
     */
    public float currentAngle = 0.0f;
    /**
     * Starts at -1, outside the valid indices of the eight labels.
     */
    public int selectedIndex = -1;
    public final ArrayList labels = CollectionsKt.arrayListOf(new String[]{"流行音乐", "灵魂乐", "民谣", "古典音乐", "爵士", "嘻哈", "电子音乐", "摇滚"});
    /**
     * Decoded once when the view is built; if decoding returns null, onDraw draws nothing.
     */
    public final Bitmap background = BitmapFactory.decodeResource(getResources(), R.drawable.img_game_bg);

    public WheelGameView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.background;
        if (bitmap == null) {
            return;
        }
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        canvas.save();
        // Moving the origin to the centre before rotating makes the bitmap turn about the view's
        // centre, not its top-left corner.
        canvas.translate(centerX, centerY);
        canvas.rotate(this.currentAngle);
        // For a 400x400 view and a 300x300 bitmap, this draws at (-150, -150) relative to the
        // centre (200, 200), which covers 50 to 350 on each axis.
        canvas.drawBitmap(bitmap, (-bitmapWidth) / 2, (-bitmapHeight) / 2, null);
        // restore undoes the translate and rotate, so later drawing is not transformed.
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is used; a 1080px width gives 1080x1080 even when the height spec
        // allows less.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }
}
