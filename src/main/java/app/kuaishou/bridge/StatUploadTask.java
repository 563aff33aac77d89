package app.kuaishou.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import common.RecordPref;
import common.StatUploader;
import store.RecordStore;

/**
 * Uploads a statistics record, then up to 4 stored ones (TaskRunnable kind 13, for
 * DeviceUtils.saveAndStartTask's worker thread).
 */
public final class StatUploadTask implements Runnable {
    private final Context context;
    private final String record;

    public StatUploadTask(Context context, String record) {
        this.context = context;
        this.record = record;
    }

    @Override
    public void run() {
        // A non-empty record is uploaded first, and a failed upload stops the task before any
        // stored records are sent.
        if (!TextUtils.isEmpty(record) && !StatUploader.upload(context, record)) {
            return;
        }
        // Sends at most 4 stored records per run, stopping at the first empty peek or failed
        // upload.
        for (int i = 0; i < 4; i++) {
            // Reset on each pass, so an empty store ends the loop on that pass.
            String value = null;
            // Holds the RecordPref class lock while reading, so code locking on the same class
            // cannot change the store mid-read.
            synchronized (RecordPref.class) {
                Log.d("RecordPref", "stat peek");
                // With a null context nothing is read, value stays null and the task stops.
                if (context != null) {
                    RecordStore store = RecordPref.load(context);
                    // The earliest stored record; it is only read here, not removed.
                    for (Map.Entry<String, String> entry : store.records.entrySet()) {
                        value = entry.getValue();
                        break;
                    }
                }
            }
            // The upload runs outside the class lock, so other code locking on RecordPref is not
            // held up by network time.
            if (TextUtils.isEmpty(value) || !StatUploader.upload(context, value)) {
                return;
            }
        }
    }
}
