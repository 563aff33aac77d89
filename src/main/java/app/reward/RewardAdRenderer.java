/*
 * Shows a VideoAdData reward by launching LocalRewardActivity with the video's URLs and playback
 * settings. Before launching, it checks connectivity and stores the render callback in
 * RewardCallbackHolder, the static slot through which the activity can report back.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import ads.AdHelper;
import adsdk.AdRenderer;
import adsdk.AdWrapper;
import adsdk.RenderCallback;

import app.util.NetworkStateCallback;

import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.ralterix.android.ad.repository.model.VideoBean;

public final class RewardAdRenderer implements AdRenderer {

    @NonNull
    public final Activity activity;

    public RewardAdRenderer(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void render(@NonNull AdWrapper data, @NonNull RenderCallback renderCallback) {
        // The cast throws ClassCastException if given any other wrapper type.
        VideoAdData videoAdData = (VideoAdData) data;
        // Without a connection, it shows a toast, reports error code -99 and starts nothing.
        if (!NetworkStateCallback.isConnected()) {
            AdHelper.showToast(activity, "当前网络状态不佳");
            renderCallback.onError(-99);
            return;
        }
        // Set before startActivity so the callback is in place when the activity starts; a later
        // render overwrites it.
        RewardCallbackHolder.renderCallback = renderCallback;
        VideoBean videoBean = videoAdData.videoBean;
        Intent intent = new Intent(activity, LocalRewardActivity.class);
        // The video loops and plays with sound, and countdown_time is passed as 10.
        intent.putExtra("loop_player", true);
        intent.putExtra("is_mute", false);
        intent.putExtra("countdown_time", 10);
        // The URL and jump fields are copied from the VideoBean unchanged.
        intent.putExtra("videoUrl", videoBean.getVideoUrl());
        intent.putExtra("jumpType", videoBean.getJumpType());
        intent.putExtra("jumpUrl", videoBean.getJumpUrl());
        intent.putExtra("imageUrl", videoBean.getImgUrl());
        activity.startActivity(intent);
    }
}
