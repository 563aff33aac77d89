/*
 * Popup menu for a channel with rename and delete buttons, anchored to a view. The constructor
 * inflates the layout and wires each button to a PopupClickListener that runs firstAction or
 * secondAction. It then computes offset so the popup sits right-aligned under the anchor.
 */
package app.radio.channel;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterix.radio.databinding.DialogMyChannelMoreBinding;
import com.whxm.freemobilephoneradio.R;

import kotlin.jvm.internal.Intrinsics;
import app.mychannel.callbacks.MyChannelDialogAction;
import kotlin.jvm.functions.Function0;

public final class MyChannelMorePopup extends PopupWindow {
    public final View anchorView;
    public Point offset;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public MyChannelMorePopup(View view, MyChannelDialogAction myChannelDialogAction, MyChannelDialogAction myChannelDialogAction2) {
        super();
        Intrinsics.checkNotNullParameter(view, "anchor");
        this.anchorView = view;
        this.firstAction = myChannelDialogAction;
        this.secondAction = myChannelDialogAction2;
        new Point();
        this.offset = new Point();
        // A non-null background together with outside-touchable and focusable lets a tap outside,
        // or the back key, close the popup.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        // -2 is WRAP_CONTENT, so the popup sizes to its content.
        setWidth(-2);
        setHeight(-2);
        DialogMyChannelMoreBinding binding = (DialogMyChannelMoreBinding) DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.dialog_my_channel_more, null, false, DataBindingUtil.getDefaultComponent());
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Index 0 routes to firstAction and 1 to secondAction; PopupClickListener treats any
        // non-zero index as the second.
        binding.renameChannelButton.setOnClickListener(new PopupClickListener(this, 0));
        binding.deleteChannelButton.setOnClickListener(new PopupClickListener(this, 1));
        setContentView(root);
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        Point point = new Point(iArr[0], iArr[1]);
        int width = view.getWidth();
        int height = view.getHeight();
        // A MeasureSpec of 0 is UNSPECIFIED, so the content reports its natural size. This happens
        // before the popup is shown.
        binding.getRoot().measure(0, 0);
        int measuredWidth = binding.getRoot().getMeasuredWidth();
        binding.getRoot().getMeasuredHeight();
        // Right-align the popup with the anchor, just below it
        this.offset = new Point((point.x - measuredWidth) + width, point.y + height);
    }
}
