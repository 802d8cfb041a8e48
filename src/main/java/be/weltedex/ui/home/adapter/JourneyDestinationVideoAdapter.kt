/*
 * Runs a slider of video pages, one per attachment, where each page either plays an mp4 link
 * inline in an ExoPlayer-based view or shows a thumbnail and hands the attachment to
 * onPlayViewAction. On binding, a page gets its title, its source or thumbnail, the shared event
 * callback and the onBindVideo hook, and its holder is recorded by position. The player listener
 * set up in each holder switches the play button, description panel and controller as playback
 * changes state. Callers use stopPlayingVideo or stopAllPlayingVideo to pause pages, for example
 * when the slide changes.
 */
package be.weltedex.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import be.weltedex.R
import be.weltedex.service.model.response.Attachment
import be.weltedex.utils.extensions.collapse
import be.weltedex.utils.extensions.expand
import be.weltedex.utils.extensions.gone
import be.weltedex.utils.extensions.loadImage
import be.weltedex.utils.extensions.show
import be.weltedex.utils.video.youtube.YoutubeThumbnailResolution
import com.blankj.utilcode.util.TimeUtils
import com.google.android.exoplayer2.Player
import com.potyvideo.library.AndExoPlayerView
import com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack
import com.smarteist.autoimageslider.SliderViewAdapter
import java.util.Locale
import java.util.regex.Pattern

class JourneyDestinationVideoAdapter(
    private val exoPlayerEventCallBack: ExoPlayerEventCallBack,
    private val journeyDestinationBinding: JourneyDestinationVideoAdapter.JourneyDestinationBinding,
    private val onPlayViewAction: (attachment: Attachment) -> Unit
) : SliderViewAdapter<JourneyDestinationVideoAdapter.JourneyVideoHolder>() {

    private var mSlideUrls: MutableList<Attachment> = ArrayList()

    /**
     * Maps slider position to the holder last bound there; entries are only ever added, so a
     * recycled holder can sit under more than one position.
     */
    private var mCurrentVideoHolder = HashMap<Int, JourneyVideoHolder>()

    fun renewItems(urls: MutableList<Attachment>) {
        mSlideUrls = urls
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing for a position outside the current list.
     */
    fun getAttachment(position: Int) = if (position in 0 until count) mSlideUrls[position] else null

    fun stopPlayingVideo(position: Int) {
        mCurrentVideoHolder[position]?.apply {
            pausePlayingVideo()
        }
    }

    fun stopAllPlayingVideo() {
        mCurrentVideoHolder.forEach { (_, u) ->
            u?.apply {
                pausePlayingVideo()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): JourneyVideoHolder = JourneyVideoHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_journey_des_videos, parent, false)
    )

    class JourneyVideoHolder(view: View) : ViewHolder(view) {
        val videoName: TextView = view.findViewById(R.id.journeyDesDetailItem_tv_videoName)
        val videoTime: TextView = view.findViewById(R.id.journeyDesDetailItem_tv_videoTime)
        val rootDescription = view.findViewById<View>(R.id.journeyDesDetailItem_root_description)
        val videoThumbnail: ImageView =
            view.findViewById(R.id.journeyDesDetailItem_videoThumbnail)
        val videoPlayerView: AndExoPlayerView =
            view.findViewById(R.id.journeyDesDetailItem_videoPlayer)
        val videoPlayerItem: ImageView = view.findViewById(R.id.journeyDesDetailItem_img_player)

        fun setEventCallBack(
            exoPlayerEventCallBack: ExoPlayerEventCallBack,
            journeyDestinationBinding: JourneyDestinationBinding
        ) {
            videoPlayerView.setExoPlayerEventCallBack(exoPlayerEventCallBack)
            // Runs on every bind, so the hook sees the same player view again each time the holder
            // is reused.
            journeyDestinationBinding.onBindVideo(videoPlayerView)
        }

        fun pausePlayingVideo() {
            // Does nothing when the view has no player yet.
            videoPlayerView.player?.apply {
                videoPlayerItem.show()
                videoPlayerView.resetPlayerProcess()
                videoPlayerView.setPlayWhenReady(false)
            }
        }

        init {
            // The listener is attached only if a player already exists when the holder is built.
            // Branch order matters: states reached while playWhenReady is true are tested first.
            // For example, READY with playWhenReady false falls to the fourth branch and shows the
            // duration, where 95000 ms formats as 01:35.
            videoPlayerView.player?.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playWhenReady && playbackState == Player.STATE_IDLE) {
                        videoPlayerItem.gone()
                    } else if (playWhenReady && playbackState == Player.STATE_READY) {
                        videoPlayerItem.gone()
                        rootDescription.collapse()
                        videoPlayerView.setShowController(true)
                    } else if (playWhenReady && playbackState == Player.STATE_ENDED) {
                        videoPlayerItem.show()
                        rootDescription.expand()
                        // After playback ends the view is reset and left paused, so the play
                        // button shows again for a replay.
                        videoPlayerView.resetPlayerProcess()
                        videoPlayerView.setPlayWhenReady(false)
                    } else if (playbackState == Player.STATE_READY) {
                        videoTime.show()
                        videoTime.text = TimeUtils.millis2String(
                            videoPlayerView.player.duration, "mm:ss"
                        )
                    } else if (playWhenReady) {
                        videoPlayerItem.gone()
                        rootDescription.collapse()
                        videoPlayerView.setShowController(false)
                    } else {
                        videoPlayerItem.show()
                        rootDescription.expand()
                        videoPlayerView.setShowController(false)
                    }
                }
            })
        }

    }

    override fun onBindViewHolder(holder: JourneyVideoHolder, position: Int) {
        // Guards against a position beyond the list, which would otherwise throw on the lookup.
        if (position in 0 until count) {
            val attachment = mSlideUrls[position]
            holder.videoName.text = attachment.title
            progressVideoLink(
                attachment.fullPath,
                holder.videoPlayerView,
                holder.videoThumbnail
            )
            holder.setEventCallBack(exoPlayerEventCallBack, journeyDestinationBinding)
            holder.videoPlayerItem.setOnClickListener {
                // Pages with no source set, or whose path lacks .mp4, do not play inline; the
                // attachment goes to onPlayViewAction instead. Only mp4 links get a source in
                // progressVideoLink.
                if (holder.videoPlayerView.source.isNullOrEmpty() ||
                    attachment.fullPath?.lowercase(Locale.getDefault())?.contains(".mp4") != true
                ) {
                    onPlayViewAction(attachment)
                } else {
                    if (!holder.videoPlayerView.isPlaying) {
                        holder.videoPlayerView.setPlayWhenReady(true)
                    } else {
                        // A tap during playback resets the player and then starts it again.
                        holder.videoPlayerView.resetPlayerProcess()
                        holder.videoPlayerView.setPlayWhenReady(true)
                    }
                }
            }
            mCurrentVideoHolder[position] = holder
        }
    }

    override fun getCount() = mSlideUrls.size

    private fun progressVideoLink(
        link: String?,
        videoPlayerView: AndExoPlayerView,
        videoThumbnail: ImageView,
    ) {
        // A null link leaves the player and thumbnail exactly as a previous bind left them.
        // Matching is by substring on the lower-cased link, and an mp4 link sets only the player
        // source without touching the thumbnail.
        link?.let {
            if (link.lowercase(Locale.getDefault()).contains(".mp4")) {
                videoPlayerView.setSource(link)
            } else if (link.lowercase(Locale.getDefault())
                    .contains("www.youtube.com/watch")
            ) {
                getYoutubeThumbnail(
                    link,
                    videoThumbnail,
                    YoutubeThumbnailResolution.MEDIUM_QUALITY
                )
                videoThumbnail.visibility = View.VISIBLE
            } else if (link.lowercase(Locale.getDefault())
                    .contains("vimeo.com")
            ) {
                // A vimeo.com link goes through the YouTube id extraction too; it does not match
                // that pattern, so the thumbnail becomes the YouTube logo drawable.
                getYoutubeThumbnail(
                    link,
                    videoThumbnail,
                    YoutubeThumbnailResolution.MEDIUM_QUALITY
                )
                videoThumbnail.visibility = View.VISIBLE
            } else {
                videoThumbnail.loadImage(R.drawable.img_placeholder)
                videoThumbnail.visibility = View.VISIBLE
            }
        }

    }

    private fun getYoutubeThumbnail(
        youtubeUrl: String,
        videoThumbnail: ImageView,
        youtubeThumbnailResolution: YoutubeThumbnailResolution
    ) {
        when (val videoId: String? = getVideoIdFromYoutubeUrl(youtubeUrl)) {
            null -> {
                videoThumbnail.loadImage(R.drawable.ic_img_logo_youtube)
            }
            else -> {
                val urlString = when (youtubeThumbnailResolution) {
                    YoutubeThumbnailResolution.DEFAULT -> "https://img.youtube.com/vi/{youtube-id}/default.jpg".replace(
                        "{youtube-id}", videoId
                    )
                    YoutubeThumbnailResolution.HIGH_QUALITY -> "https://img.youtube.com/vi/{youtube-id}/hqdefault.jpg".replace(
                        "{youtube-id}",
                        videoId
                    )
                    YoutubeThumbnailResolution.MEDIUM_QUALITY -> "https://img.youtube.com/vi/{youtube-id}/mqdefault.jpg".replace(
                        "{youtube-id}",
                        videoId
                    )
                    YoutubeThumbnailResolution.STANDARD_DEFINITION -> "https://img.youtube.com/vi/{youtube-id}/sddefault.jpg".replace(
                        "{youtube-id}",
                        videoId
                    )
                    YoutubeThumbnailResolution.MAXIMUM_RESOLUTION -> "https://img.youtube.com/vi/{youtube-id}/maxresdefault.jpg".replace(
                        "{youtube-id}",
                        videoId
                    )
                }
                videoThumbnail.loadImage(urlString)
            }
        }
    }

    // Extracts the video id from a YouTube link, or null if the link does not match
    private fun getVideoIdFromYoutubeUrl(url: String?): String? = if (url == null) {
        null
    } else {
        var videoId: String? = null
        val regex =
            "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(url)
        // Only the first match in the string is used.
        if (matcher.find()) {
            videoId = matcher.group(1)
        }
        videoId
    }

    /**
     * Gives the adapter's owner access to each page's player view as the page is bound, for
     * example to keep track of or configure it.
     */
    interface JourneyDestinationBinding {
        fun onBindVideo(
            playerView: AndExoPlayerView
        )
    }

}
