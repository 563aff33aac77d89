package app.network.coroutine

import com.google.gson.Gson
import org.koin.core.context.GlobalContext

/**
 * The app's Gson (the Koin single that Retrofit uses), for reading error bodies.
 */
object GsonHolder {
    /**
     * This is resolved on first use, so Koin must already be started by then.
     */
    val gson: Gson by lazy { GlobalContext.get().get<Gson>() }
}
