/*
 * Acts on a clicked item according to mode. Mode 0 shows a permission tips dialog, requests
 * storage access through PermissionX and hands a save-image action to PermissionCallback. Modes 1
 * and 2 colour a text span and make it open a policy page in SimpleBrowserActivity. Any other mode
 * builds the whole privacy notice from spans, creating new handlers with modes 1 and 2 for its two
 * links, so one class drives both the text and its links.
 */
package app.privacy

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionCallback
import app.privacy.Dialogs.showPermissionTipsDialog
import app.ui.receiver.ReceiverAction
import app.ui.receiver.SpanBuilder
import app.ui.receiver.append
import com.permissionx.guolindev.PermissionX
import com.ralterix.radio.ui.SimpleBrowserActivity
import com.whxm.freemobilephoneradio.R
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * MODE_0 = 保存图片权限处理
 * MODE_1 = 隐私政策 span 点击
 * MODE_2 = 服务协议 span 点击
 * 其他 = 拼接隐私提示文字
 */
internal class PermissionAndPrivacyHandler(
    private val activity: FragmentActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                // The save action is only built here. It is passed to PermissionCallback below,
                // and nothing in this method calls it directly.
                val showSaveToast = {
                    val bitmap = BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.img_dialog_contact_qrcode
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android 10 and later the image goes through MediaStore under
                        // Pictures, so no file path is needed. The name is image_ plus the current
                        // time in milliseconds plus .jpg.
                        val contentValues = ContentValues().apply {
                            put(
                                MediaStore.MediaColumns.DISPLAY_NAME,
                                "image_" + System.currentTimeMillis() + ".jpg"
                            )
                            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                            put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                Environment.DIRECTORY_PICTURES
                            )
                            // IS_PENDING set to 1 keeps the new entry hidden from other apps until
                            // the bytes are written and the flag is cleared below.
                            put(MediaStore.MediaColumns.IS_PENDING, 1)
                        }
                        val resolver = activity.contentResolver
                        val uri = resolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                        // If insert returns null, nothing is written and no toast appears.
                        if (uri != null) {
                            try {
                                val outputStream = resolver.openOutputStream(uri)
                                outputStream?.use { out ->
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                }
                                // Clearing first means the update changes only IS_PENDING to 0,
                                // which publishes the finished image, instead of resending the
                                // name, type and path.
                                contentValues.clear()
                                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                                resolver.update(uri, contentValues, null, null)
                                Toast.makeText(activity, "图片已保存", Toast.LENGTH_SHORT).show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        // Before Android 10 the JPEG is written to the app's own external pictures
                        // directory, again named with the current time in milliseconds.
                        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        val file = File(dir, "Image_" + System.currentTimeMillis() + ".jpg")
                        try {
                            FileOutputStream(file).use { out ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                // The scan broadcast carries a FileProvider content URI with
                                // authority packageName + ".fileprovider". That provider must be
                                // declared with a path covering this directory, or getUriForFile
                                // throws and the failure toast shows.
                                val mediaScanIntent =
                                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                mediaScanIntent.setData(
                                    FileProvider.getUriForFile(
                                        activity,
                                        activity.packageName + ".fileprovider",
                                        file
                                    )
                                )
                                activity.sendBroadcast(mediaScanIntent)
                                Toast.makeText(activity, "图片已保存", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // Android 13 and later request READ_MEDIA_IMAGES instead of the older read/write
                // storage pair. The two branches otherwise match, apart from the 0 or 1 passed to
                // PermissionCallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The tips dialog is shown before the request and wrapped in a Ref, so
                    // PermissionCallback receives the same dialog instance.
                    val dialog = Ref.ObjectRef<Dialog?>()
                    val tipsDialog = showPermissionTipsDialog(activity, "存储权限", "为您提供客服功能服务")
                    dialog.element = tipsDialog
                    tipsDialog.show()
                    PermissionX.init(activity)
                        .permissions(
                            listOf(
                                *arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                            )
                        )
                        .onExplainRequestReason { _, _ -> }
                        .request(PermissionCallback(activity, dialog, showSaveToast, 0))
                } else {
                    val dialog = Ref.ObjectRef<Dialog?>()
                    val tipsDialog = showPermissionTipsDialog(activity, "存储权限", "为您提供客服功能服务")
                    dialog.element = tipsDialog
                    tipsDialog.show()
                    PermissionX.init(activity)
                        .permissions(
                            listOf(
                                *arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            )
                        )
                        .onExplainRequestReason { _, _ -> }
                        .request(PermissionCallback(activity, dialog, showSaveToast, 1))
                }
            }

            // This branch and the else branch both go to applySpans, which branches on mode again.
            // A non-SpanBuilder argument throws ClassCastException at this cast.
            1 -> applySpans(any as SpanBuilder)
            else -> applySpans(any as SpanBuilder)
        }
    }

    /**
     * Configures the builder it is given. Modes 1 and 2 colour it and attach a click that opens a
     * policy page; any other mode appends the full notice as separate spans.
     */
    private fun applySpans(builder: SpanBuilder) {
        when (mode) {
            1 -> {
                // colorPrimary marks the span as a link. The click opens the URL from
                // PrivacyDialogHelper with a fixed page title.
                builder.color = activity.getColor(R.color.colorPrimary)
                builder.clickListener = {
                    SimpleBrowserActivity.start(
                        activity,
                        PrivacyDialogHelper.policyUrl,
                        "隐私政策"
                    )
                }
                return
            }

            2 -> {
                builder.color = activity.getColor(R.color.colorPrimary)
                builder.clickListener = {
                    SimpleBrowserActivity.start(
                        activity,
                        PrivacyDialogHelper.serviceUrl,
                        "服务协议"
                    )
                }
                return
            }

            else -> {
                // Plain parts get ReceiverAction, while the two bracketed titles get new handlers
                // in modes 1 and 2, which turn them into the privacy and service links. The order
                // of the appends sets the reading order.
                builder.append("我们将通过", ReceiverAction)
                builder.append("《隐私政策》", PermissionAndPrivacyHandler(activity, 1))
                builder.append("和", ReceiverAction)
                builder.append("《服务协议》", PermissionAndPrivacyHandler(activity, 2))
                builder.append(
                    "帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。你可以点击详细查看阅读并了解，点击“同意”即表示您接受并同意相关协议！", ReceiverAction
                )
                return
            }
        }
    }
}
