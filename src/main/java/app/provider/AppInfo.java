package app.provider;

import android.content.Context;

/**
 * The app as the ad SDK and the about page know it: its context and the client and project names
 * from the settings file (Koin properties appClient and projectId).
 */
public final class AppInfo {
    public final Context context;
    public final String appClient;
    public final String projectId;

    /**
     * The fields are final and set once; the context is held for the object's whole life.
     */
    public AppInfo(Context context, String appClient, String projectId) {
        this.context = context;
        this.appClient = appClient;
        this.projectId = projectId;
    }
}
