// Stand-in for the Alipay SDK's statistics records, oldest first: the Alipay SDK can't be had here.
package store;

import java.util.LinkedHashMap;

public final class RecordStore {
    public final LinkedHashMap<String, String> records = new LinkedHashMap<>();
}
