package app.mychannel.page;

/**
 * Told by the track and local-music adapters when their checked rows change, so the page can show
 * the count and keep its "check all" box in step.
 */
public interface PageUpdateCallback {
    /**
     * count is the number of rows checked now, as the page shows it.
     */
    void updateCount(int count);

    void setCheckedQuietly(boolean checked);
}
