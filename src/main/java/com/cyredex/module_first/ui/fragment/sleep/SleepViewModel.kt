/*
 * Fetches the sleep-music list in viewModelScope whenever loadMore is called and publishes it on a
 * shared flow that data exposes without emit.
 */
package com.cyredex.module_first.ui.fragment.sleep

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyredex.module_first.entity.Music
import com.cyredex.module_first.net.NetWorkService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Loads the sleep-music catalogue from NetWorkService. */
class SleepViewModel : ViewModel() {
    // Replays the last list, so a collector that starts after loadMore() still gets it.
    private val catalogue = MutableSharedFlow<List<Music>>(replay = 1)
    val data: Flow<List<Music>> = catalogue

    /** A failed request hands on an empty list, so the screen leaves its loading state. */
    fun loadMore() {
        viewModelScope.launch {
            val list = try {
                // A new service is created per call. Each emission is the whole fetched list and
                // replaces the replayed one rather than adding to it.
                NetWorkService.create().music()
            } catch (e: Exception) {
                Log.w("SleepViewModel", "catalogue not loaded", e)
                emptyList()
            }
            catalogue.emit(list)
        }
    }
}
