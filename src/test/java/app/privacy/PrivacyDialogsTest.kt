/*
 * Drives the app's dialogs on a real AppCompatActivity the way a user would. It covers the consent
 * dialog in its plain and strict forms and its policy link, the create-channel dialog, the contact
 * dialog's image save, and the settings page offered after a refused permission. Koin is started
 * before each test and stopped after it, so every test gets fresh properties. MMKV and
 * AdLocalCache are set up because consent is stored there. idle advances the main looper's clock
 * so that delayed reactions run before the assertions.
 */
package app.privacy

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DialogCallback
import app.permission.PermissionCallback
import app.splash.AppInfoHolder
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.radio.ui.SimpleBrowserActivity
import com.tencent.mmkv.MMKV
import com.whxm.freemobilephoneradio.R
import java.time.Duration
import kotlin.jvm.internal.Ref
import com.ralterix.radio.grantDeclared
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The consent, create, contact and reject dialogs, driven as a user drives them. A plain
 * Application hosts them (App's start-up is not what is tested here); Koin gets the policy URLs
 * and a channel-"003" app info, as App's Koin set-up gives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyDialogsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Koin's context is global and startKoin fails if it is already running, so tearDown must
        // stop it after every test.
        startKoin {
            properties(
                mapOf(
                    "serviceUrl" to "https://example.com/service?c=", "memberUrl" to "https://example.com/member?c=",
                    "policyUrl" to "https://example.com/policy?c=", "personUrl" to "https://example.com/person?c=",
                    "thirdUrl" to "https://example.com/third?c="
                )
            )
            // Channel "003" is the one that may get the strict dialog.
            modules(module { single<AppInfoHolder> { AppInfoHolder { "003" } } })
        }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // MMKV is initialized before AdLocalCache.init, because the ad core keeps its caches in
        // MMKV.
        MMKV.initialize(activity, activity.filesDir.absolutePath + "/mmkv", null)
        AdLocalCache.init()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        // One second of looper time lets delayed reactions to the click run.
        idle(1000)
    }

    @Test
    fun consentDialogShowsAndPicksUpTheBusinessId() {
        // With an empty business id only the greeting shows. A business id set later appears
        // within 300 ms, so the dialog picks up the change after it is already open.
        AdConfigCache.businessId = ""
        PrivacyDialogHelper.show(activity, false, {}, {})
        val dialog = latest()
        assertTrue(dialog.isShowing)
        val business = dialog.findViewById<TextView>(R.id.must_business_tv)
        assertEquals("欢迎使用手机收音机", business.text.toString())
        AdConfigCache.businessId = "某某科技"
        idle(300)
        assertEquals("欢迎使用手机收音机（某某科技）", business.text.toString())
    }

    @Test
    fun agreeTicksStoresConsentAndContinues() {
        var continued = false
        PrivacyDialogHelper.show(activity, false, DialogCallback({ continued = true }, 0), {})
        val dialog = latest()
        // The tick shows at once, but the dialog closes and continues only after a delay. That is
        // why continued is still false here and true after 500 ms.
        dialog.findViewById<View>(R.id.must_agree_any).performClick()
        assertTrue(dialog.findViewById<View>(R.id.must_check_iv).isSelected)
        assertFalse(continued)
        idle(500)
        assertFalse(dialog.isShowing)
        assertTrue(continued)
        // Agreeing also stores the consent in AdLocalCache.
        assertTrue(AdLocalCache.isPrivacyAgree())
    }

    @Test
    fun disagreeClosesAndRunsOnDisagree() {
        var agreed = false
        var disagreed = false
        PrivacyDialogHelper.show(activity, false, { agreed = true }, { disagreed = true })
        val dialog = latest()
        click(dialog, R.id.must_disagree_tv)
        assertFalse(dialog.isShowing)
        assertTrue(disagreed)
        assertFalse(agreed)
    }

    @Test
    fun strictDialogRefusesAgreeUntilTheBoxIsTicked() {
        var agreed = false
        PrivacyDialogHelper.show(activity, true, { agreed = true }, {})
        val dialog = latest()
        // In strict mode, agreeing without the check box ticked keeps the dialog open and shows a
        // toast instead of agreeing.
        click(dialog, R.id.must_agree_any)
        assertTrue(dialog.isShowing)
        assertFalse(agreed)
        assertEquals("请阅读并同意《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast())
        // Once the box is ticked, the second tap on agree closes the dialog and runs the agree
        // callback.
        dialog.findViewById<CheckBox>(R.id.must_agree_check).performClick()
        click(dialog, R.id.must_agree_any)
        assertFalse(dialog.isShowing)
        assertTrue(agreed)
    }

    @Test
    fun agreementLinkOpensTheBrowserScreen() {
        PrivacyDialogHelper.show(activity, false, {}, {})
        val links = latest().findViewById<TextView>(R.id.must_agreement_tv)
        val text = links.text as Spanned
        // The spans are sorted by where they start, so index 1 is the second link in the text. Its
        // URL is the policyUrl property with channel "003" appended.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        spans[1].onClick(links)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleBrowserActivity::class.java.name, intent.component!!.className)
        assertEquals("https://example.com/policy?c=003", intent.getStringExtra("url"))
    }

    @Test
    fun createDialogRejectsAnEmptyNameAndHandsOnAName() {
        var created: String? = null
        Dialogs.showCreateChannelDialog(activity, "新建频道") { name: String -> created = name }
        val dialog = latest()
        // An empty name is refused with a toast and the dialog stays open. Once a name is typed,
        // confirming hands it on and closes the dialog.
        click(dialog, R.id.btn_confirm)
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertNull(created)
        dialog.findViewById<EditText>(R.id.et).setText("晨间新闻")
        click(dialog, R.id.btn_confirm)
        assertEquals("晨间新闻", created)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun contactDialogSavesTheQrCodeOnceThePermissionIsGranted() {
        // With the image permission granted, tapping save inserts a JPEG into the shared image
        // collection and shows a toast.
        activity.application.grantDeclared(Manifest.permission.READ_MEDIA_IMAGES)
        Dialogs.showContactDialog(activity)
        click(latest(), R.id.must_save_any)
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast())
        // The last insert recorded by the shadow content resolver is the saved image.
        val insert = shadowOf(activity.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }

    @Test
    fun refusedPermissionOffersTheSettingsPage() {
        // The tips dialog is held in a Ref so that PermissionCallback can dismiss it.
        val tips = Ref.ObjectRef<Dialog?>()
        tips.element = Dialogs.showPermissionTipsDialog(activity, "存储权限", "为您提供客服功能服务").also { it.show() }
        var saved = false
        // When the permission is reported as denied, the tips dialog closes, the save is skipped,
        // and a reject dialog opens whose confirm button leads to the app's details page in
        // settings.
        PermissionCallback(activity, tips, { saved = true }, 0)
            .onResult(false, emptyList(), listOf(Manifest.permission.READ_MEDIA_IMAGES))
        assertFalse(tips.element!!.isShowing)
        assertFalse(saved)
        val reject = latest()
        click(reject, R.id.btn_confirm)
        assertFalse(reject.isShowing)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
