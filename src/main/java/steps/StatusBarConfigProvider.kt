package steps

import org.koin.core.Koin

/**
 * The screen whose start-up steps run: it gives the Koin container the steps' dialogs read their
 * settings from.
 */
interface StatusBarConfigProvider {
    /**
     * The steps' dialogs look up their settings in this Koin container.
     */
    val statusBarConfig: Koin
}
