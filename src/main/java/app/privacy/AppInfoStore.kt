package app.privacy

import app.splash.AppInfoHolder
import org.koin.core.context.GlobalContext

/**
 * The app's channel info (an app.channel.AppInfo), taken from Koin on first use.
 */
object AppInfoStore {
    val appInfo: Lazy<AppInfoHolder> = lazy { GlobalContext.get().get<AppInfoHolder>() }
}
