/*
 * Wraps one target object and a kind code into a no-argument function whose call performs the
 * action that code picks, so one class can back many deferred values. Each branch casts the target
 * to the type it expects, so a mismatched pair of target and kind fails with a ClassCastException
 * when invoked, not when constructed. Several kinds return a PlayerViewModel scoped to the target
 * activity, fragment or dialog. Others run a side effect and return Unit, or hand back the target
 * itself.
 */
package app.lazyinit

import android.graphics.BitmapFactory
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.radio.dialog.ChannelListDialog
import com.ralterix.radio.teenage.TeenageLockScreenActivity
import com.ralterix.radio.teenage.TeenageModeManager
import com.ralterix.radio.ui.BaseFragment
import com.ralterix.radio.ui.main.MyFragment
import com.ralterix.radio.ui.main.SoundLineTestFragment
import com.ralterix.radio.ui.mine.TimedOffActivity
import com.ralterix.radio.ui.mychannel.BottomBarFragment
import com.ralterix.radio.ui.mychannel.ChannelListActivity
import com.ralterix.radio.ui.mychannel.PlayMusicActivity
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.internal.connection.RealConnection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import snow.player.lifecycle.PlayerViewModel
import kotlin.jvm.internal.Intrinsics
import app.teenage.exitLockScreen

internal class DelegateSupplier(private val target: Any?, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                this.target as Intrinsics
                BitmapFactory.Options()
                throw NullPointerException()
            }
            1 -> {
                (this.target as LocalInsertAdActivity).finish()
            }
            // Kind 2 does nothing and yields Unit.
            2 -> {
            }
            3 -> {
                (this.target as ChannelListDialog).let {
                    // A ViewModelProvider owned by the target returns the same PlayerViewModel on
                    // repeated calls while that owner's store lives, so each owner-based kind
                    // below shares one model per owner.
                    ViewModelProvider(it).get(PlayerViewModel::class.java)
                }
            }
            4 -> {
                (this.target as TeenageLockScreenActivity).exitLockScreen()
                Unit
            }
            5 -> {
                val manager = this.target as TeenageModeManager
                // The check runs on the IO dispatcher in a new MainScope, and invoke returns Unit
                // at once without waiting for it to finish.
                MainScope().launch(Dispatchers.IO) {
                    manager.checkTeenageMode()
                }
                Unit
            }
            6 -> {
                // Messages sent to this handler run on the main thread and reach the fragment's
                // handleMessage. The callback returns true, so the Handler's own handleMessage is
                // not called afterwards.
                Handler(
                    Looper.getMainLooper(),
                    Handler.Callback { (this.target as BaseFragment<*>).handleMessage(it); true }
                )
            }
            7 -> {
                (this.target as MyFragment).let {
                    ViewModelProvider(it).get(PlayerViewModel::class.java)
                }
            }
            8 -> {
                (this.target as SoundLineTestFragment).startTest()
                Unit
            }
            9 -> {
                (this.target as TimedOffActivity).let {
                    ViewModelProvider(it).get(PlayerViewModel::class.java)
                }
            }
            10 -> {
                (this.target as BottomBarFragment).let {
                    ViewModelProvider(it).get(PlayerViewModel::class.java)
                }
            }
            11 -> {
                (this.target as ChannelListActivity).let {
                    ViewModelProvider(it).get(PlayerViewModel::class.java)
                }
            }
            12 -> {
                (this.target as PlayMusicActivity).let {
                    ViewModelProvider(it).get(PlayerViewModel::class.java)
                }
            }
            // Each call returns a fresh iterator, so every caller starts again from the first
            // element.
            13 -> {
                (this.target as Iterable<*>).iterator()
            }
            // Kinds 14 and 16 both return the target unchanged.
            14 -> this.target
            15 -> {
                // The !! throws a NullPointerException when the connection has no handshake. Each
                // peer certificate is then cast to X509Certificate, and a certificate of another
                // type throws a ClassCastException.
                val handshake = (this.target as RealConnection).handshake()!!
                handshake.peerCertificates.map { it as X509Certificate }
            }
            16 -> this.target
            17 -> {
                // Closing runs every registered close callback before the scope is dropped from
                // the registry.
                (this.target as Scope).close()
            }
            else -> "| >> parameters " + (this.target as ParametersHolder?) + " "
        }
    }
}
