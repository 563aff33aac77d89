// Stand-in for the maker's extra-info library (not served by any registry): its server can't be had here, so the rows come from the address in the Koin property "extraInfoUrl" when one is set (a JSON array of {"title", "link"}); with none, or when it can't be read, the about screen shows no extra rows.
package com.ralterix.android.extrainfo

import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.koin.core.context.GlobalContext

class ExtraInfoTask(
    private val presenter: ExtraInfoPresenter,
    private val onClick: (ExtraInfoLayout.ExtraInfo) -> Unit,
    private val projectId: String,
    private val appClient: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val base = GlobalContext.getOrNull()?.getProperty<String>("extraInfoUrl")
        if (base.isNullOrEmpty()) return
        val query = "projectId=" + URLEncoder.encode(projectId, "UTF-8") +
            "&appClient=" + URLEncoder.encode(appClient, "UTF-8")
        val items = try {
            withContext(Dispatchers.IO) {
                val rows = JSONArray(URL("$base?$query").readText())
                List(rows.length()) {
                    val row = rows.getJSONObject(it)
                    ExtraInfoLayout.ExtraInfo(row.getString("title"), row.optString("link").ifEmpty { null })
                }
            }
        } catch (e: IOException) {
            return
        } catch (e: JSONException) {
            return
        }
        presenter.show(items, onClick)
    }
}
