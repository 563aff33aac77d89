/*
 * Wraps a reward-video tip layout whose root is a FrameLayout holding one TextView; inflate builds
 * it and getRoot exposes the root.
 */
package com.ralterix.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.whxm.freemobilephoneradio.R;

public final class DialogRewardVideoTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView mustTipTv;

  public DialogRewardVideoTipBinding(@NonNull FrameLayout rootView, @NonNull TextView mustTipTv) {
    this.rootView = rootView;
    this.mustTipTv = mustTipTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the caller to add the root to a container; the
    // cast below throws ClassCastException if the layout root is not a FrameLayout.
    View root = inflater.inflate(R.layout.dialog_reward_video_tip, null, false);
    return new DialogRewardVideoTipBinding((FrameLayout) root, root.findViewById(R.id.must_tip_tv));
  }
}
