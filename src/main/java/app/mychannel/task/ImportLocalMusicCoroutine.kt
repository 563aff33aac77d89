/*
 * Scans the device for audio, hands each found song to InsertLocalMusicIfAbsentJob on the IO
 * dispatcher, then shows a toast and reloads the view model's local music list.
 */
package app.mychannel.task

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.jallera.InsertLocalMusicIfAbsentJob
import app.privacy.AudioScanner
import com.google.gson.Gson
import com.ralterix.radio.database.entity.Song
import com.ralterix.radio.ui.mychannel.viewmodel.LocalMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import music.entity.LocalMusicEntity
import ui.window.showToast

/**
 * 导入本地音乐
 */
suspend fun importLocalMusic(context: Context, viewModel: LocalMusicViewModel) {
    // The scan is not wrapped in withContext, so it runs on whatever dispatcher the caller uses.
    val result = AudioScanner.loadSongs(context)
    Log.d("zl", "本地铃声:" + Gson().toJson(result))
    // Id 0 is passed for every new row, so the table assigns the key.
    result.forEach { it: Song ->
        val localMusicEntity = LocalMusicEntity(
            0,
            it.song,
            it.singer,
            it.path,
            it.size,
            it.duration
        )
        withContext(Dispatchers.IO) {
            InsertLocalMusicIfAbsentJob(localMusicEntity, null).invoke(this, null)
        }
    }
    (context as FragmentActivity).showToast("导入完成")
    // Reloading only after every insert has returned lets the list include the imported songs.
    viewModel.loadLocalMusic()
}
