package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.whxm.freemobilephoneradio.R;

/**
 * The app's one plain dialog: no title, a transparent window behind the content view, centred.
 * Callers set the content view, the cancel behaviour and show or dismiss it.
 */
public class DialogHolder extends Dialog {

    public DialogHolder(Context context) {
        // The dialog's look comes from DialogFragmentStyle; this constructor sets nothing else.
        super(context, R.style.DialogFragmentStyle);
    }
}
