/*
 * Plays one local video file on a TextureView and scales it with a transform matrix so it fits the
 * view without distortion. It keeps a play/pause icon, a remaining-time text, a background audio
 * player and the host activity's voice player and timer in step with the video. loadVideo resets
 * the shared MediaPlayer and prepares it asynchronously; the prepare listener shows the first
 * frame muted and then either starts playback or leaves that to the ready countdown.
 * startPlayback, pausePlayback and resumePlayback each move the video, icon, countdown and
 * background audio together, while the completion listener replays until the repeat count is used
 * up. releasePlayback must come last.
 */
package com.solnevik.ralrolio.page.exercise.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solnevik.core.utils.ext.setSafeClickListener
import com.solnevik.ralrolio.R
import com.solnevik.ralrolio.page.exercise.ExerciseMainToolMenuListener
import com.solnevik.ralrolio.page.exercise.util.ExerciseAudioPlayerManager
import tasks.ExerciseTimerTask
import java.util.Timer

class LocalVideoPlayerView(context: Context, attrs: AttributeSet?) :
    TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    private var surface: Surface? = null
    private var mediaPath = ""
    /**
     * Number of extra plays after the first; -1 replays without end. For 2 the video plays three
     * times.
     */
    var repeatCount: Int = 0
    /**
     * Replays done since the last loadVideo, compared with repeatCount on each completion.
     */
    private var playedCount: Int = 0
    var listener: ExerciseMainToolMenuListener? = null
    private var stateView: ImageView? = null
    var timeView: TextView? = null
    private var countdownTimer: CustomCountdownTimer? = null
    /**
     * True until the first prepare has run, and only that prepare waits on the ready countdown.
     */
    private var firstPrepare = true

    /**
     * Created on first use, either by the surface callback or by loadVideo; the same instance is
     * reset and reused for every video.
     */
    private val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            setScreenOnWhilePlaying(true)
            setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build()
            )
            // A MediaPlayer is not an OnPreparedListener, so this call goes to the private
            // extension below, which passes the player to itself.
            setOnPreparedListener(this@apply)
            setOnCompletionListener {
                // A completion with no known duration is ignored, so it triggers neither a replay
                // nor onCompletion.
                if (it.duration <= 0) {
                    return@setOnCompletionListener
                }
                // With repeatCount 1, the first completion sees 0 < 1, replays and sets
                // playedCount to 1; the second sees 1 < 1 fail and ends.
                if (playedCount < repeatCount || repeatCount == -1) {
                    ++playedCount
                    seekTo(0)
                    start()
                } else {
                    listener?.onCompletion()
                    stateView?.setImageResource(R.drawable.ic_exercise_play)
                    countdownTimer?.stop()
                }
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                listener?.onError()
                true
            }
        }
    }

    private val audioPlayerLazy = lazy { ExerciseAudioPlayerManager() }

    private val exerciseAudioPlayerManager by audioPlayerLazy
    val backgroundPlayer get() = exerciseAudioPlayerManager

    init {
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(
        surfaceTexture: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        // Wrapping the texture and handing it over creates the player if loadVideo has not run
        // yet; the fit is then recomputed from the player's current video size.
        surface = Surface(surfaceTexture)
        mediaPlayer.setSurface(null)
        mediaPlayer.setSurface(surface)
        mediaPlayer.apply { adjustAspectRatio(videoWidth, videoHeight) }
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }


    // The player never consumes touch events.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    // Shows the first frame muted, then starts playback when the activity is ready for it.
    private fun MediaPlayer.setOnPreparedListener(
        mediaPlayer: MediaPlayer
    ) {
        setOnPreparedListener {
            mediaPlayer.setVolume(0f, 0f)
            it.start()
            it.pause()
            adjustAspectRatio(it.videoWidth, it.videoHeight)
            if (listener != null) {
                // On the first prepare, playback starts only if the ready countdown has already
                // finished (else its end starts it). Later loads start at once.
                if (firstPrepare) {
                    listener!!.activity.hasStarted = true
                    if (listener!!.activity.binding.readyCountDown.finished) {
                        listener!!.activity.binding.videoPlayer.startPlayback()
                    }
                } else {
                    listener!!.activity.binding.videoPlayer.startPlayback()
                }
            }
            firstPrepare = false
        }
    }

    /**
     * Takes exactly the size the parent offers, whatever the video's size; the video's proportions
     * are kept by the transform in adjustAspectRatio instead.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        val h = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    /**
     * Fits the whole video inside the view and centers it. A 1000x2000 view with a 1920x1080 video
     * gives a ratio of about 1.78; since 2000 > 1778, the frame becomes 1000x562, moved 719 down
     * and scaled 1 by 0.281.
     */
    fun adjustAspectRatio(videoWidth: Int, videoHeight: Int) {
        val viewWidth = width
        val viewHeight = height
        val aspectRatio = videoWidth.toFloat() / videoHeight

        val newWidth: Int
        val newHeight: Int
        if (viewHeight > viewWidth * aspectRatio) {
            newWidth = viewWidth
            newHeight = (viewWidth / aspectRatio).toInt()
        } else {
            newWidth = (viewHeight * aspectRatio).toInt()
            newHeight = viewHeight
        }

        val xOffset = (viewWidth - newWidth) / 2
        val yOffset = (viewHeight - newHeight) / 2

        val matrix = Matrix()
        getTransform(matrix)
        // The scale is about the origin, so the translate afterwards moves the smaller frame into
        // the middle.
        matrix.setScale(newWidth.toFloat() / viewWidth, newHeight.toFloat() / viewHeight)
        matrix.postTranslate(xOffset.toFloat(), yOffset.toFloat())
        setTransform(matrix)
    }

    /**
     * The repeat state is reset and reset() returns the player to idle so a new data source may be
     * set; prepareAsync then ends in the prepare listener. A failure in any step is only printed,
     * and no video is prepared.
     */
    fun loadVideo(repeat: Int, path: String) {
        try {
            mediaPath = path
            repeatCount = repeat
            playedCount = 0
            mediaPlayer.reset()
            mediaPlayer.setSurface(surface)
            mediaPlayer.setDataSource(mediaPath)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val isPlaying: Boolean get() = mediaPlayer.isPlaying

    fun bindStateView(stateView: ImageView) {
        this.stateView = stateView
        this.stateView?.setSafeClickListener {
            togglePlayback()
        }
    }

    /**
     * Called by the prepare listener or by the ready countdown's end; a call while the video is
     * playing does nothing.
     */
    fun startPlayback() {
        if (mediaPlayer.isPlaying) return

        // The first frame was shown muted; the lesson plays with its sound.
        mediaPlayer.setVolume(1f, 1f)
        mediaPlayer.start()
        stateView?.setImageResource(R.drawable.ic_exercise_pause)
        countdownTimer?.stop()

        // The countdown spans all plays, so a 30000 ms video with repeatCount 2 counts 90000 ms,
        // and repeatCount -1 gives 0. Each tick shows mm:ss, so 125000 ms shows 02:05.
        val totalTime = mediaPlayer.duration
        val countDownTime = (repeatCount + 1) * totalTime
        countdownTimer = CustomCountdownTimer(countDownTime.toLong()) {
            if (it <= 0) {
                timeView?.text = "00:00"
                return@CustomCountdownTimer
            }
            val seconds = (it / 1000)
            val minutes = seconds / 60
            val seconds1 = seconds % 60
            timeView?.text =
                "${if (minutes >= 10) minutes.toString() else "0$minutes"}:${if (seconds1 >= 10) seconds1.toString() else "0$seconds1"}"
        }.apply { start() }


        // With no background player yet the manager is asked to play; a paused one is resumed, and
        // one already playing is left alone.
        if (exerciseAudioPlayerManager.mediaPlayer == null) {
            exerciseAudioPlayerManager.play()
        } else {
            if (exerciseAudioPlayerManager.mediaPlayer?.isPlaying == false) {
                exerciseAudioPlayerManager.mediaPlayer?.start()
            }
        }

        listener?.onStart()
    }

    fun togglePlayback() {
        if (mediaPlayer.isPlaying) {
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    fun pausePlayback() {
        if (exerciseAudioPlayerManager.mediaPlayer?.isPlaying == true) {
            exerciseAudioPlayerManager.mediaPlayer?.pause()
        }
        mediaPlayer.pause()
        stateView?.setImageResource(R.drawable.ic_exercise_play)
        // The countdown object is kept rather than replaced, and resumePlayback calls start() on
        // it again.
        countdownTimer?.timer?.cancel()
        listener?.apply {
            activity.apply {
                voicePlayerManager.pause()
                this.viewModel.stopTimer()
            }
        }
    }

    fun resumePlayback() {
        // Unlike startPlayback, this leaves the volume and the countdown object as they are and
        // also restarts the activity's voice player and timer.
        if (mediaPlayer.isPlaying) return
        mediaPlayer.start()
        stateView?.setImageResource(R.drawable.ic_exercise_pause)
        countdownTimer?.start()
        if (exerciseAudioPlayerManager.mediaPlayer?.isPlaying == false) {
            exerciseAudioPlayerManager.mediaPlayer?.start()
        }
        listener?.apply {
            activity.apply {
                // The old timer is stopped first so only one task ticks; the new one fires at once
                // and then every 1000 ms.
                viewModel.stopTimer()
                viewModel.timer = Timer()
                viewModel.timer?.schedule(ExerciseTimerTask(viewModel, 1), 0, 1000)
                voicePlayerManager.play(currentLesson, false)
            }
        }
    }

    /**
     * The lazy video player is never made again, so no other playback method may be called after
     * this. The background player is set to null so nothing touches the released instance.
     */
    fun releasePlayback() {
        countdownTimer?.stop()
        mediaPlayer.release()
        exerciseAudioPlayerManager.mediaPlayer?.let {
            it.stop()
            it.release()
        }
        exerciseAudioPlayerManager.mediaPlayer = null
    }
}
