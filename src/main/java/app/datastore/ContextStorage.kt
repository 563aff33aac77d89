package app.datastore

import android.content.Context

/**
 * The app context's storage as a service that Koin hands out (registered in app.di's serviceModule).
 */
interface ContextStorage {
    val context: Context
}

/**
 * Keeps whatever context it is built with for as long as it lives.
 */
class ContextStorageImpl(override val context: Context) : ContextStorage
