package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dimension.DividerSize;
import values.IntProvider;

/**
 * Stand-in for DividerBuilder of the recycler-view-divider library (com.fondesa), which no registry
 * here serves: builds a decoration for a vertical list that leaves verticalMargin plus the divider's
 * size below every row but the last, and draws the divider there in its colour, horizontalMargin in
 * from each side. Unset, the divider is 1 px and transparent, with no margins.
 */
public final class DividerBuilder {
    public IntProvider size;
    public IntProvider color;
    public DividerSize horizontalMargin;
    public DividerSize verticalMargin;

    public DividerBuilder(Context context) {
    }

    public RecyclerView.ItemDecoration build() {
        final int thickness = size != null ? size.value : 1;
        final int inset = horizontalMargin != null ? horizontalMargin.pixels : 0;
        final int gap = verticalMargin != null ? verticalMargin.pixels : 0;
        final Paint paint = new Paint();
        paint.setColor(color != null ? color.value : Color.TRANSPARENT);
        return new RecyclerView.ItemDecoration() {
            private boolean isLast(View view, RecyclerView parent) {
                RecyclerView.Adapter<?> adapter = parent.getAdapter();
                return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, isLast(view, parent) ? 0 : gap + thickness);
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (!isLast(child, parent)) {
                        int top = child.getBottom() + gap / 2;
                        canvas.drawRect(parent.getPaddingLeft() + inset, top,
                                parent.getWidth() - parent.getPaddingRight() - inset, top + thickness, paint);
                    }
                }
            }
        };
    }
}
