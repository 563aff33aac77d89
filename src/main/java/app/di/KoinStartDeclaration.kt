package app.di

import android.app.Application
import app.bootstrap.FilterPresets
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.KoinApplication

/**
 * The app's Koin start declaration, which App.onCreate passes to startKoin: the app context, the
 * properties of the settings file assets/koin.properties, and the modules of app.di and
 * app.bootstrap.
 */
class KoinStartDeclaration(private val app: Application) : (KoinApplication) -> Unit {
    override fun invoke(koin: KoinApplication) {
        // Set first, so that definitions calling androidContext() can resolve it.
        koin.androidContext(app)
        // Read from the assets; a missing key only shows when a module's getProperty runs.
        koin.androidFileProperties("koin.properties")
        // Presets A to F are defined in PresetDefinitions.
        koin.modules(
            DefaultTransitions.networkModule,
            DefaultTransitions.serviceModule,
            DefaultTransitions.apiModule,
            DefaultTransitions.modeConfigModule,
            FilterPresets.presetA,
            FilterPresets.presetB,
            FilterPresets.presetC,
            FilterPresets.presetD,
            FilterPresets.presetE,
            FilterPresets.presetF
        )
    }
}
