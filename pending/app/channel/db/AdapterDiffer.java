/*
 * Holds six untyped fields whose roles depend on which of the three constructors ran. The
 * list-adapter constructor pairs a BaseQuickAdapter with a BrvahListUpdateCallback and picks an
 * executor. The Drawable.Callback constructor sets up image assets and two maps, and takes an
 * AssetManager from a hosting View. The RoomDatabase constructor builds an insert adapter,
 * update/delete adapters and delete statements for tb_channel_music. Callers must cast each field
 * to the type set by the constructor they used.
 */
package app.channel.db;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import assets.ImageAssets;

import display.image.ImageTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback;

import executor.MainThreadExecutor;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import utils.Logger;

public final class AdapterDiffer {
    public final Object adapter;
    public final Object config;
    public final Object callback;
    public final Object extra;
    public Object mainExecutor;
    public final Object executor;

    public AdapterDiffer(BaseQuickAdapter adapter, ImageTask config) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.config = config;
        this.callback = new BrvahListUpdateCallback(adapter);
        this.mainExecutor = new MainThreadExecutor(0);
        // config must be non-null, because its source is read here. A non-null source becomes the
        // executor; otherwise work falls back to the main-thread executor created just above.
        Executor backgroundExecutor = (Executor) config.source;
        if (backgroundExecutor != null) {
            this.executor = backgroundExecutor;
        } else {
            this.executor = (Executor) this.mainExecutor;
        }
        this.extra = new CopyOnWriteArrayList();
    }

    public AdapterDiffer(Drawable.Callback callback) {
        this.adapter = new ImageAssets();
        this.config = new HashMap();
        this.callback = new HashMap();
        // In this constructor extra holds the ".ttf" string instead of a list.
        this.extra = ".ttf";
        this.mainExecutor = null;
        // Assets can only be reached through a View's Context. Any other callback logs a warning
        // and leaves executor null, so there is no AssetManager.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.executor = null;
        } else {
            this.executor = ((View) callback).getContext().getAssets();
        }
    }

    public AdapterDiffer(RoomDatabase database) {
        this.adapter = database;
        // config inserts with kind 1 (tb_channel_music) and receives this as payload. callback
        // deletes and executor updates by channel_music_id. mainExecutor deletes by
        // channel_music_id and extra deletes by channel_local_music_id.
        this.config = new MusicEntityInsertAdapter(this, database, 1);
        this.callback = new JalleRaDeleteUpdateAdapter(database, 0);
        this.executor = new JalleRaDeleteUpdateAdapter(database, 1);
        this.mainExecutor = new JalleRaDeleteStatement(database, 0);
        this.extra = new JalleRaDeleteStatement(database, 1);
    }
}
