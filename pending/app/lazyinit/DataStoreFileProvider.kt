/*
 * Returns a data-store value for the given context on each call, chosen by the kind fixed at
 * construction: kinds 0 and 1 both give the preferences file, and any other kind gives the data
 * store.
 */
package app.lazyinit

import android.content.Context
import app.datastore.AppDataStore
import app.storage.DataStoreFiles

internal class DataStoreFileProvider(private val context: Context, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                DataStoreFiles.preferencesFile(this.context)
            }
            1 -> {
                DataStoreFiles.preferencesFile(this.context)
            }
            else -> {
                with(AppDataStore) { context.dataStore }
            }
        }
    }
}
