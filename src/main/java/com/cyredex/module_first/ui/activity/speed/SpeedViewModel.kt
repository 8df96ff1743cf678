/*
 * Runs a tempo change on a background coroutine and reports progress through processState. It
 * posts 0 when work starts, 1 once a result in state 0 has been moved to the audio folder, and 2
 * half a second after a result in state 2; any other state posts nothing more.
 */
package com.cyredex.module_first.ui.activity.speed

import android.os.Build
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvato.lib_base.BaseApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpeedViewModel : ViewModel() {
    val processState = MutableLiveData<Int>()
    fun speedAudio(
        path: String,
        speed: Float,
        name: String
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread, where LiveData's setValue may
            // not be called.
            processState.postValue(0)
            // From Android 10 the output goes to the app cache dir; older versions write straight
            // into the public Music directory.
            val outPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BaseApplication.getApplication().cacheDir.absolutePath + File.separator + name
            } else {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + File.separator + name
            }
            val speedResult = AudioProcessor.speed(path, speed, outPath)
            when (speedResult.state) {
                //执行成功
                0 -> {
                    //将文件移到音频目录
                    MoveFileToAudio(
                        BaseApplication.getApplication(),
                        speedResult.message
                    )
                    processState.postValue(1)
                }
                //状态 2：延迟后通知界面处理结束
                2 -> {
                    delay(500)
                    processState.postValue(2)
                }
            }
        }
    }
}
