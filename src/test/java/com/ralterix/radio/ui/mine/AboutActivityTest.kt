/*
 * Checks the about screen's version line and where the channel code comes from. The first test
 * builds the screen with Koin started as the app starts it. It compares the line with the channel
 * code that the AppInfoHolder singleton reports. The second test points the application's
 * sourceDir at a zip built on the spot and reads the channel from the zip's comment.
 */
package com.ralterix.radio.ui.mine

import android.app.Application
import app.channel.AppInfo
import app.splash.AppInfoHolder
import app.utils.system.ConfigStore
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.ralterix.radio.databinding.ActivityAboutBinding
import app.di.KoinStartDeclaration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The plain Application, not App, hosts this test, which starts Koin with
// the declaration that App.onCreate passes to startKoin.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutActivityTest {

    @Before
    fun startKoinAsTheAppDoes() {
        startKoin(KoinStartDeclaration(RuntimeEnvironment.getApplication()))
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun versionLineCarriesTheChannelCode() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val binding = activity.dataBinding as ActivityAboutBinding

        val code = GlobalContext.get().get<AppInfoHolder>().channelCode
        // Expects the fixed prefix, the version v1.0.0, the channel code and V6, separated by
        // spaces.
        assertEquals("当前版本：v1.0.0 $code V6", binding.tvAppVersion.text.toString())
    }

    @Test
    fun theChannelComesFromTheApksZipCommentWhenItsSigningBlockHasNone() {
        val info = RuntimeEnvironment.getApplication().applicationInfo
        val apk = File.createTempFile("app", ".apk")
        // The zip has one empty entry and a comment but no signing block, so the reader has to
        // fall back to the comment.
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("classes.dex")); it.setComment("huawei") }
        val sourceDir = info.sourceDir
        info.sourceDir = apk.path
        // ConfigStore.channel is cleared before and after the read, so neither this read nor later
        // tests see a value set elsewhere.
        ConfigStore.channel = null
        try {
            assertEquals("huawei", AppInfo(RuntimeEnvironment.getApplication()).readChannel())
        } finally {
            // Restores the real sourceDir even when the assertion fails.
            info.sourceDir = sourceDir
            ConfigStore.channel = null
        }
    }
}
