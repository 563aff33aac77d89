package com.ralterix.radio

import android.os.Looper
import app.database.DatabaseHolder
import app.privacy.MmkvStore
import com.ralterix.android.repository.network.api.service.Api
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Robolectric makes the manifest's Application, App, and runs its onCreate before the test.
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        // The handler that stands before App's, as Android's own does on a device.
        val crashes = ArrayList<Throwable>()
        /**
         * Read when the class loads, before the test swaps it, so AfterClass can put it back.
         */
        val systemHandler = Thread.getDefaultUncaughtExceptionHandler()

        // Tests before this one share an in-memory database through the holder; App builds its own
        // only into an empty holder.
        @JvmStatic
        @BeforeClass
        fun emptyTheHolder() {
            DatabaseHolder.database = null
            // Set before App is created, so this list stands where App's handler passes crashes
            // on.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        }

        @JvmStatic
        @AfterClass
        fun restoreTheHandler() = Thread.setDefaultUncaughtExceptionHandler(systemHandler)
    }

    @After
    fun stopApp() {
        stopKoin()
        // Closing and clearing the holder lets the next test or App build a fresh database.
        DatabaseHolder.database?.close()
        DatabaseHolder.database = null
    }

    @Test
    fun onCreateSetsUpTheStoreTheDatabaseAndKoin() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The ad SDK's start-up tasks and the teenage mode's time sync run on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // A round trip through the store shows that onCreate initialised MmkvStore.
        MmkvStore.putValue(1200L, "KEY_APP_USE_TIME")
        assertEquals(1200L, MmkvStore.getValue(0L, "KEY_APP_USE_TIME"))

        val database = DatabaseHolder.database!!
        assertEquals("db_radio", database.openHelper.databaseName)
        assertTrue(database.openHelper.writableDatabase.isOpen)

        assertNotNull(GlobalContext.get().get<Api>())
    }

    @Test
    fun aCrashOnAnyThreadIsHandedOnToTheHandlerBeforeApps() {
        val crash = IllegalStateException("boom")
        // join() waits until the handler has run before the list is checked.
        Thread { throw crash }.apply { start(); join() }
        assertEquals(listOf<Throwable>(crash), crashes)
    }
}
