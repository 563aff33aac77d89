package app.datastore

import android.content.Context

/**
 * The app context as a service that Koin hands out (registered in app.di's serviceModule).
 */
interface ContextService {
    val context: Context
}

/**
 * Keeps whatever context it is built with for as long as it lives.
 */
class ContextServiceImpl(override val context: Context) : ContextService
