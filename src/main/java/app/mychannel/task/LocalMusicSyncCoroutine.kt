package app.mychannel.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.jallera.JalleRaDao
import app.jallera.DeleteJalleRaByLocalMusic
import app.jallera.DeleteLocalMusicJob
import app.jallera.LocalMusicRepository
import com.ralterix.radio.ui.mychannel.viewmodel.LocalMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.LocalMusicEntity
import ui.window.showToast

/**
 * Deletes each given local music row and then the links that point at its id, one item after
 * another on the IO dispatcher. After the whole list is done it shows one toast and reloads the
 * local music list.
 */
suspend fun localMusicSyncCoroutine(items: List<LocalMusicEntity>, context: Context, viewModel: LocalMusicViewModel){
    for (s in items) {
        withContext(Dispatchers.IO) { DeleteLocalMusicJob(s, null).invoke(this, null) }
        withContext(Dispatchers.IO) { DeleteJalleRaByLocalMusic(s.localMusicId, null).invoke(this, null) }
    }
    (context as FragmentActivity).showToast("删除成功！")
    viewModel.loadLocalMusic()
}
