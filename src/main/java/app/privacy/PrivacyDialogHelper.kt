/*
 * Builds and shows a privacy consent dialog that cannot be cancelled. On first access the object
 * builds agreement URLs by appending the channel code to Koin properties. show picks one of two
 * layouts and fills in the welcome line through setBusinessText. It makes the agreement titles
 * clickable through setAgreementLinks, then wires agree and disagree listeners that receive the
 * dialog holder and the caller's callbacks.
 */
package app.privacy

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.DialogHolder
import app.radio.channel.ViewActionHandler
import app.splash.AppInfoHolder
import app.teenage.ui.DialogDismissClickListener
import app.common.BindingClickListener
import app.util.FileUtils
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.radio.databinding.DialogPrivacyBinding
import com.ralterix.radio.databinding.DialogPrivacyStrictBinding
import com.whxm.freemobilephoneradio.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

object PrivacyDialogHelper : KoinComponent {
    /**
     * Reads the current value on every call, so each URL below takes the channel code present when
     * the object is first initialised.
     */
    fun getAppInfo(): AppInfoHolder = AppInfoStore.appInfo.value

    /**
     * Properties and the init block run in declaration order on first access, and the cast throws
     * if Koin has no such property.
     */
    val serviceUrl = (getKoin().getProperty<String>("serviceUrl") as String) + getAppInfo().channelCode

    val policyUrl = (getKoin().getProperty<String>("policyUrl") as String) + getAppInfo().channelCode

    init {
        // memberUrl 只读取，不保存
        getKoin().getProperty<String>("memberUrl") as String
        getAppInfo().channelCode
    }

    val personUrl = (getKoin().getProperty<String>("personUrl") as String) + getAppInfo().channelCode

    val thirdUrl = (getKoin().getProperty<String>("thirdUrl") as String) + getAppInfo().channelCode

    /**
     * 优先使用广告配置 businessId，如果没有则异步获取，获取前默认展示应用名称。
     */
    private fun setBusinessText(activity: FragmentActivity, view: TextView) {
        // The default text holds only the app name. Once a businessId exists, packageNameFormat
        // places it in full-width parentheses after the app name.
        val textFormat = "欢迎使用%s"
        val packageNameFormat = "欢迎使用" + activity.getString(R.string.app_name) + "（%s）"
        val defaultText = textFormat.format(activity.getString(R.string.app_name))
        // 先显示默认文本，避免首次显示等待
        view.text = defaultText
        // 先同步读取本地缓存
        val bid0 = AdConfigCache.businessId

        if (bid0.isNotEmpty()) {
            // 有缓存时，立即展示个性化文案
            view.text = String.format(packageNameFormat, bid0)
        } else {
            // 无缓存，异步轮询（最多 1 秒，每 100ms 检查一次）
            activity.lifecycleScope.launch {
                var resultId = bid0
                var attempts = 0
                // Polls at most 10 times at 100 ms, about one second, and stops early once the
                // cache is filled. The coroutine runs in the activity's lifecycleScope, so it is
                // cancelled if the activity is destroyed.
                while (attempts < 10 && resultId.isEmpty()) {
                    delay(100)
                    resultId = AdConfigCache.businessId
                    attempts++
                }
                if (resultId.isNotEmpty()) {
                    // UI 更新需要在主线程（launch 默认就在主线程执行 UI 操作，所以这里直接设置没问题）
                    view.text = String.format(packageNameFormat, resultId)
                }
                // 如果超时仍无缓存，保持默认文本，不影响后续流程
            }
        }
    }

    /** 为“服务协议”“隐私协议”添加可点击链接 */
    private fun setAgreementLinks(view: TextView, color: Int,tmpc: String) {
        val serviceS = "《服务协议》"
        val secretS = "《隐私协议》"
        // Both titles must occur in tmpc. For "《服务协议》及《隐私协议》", the service span covers 0..6 and
        // the privacy span covers 7..13. Each title is 6 characters long.
        val serviceIdx = tmpc.indexOf(serviceS)
        val privacyStartIdx = tmpc.indexOf(secretS)
        val sb = SpannableStringBuilder(tmpc)
        sb.setSpan(
            AgreementSpan(view, serviceS, color, 0),
            serviceIdx, serviceIdx + serviceS.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            AgreementSpan(view, secretS, color, 1),
            privacyStartIdx, privacyStartIdx + secretS.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the spans would not receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = sb
    }

    @JvmStatic
    fun show(
        activity: FragmentActivity,
        isStrict: Boolean,
        onAgree: () -> Unit,
        onDisAgree: () -> Unit
    ) {
        val dialogHolder = DialogHolder(activity)
        val color = activity.getColor(R.color.colorPrimary)
        // The strict layout is used only when isStrict is set and the channel code equals "003".
        // Every other case gets the standard layout.
        if(isStrict && getAppInfo().channelCode == "003"){
            val binding = DialogPrivacyStrictBinding.inflate(LayoutInflater.from(activity), null, false)
            dialogHolder.setContentView(binding.root)
            setBusinessText(activity,binding.mustBusinessTv)
            binding.mustContentTv.text = "请您在使用我们的服务前仔细阅读“用户服务协议”与“隐私政策”"
            binding.mustContentTv.movementMethod = LinkMovementMethod.getInstance()
            // A highlight colour of 0 keeps tapped links from showing a coloured background.
            binding.mustContentTv.highlightColor = 0
            setAgreementLinks(binding.mustPrivacyTv, color,"《服务协议》及《隐私协议》")
            FileUtils.setOnClick(binding.mustAgreeAny, ConfirmClickListener(binding,activity,dialogHolder,onAgree,1))
            FileUtils.setOnClick(binding.mustDisagreeAny, DialogDismissClickListener(dialogHolder,onDisAgree,8))
        }else{
            var binding = DialogPrivacyBinding.inflate(LayoutInflater.from(activity), null, false)
            dialogHolder.setContentView(binding.root)
            setBusinessText(activity,binding.mustBusinessTv)
            binding.mustContentTv.text = "请您在使用我们的服务前仔细阅读“用户服务协议”与“隐私政策”"
            binding.mustContentTv.movementMethod = LinkMovementMethod.getInstance()
            binding.mustContentTv.highlightColor = 0
            // This layout's agreement view is looked up by id on the root, not through a binding
            // field.
            setAgreementLinks(binding.root.findViewById(R.id.must_agreement_tv), color,"查看完整版《服务协议》及《隐私协议》")
            FileUtils.setOnClick(
                binding.mustAgreeAny,
                ViewActionHandler(
                    2,
                    binding,dialogHolder,onAgree
                )
            )
            // Only the standard layout wires the check icon, and its listener receives the whole
            // binding.
            FileUtils.setOnClick(binding.mustCheckIv, BindingClickListener(binding,11))
            FileUtils.setOnClick(binding.mustDisagreeTv, DialogDismissClickListener(dialogHolder,onDisAgree,9))
        }
        // With both outside taps and back disabled, the dialog closes only through the agree or
        // disagree listeners.
        dialogHolder.setCanceledOnTouchOutside(false)
        dialogHolder.setCancelable(false)
        // If the activity is already finishing, the dialog is never shown, so neither callback
        // runs.
        if (!activity.isFinishing) {
            dialogHolder.show()
        }
    }

}
