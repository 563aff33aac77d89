/*
 * Single click listener shared by both popup buttons. The which field picks the action. After the
 * action runs, the popup is dismissed if it is still showing.
 */
package app.radio.channel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PopupClickListener implements View.OnClickListener {
    public final int which;
    public final MyChannelMorePopup popup;

    public PopupClickListener(MyChannelMorePopup myChannelMorePopup, int i) {
        this.which = i;
        this.popup = myChannelMorePopup;
    }

    @Override
    public final void onClick(View view) {
        MyChannelMorePopup myChannelMorePopup = this.popup;
        switch (this.which) {
            // 0 runs firstAction; every other value falls to default and runs secondAction.
            case 0:
                Intrinsics.checkNotNullParameter(myChannelMorePopup, "this$0");
                myChannelMorePopup.firstAction.invoke();
                // The action may already have closed the popup, so dismiss is only called while it
                // is still showing.
                if (myChannelMorePopup.isShowing()) {
                    myChannelMorePopup.dismiss();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(myChannelMorePopup, "this$0");
                myChannelMorePopup.secondAction.invoke();
                if (myChannelMorePopup.isShowing()) {
                    myChannelMorePopup.dismiss();
                }
                return;
        }
    }
}
