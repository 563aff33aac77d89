/*
 * Koin module declarations whose getters return builder blocks: one binds ContextService and
 * ContextStorage as singletons, one binds ModeConfig and includes three other declarations, and
 * one binds Api.
 */
package app.di

import com.ralterix.android.repository.network.api.service.Api
import org.koin.dsl.ModuleDeclaration
import app.datastore.ContextService
import app.datastore.ContextStorage
import app.teenage.data.ModeConfig

val serviceModule: ModuleDeclaration
    get() {
        return {
            // Bound under the interface type, so callers must request ContextService rather than
            // the Impl.
            single<ContextService>(definition = contextServiceDefinition)
            single<ContextStorage>(definition = contextStorageDefinition)
        }
    }
val modeConfigModule: ModuleDeclaration
    get() = {
        this.single<ModeConfig>(definition = modeConfigDefinition)
        this.includes(
            DefaultTransitions.serviceModule,
            DefaultTransitions.networkModule,
            DefaultTransitions.apiModule,
        )
    }
val apiModule: ModuleDeclaration
    get() = {
        this.single<Api>(definition = apiDefinition)
    }
