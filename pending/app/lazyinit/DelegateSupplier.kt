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
import kotlinx.coroutines.launch
import org.koin.android.scope.AndroidScopeComponent
import snow.player.lifecycle.PlayerViewModel
import ad.splash.SensorHelper
import app.common.ErrorLogger
import app.teenage.exitLockScreen

/**
 * Each kind selects one lazily run action on target; target must match the type cast for that
 * kind, or a ClassCastException is thrown.
 */
internal class DelegateSupplier(private val target: Any?, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // This kind always ends by throwing NullPointerException.
            0 -> {
                this.target as ErrorLogger
                BitmapFactory.Options()
                throw NullPointerException()
            }
            1 -> {
                (this.target as LocalInsertAdActivity).finish()
            }
            // Returns the system SensorManager for the helper's context.
            2 -> {
                (this.target as SensorHelper).context.getSystemService("sensor") as SensorManager
            }
            3 -> {
                (this.target as ChannelListDialog).let {
                    // These kinds return PlayerViewModel scoped to the given owner, so repeated
                    // calls on the same owner share one instance.
                    ViewModelProvider(it).get(PlayerViewModel::class.java)
                }
            }
            4 -> {
                (this.target as TeenageLockScreenActivity).exitLockScreen()
                Unit
            }
            5 -> {
                val manager = this.target as TeenageModeManager
                // The check runs asynchronously; this branch returns Unit without waiting for it.
                s0.a_2.c().launch(i8.k0_2.b) {
                    manager.checkTeenageMode()
                }
                Unit
            }
            6 -> {
                // Returns a Handler bound to the main looper, so its messages run on the UI
                // thread.
                Handler(
                    Looper.getMainLooper(),
                    com.google.android.exoplayer2.util.a_2(this.target as BaseFragment, 1)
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
            13 -> {
                (this.target as Iterable<*>).iterator()
            }
            14 -> this.target
            15 -> {
                // Throws NullPointerException when no handshake is present; each peer certificate
                // is cast to X509Certificate.
                val handshake = (this.target as y8.l).e!!
                handshake.peerCertificates.map { it as X509Certificate }
            }
            16 -> this.target as p9.a_2?
            17 -> {
                val scope = this.target as ba.a_2
                val id = scope.b_3
                (scope.d.e as w9.b).a("|- (-) Scope - id:'$id'")
                val callbacks = scope.g
                // Every registered close callback runs before the list is cleared, so none is
                // notified twice.
                for (callback in callbacks as ArrayList<n9.b>) {
                    (callback.a as AndroidScopeComponent).onCloseScope()
                }
                callbacks.clear()
                scope.f = null
                scope.i = true
                val registry = scope.d.a as aa.a_2
                val instances = (registry.a.b_3 as o.c).c as Map<*, *>
                val list = ArrayList<Any?>()
                for (value in instances.values) {
                }
                val iterator = list.iterator()
                if (iterator.hasNext()) {
                    b2.c.p(iterator.next())
                    throw NullPointerException()
                }
                // The scope is marked closed before its id is removed from the registry.
                registry.c.remove(id)
                Unit
            }
            else -> "| >> parameters " + (this.target as y9.a_2?) + " "
        }
    }
}
