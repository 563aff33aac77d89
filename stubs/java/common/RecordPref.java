// Stand-in for the Alipay SDK's store of statistics records waiting for upload: the Alipay SDK
// can't be had here, and nothing here records any, so the store is empty.
package common;

import android.content.Context;

import store.RecordStore;

public final class RecordPref {
    private RecordPref() {
    }

    public static RecordStore load(Context context) {
        return new RecordStore();
    }
}
