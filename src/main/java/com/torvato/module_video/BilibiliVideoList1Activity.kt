package com.torvato.module_video

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.MediaController
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.URLEncoder

/** Plays the tutorial video of the extra "bVid" and lists the service's videos; a tap on one plays it. */
class BilibiliVideoList1Activity : AppCompatActivity() {

    class Video(val bvid: String, val title: String, val cover: String, val duration: Int, val url: String)

    private class Answer(val video: Video?, val list: List<Video>?)

    private lateinit var player: VideoView
    private val adapter = VideoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bilibili_video_play1)
        player = findViewById(R.id.player)
        player.setMediaController(MediaController(this))
        val list = findViewById<RecyclerView>(R.id.video_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> play(adapter.getItem(position)) }

        val bVid = intent.getStringExtra("bVid")
        lifecycleScope.launch {
            val answer = try {
                withContext(Dispatchers.IO) { load(bVid) }
            } catch (e: IOException) {
                null
            }
            val video = answer?.video
            if (video == null) {
                Toast.makeText(this@BilibiliVideoList1Activity, "视频加载失败", Toast.LENGTH_SHORT).show()
                return@launch
            }
            adapter.setList(answer.list)
            play(video)
        }
    }

    private fun play(video: Video) {
        player.setVideoURI(Uri.parse(video.url))
        player.start()
    }

    private fun load(bVid: String?): Answer? {
        val base = System.getProperty("video.base.url", "http://127.0.0.1:18091")
        val request = Request.Builder().url("$base/video?bvid=" + URLEncoder.encode(bVid, "UTF-8")).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            return Gson().fromJson(response.body()!!.string(), Answer::class.java)
        }
    }

    class VideoAdapter : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.adapter_bilibili_video_play1_list_item) {
        override fun convert(holder: BaseViewHolder, item: Video) {
            holder.setText(R.id.video_title, item.title)
                .setText(R.id.video_time, String.format("%02d:%02d", item.duration / 60, item.duration % 60))
            Glide.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.video_pic))
        }
    }
}
