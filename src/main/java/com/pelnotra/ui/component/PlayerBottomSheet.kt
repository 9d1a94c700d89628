/*
 * A bottom sheet view that shows a compact preview player while collapsed and a full player while
 * expanded, both driven by the shared PlaybackService.player. Construction inflates the layout and
 * wires the click handlers. onAttachedToWindow gets the BottomSheetBehavior, registers the sheet,
 * back, layout, broadcast and player listeners, then syncs song, play state and colours.
 * onDetachedFromWindow undoes those registrations, except the layout listener, which removes
 * itself. The companion object keeps the last attached sheet and the equalizer fragment, which
 * TimerReceiver and the equalizer button rely on.
 */
package com.pelnotra.ui.component

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.example.videoplayer2024.R
import com.pelnotra.Ads.Admobs
import com.pelnotra.RemoteConfigFiles.RemoteConfigVIewModel
import com.pelnotra.core.fadInAnimation
import com.pelnotra.core.fadOutAnimation
import com.pelnotra.core.setTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import android.content.IntentFilter
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.bullhead.equalizer.EqualizerFragment
import com.bullhead.equalizer.Settings
import com.bumptech.glide.Glide
import com.example.videoplayer2024.databinding.BottomSheetImplBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.color.MaterialColors
import com.pelnotra.Ads.MyApplication
import com.pelnotra.core.PlaybackService
import com.pelnotra.ui.adapter.LyricAdapter
import com.pelnotra.utils.Utils
import com.google.android.material.R as MaterialR

/**
 * The context must be an AppCompatActivity, or the cast in the activity field throws during
 * construction; KoinComponent is what lets remoteViewModel be injected.
 */
class PlayerBottomSheet
(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent


{

    // Passing this as the parent makes the generated binding add the layout's views directly into
    // this FrameLayout.
    private val binding = BottomSheetImplBinding.inflate(LayoutInflater.from(context), this)
    private val activity = context as AppCompatActivity
    // Stays null until onAttachedToWindow, so the `!!` uses in the equalizer click and back
    // handlers assume the view has been attached.
    private var standardBottomSheetBehavior: BottomSheetBehavior<PlayerBottomSheet>? = null
    private val previewPlayer = binding.previewPlayer
    private val eqContainer = binding.eqFrame
    private val bottomSheetFullTitle = binding.fullSongName
    private val bottomSheetFullSubtitle = binding.fullSongArtist
    private val bottomSheetFullCover = binding.fullSheetCover
    private val bottomSheetFullCoverFrame = binding.albumCoverFrame
    private val bottomSheetFullLyricRecyclerView = binding.lyricFrame
    private val bottomSheetFullPosition = binding.position
    private val bottomSheetFullDuration = binding.duration
    private val bottomSheetTimerButton = binding.timer
    private val bottomSheetPlaylistButton = binding.playlist
    private val bottomSheetShuffleButton = binding.sheetRandom
    private val bottomSheetLoopButton = binding.sheetLoop
    private val bottomSheetLyricButton = binding.lyrics
    private val bottomSheetFavoriteButton = binding.favor
    private val bottomSheetFullNextButton = binding.sheetNextSong
    private val bottomSheetFullPreviousButton = binding.sheetPreviousSong
    private val bottomSheetFullSlideUpButton = binding.slideDown
    // The adapter starts with a single placeholder line, so the lyric list is never empty.
    private val bottomSheetFullLyricAdapter =
        LyricAdapter(listOf(context.getString(R.string.no_lyric_found)))
    // Resolved lazily through Koin on first access, which only happens when the equalizer is
    // closed with Back.
    private val remoteViewModel: RemoteConfigVIewModel by inject()
    // Created disabled; bottomSheetCallback enables it only while the sheet is expanded.
    private val backPressedCallback = BackPressedCallback()
    // One receiver instance is kept so the same object is registered on attach and unregistered on
    // detach.
    private val timerReceiver = TimerReceiver()

    // Collapsed shows the preview over the full player; expanded hides it and lets Back in.
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            backPressedCallback.isEnabled = newState == BottomSheetBehavior.STATE_EXPANDED
            previewPlayer.visibility =
                if (newState == BottomSheetBehavior.STATE_EXPANDED) View.GONE else View.VISIBLE
        }

        // Slide progress is ignored; only settled states change visibility.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private val playerListener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Called on every track change, so titles and covers follow the playlist without
            // polling.
            showCurrentSong()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Both the preview and full-player buttons get the same icon, so they never disagree
            // about play state.
            val icon = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
            binding.previewControl.setIconResource(icon)
            binding.sheetMidButton.setIconResource(icon)
        }
    }

    init {
        bottomSheetFullLyricRecyclerView.adapter = bottomSheetFullLyricAdapter
        // One listener object is shared by both play/pause buttons and toggles based on the
        // player's live state.
        val playPause = View.OnClickListener {
            if (PlaybackService.player.isPlaying) PlaybackService.player.pause() else PlaybackService.player.play()
        }
        binding.previewControl.setOnClickListener(playPause)
        binding.sheetMidButton.setOnClickListener(playPause)
        binding.previewNext.setOnClickListener { PlaybackService.player.seekToNext() }
        bottomSheetFullNextButton.setOnClickListener { PlaybackService.player.seekToNext() }
        bottomSheetFullPreviousButton.setOnClickListener { PlaybackService.player.seekToPrevious() }
        // Before attach the behavior is null, so these taps do nothing instead of crashing.
        previewPlayer.setOnClickListener {
            standardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetFullSlideUpButton.setOnClickListener {
            standardBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The button is checked by the click before this listener runs.
        bottomSheetLyricButton.setOnClickListener {
            if (bottomSheetLyricButton.isChecked) {
                bottomSheetFullLyricRecyclerView.fadInAnimation(125)
            } else {
                bottomSheetFullLyricRecyclerView.fadOutAnimation(125)
            }
        }
        // Same rule as the equalizer row in Settings, into this sheet's eqFrame.
        binding.sheetEqualizer.setOnClickListener {
            // While ads are enabled, the remove-ads layout is shown and the equalizer is not
            // opened.
            if (MyApplication.isShowAds) {
                Utils().showRemoveAdsLayout(context, activity, false)
                return@setOnClickListener
            }
            eqContainer.visibility = View.VISIBLE
            Settings.isEditing = false
            // Any earlier fragment is removed first, so the new one is built for the player's
            // current audio session id.
            if (equalizerFragment != null) {
                activity.supportFragmentManager.beginTransaction().remove(equalizerFragment!!).commit()
            }
            equalizerFragment = EqualizerFragment
                .newBuilder()
                .setAccentColor(context.getColor(R.color.app_color))
                .setAudioSessionId(PlaybackService.player.audioSessionId)
                .build()
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.eqFrame, equalizerFragment!!).commit()
            // Dragging is locked while the equalizer is shown; handleOnBackPressed unlocks it when
            // it hides eqFrame.
            standardBottomSheetBehavior!!.isDraggable = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // instance always points at the most recently attached sheet, and TimerReceiver uses it.
        instance = this
        // BottomSheetBehavior.from throws if this view's layout params don't carry a
        // BottomSheetBehavior, so the view must sit in a CoordinatorLayout set up that way.
        standardBottomSheetBehavior = BottomSheetBehavior.from(this)
        standardBottomSheetBehavior!!.addBottomSheetCallback(bottomSheetCallback)
        // The callback fires only on changes, so it is run once by hand to set preview visibility
        // and Back handling for the current state.
        bottomSheetCallback.onStateChanged(this, standardBottomSheetBehavior!!.state)
        activity.onBackPressedDispatcher.addCallback(backPressedCallback)
        // The peek height can only be measured once the sheet has a width, so it is deferred to
        // the first layout pass.
        addOnLayoutChangeListener(DoOnLayoutListener())
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(timerReceiver, IntentFilter("com.example.UPDATE_ACTION"))
        PlaybackService.player.addListener(playerListener)
        // As with the sheet callback, the listener reports only later changes, so the current song
        // and play state are pushed in now.
        showCurrentSong()
        playerListener.onIsPlayingChanged(PlaybackService.player.isPlaying)
        setColorsFromTheme()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        standardBottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        backPressedCallback.remove()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(timerReceiver)
        PlaybackService.player.removeListener(playerListener)
    }

    private fun showCurrentSong() {
        // With no current item the metadata is null, so every text is set to null and shows empty.
        val metadata = PlaybackService.player.currentMediaItem?.mediaMetadata
        binding.previewSongName.text = metadata?.title
        binding.previewArtistName.text = metadata?.artist
        bottomSheetFullTitle.text = metadata?.title
        bottomSheetFullSubtitle.text = metadata?.artist
        val cover = metadata?.artworkUri
        // No fallback is set, so a null artwork URI makes Glide show the error drawable in the
        // preview.
        Glide.with(this).load(cover).error(R.drawable.ic_default_cover).into(binding.previewAlbumCover)
        if (cover != null) {
            Glide.with(this).load(cover).error(R.drawable.ic_default_cover).into(bottomSheetFullCover)
        } else {
            // The pending Glide request is cleared before the default cover is set, so a late load
            // cannot overwrite it.
            Glide.with(this).clear(bottomSheetFullCover)
            setDefaultCoverIfAlive()
        }
    }

    // The theme's colours are faded in from transparent, then applied to the full player.
    private fun setColorsFromTheme() {
        val colorOnSurface = MaterialColors.getColor(this, MaterialR.attr.colorOnSurface)
        val colorOnSurfaceVariant = MaterialColors.getColor(this, MaterialR.attr.colorOnSurfaceVariant)
        val colorSurface = MaterialColors.getColor(this, MaterialR.attr.colorSurface)
        val colorPrimary = MaterialColors.getColor(this, MaterialR.attr.colorPrimary)
        // Alpha 0x80 is 128 of 255, about 50% opacity of colorOnSurface, used for secondary text.
        val colorContrastFainted = MaterialColors.compositeARGBWithAlpha(colorOnSurface, 0x80)
        // The first matching state wins: a checked button gets colorPrimary, and the empty state
        // set makes colorOnSurface the default.
        val selector = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(colorPrimary, colorOnSurface)
        )
        startColorTransitions(
            colorTransition(colorSurface) { setBackgroundColor(it) },
            colorTransition(colorPrimary) { binding.previewControl.iconTint = ColorStateList.valueOf(it) },
            colorTransition(MaterialColors.getColor(this, MaterialR.attr.colorSecondaryContainer)) {
                binding.sheetMidButton.backgroundTintList = ColorStateList.valueOf(it)
            },
            colorTransition(MaterialColors.getColor(this, MaterialR.attr.colorOnSecondaryContainer)) {
                binding.sheetMidButton.iconTint = ColorStateList.valueOf(it)
            },
            colorTransition(colorContrastFainted) { binding.previewArtistName.setTextColor(it) }
        )
        // The same selector is used for shuffle/loop and for favourite, and colorPrimary also
        // serves as the accent for position and duration text.
        applyColorScheme(
            colorOnSurface, colorOnSurfaceVariant, colorSurface, colorContrastFainted,
            colorPrimary, selector, selector, colorPrimary
        )
    }

    // Each animator starts from fully transparent and reports every interpolated ARGB value to
    // update, so the view fades into the theme colour.
    private fun colorTransition(color: Int, update: (Int) -> Unit): ValueAnimator =
        ValueAnimator.ofArgb(Color.TRANSPARENT, color).apply {
            addUpdateListener { update(it.animatedValue as Int) }
        }

    companion object {
        var instance: PlayerBottomSheet? = null
        /**
         * Kept in the companion so a previous equalizer fragment can still be found and removed
         * when the button is pressed again.
         */
        var equalizerFragment: EqualizerFragment? = null
    }



    private fun setDefaultCoverIfAlive() {
        // The default cover is applied only while the hosting Activity is not destroyed.
        if (!activity.isDestroyed) {
            bottomSheetFullCover.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_default_cover
                )
            )
        }
    }

    // Starts disabled (false); only an expanded sheet intercepts Back.
    internal inner class BackPressedCallback : androidx.activity.OnBackPressedCallback(false) {
        override fun handleOnBackStarted(backEvent: androidx.activity.BackEventCompat) {
            // Back dismisses the lyrics first, so while they are showing the sheet's
            // predictive-back animation is not started.
            if (bottomSheetFullLyricRecyclerView.visibility == View.VISIBLE) {
                bottomSheetFullLyricRecyclerView.fadOutAnimation(125)
                bottomSheetLyricButton.isChecked = false
            } else {
                standardBottomSheetBehavior!!.startBackProgress(backEvent)
            }
        }

        override fun handleOnBackProgressed(backEvent: androidx.activity.BackEventCompat) {
            if (bottomSheetFullLyricRecyclerView.visibility != View.VISIBLE) {
                // Gesture progress drives the sheet only when the lyrics aren't covering it,
                // matching handleOnBackStarted.
                standardBottomSheetBehavior!!.updateBackProgress(backEvent)
            }
        }

        override fun handleOnBackPressed() {


            // Order matters: an open equalizer is closed first, then visible lyrics, and only then
            // does the sheet collapse.
            val eqFragment =
                activity.supportFragmentManager.findFragmentById(R.id.eqFrame)
            // All three checks must hold, so a fragment left in eqFrame after its container was
            // hidden doesn't swallow Back.
            if (eqFragment != null && eqFragment.isVisible && eqContainer.visibility == View.VISIBLE) {
                eqContainer.visibility = View.GONE
                standardBottomSheetBehavior!!.isDraggable = true
                // The interstitial is shown only when all three ad flags are enabled.
                if (remoteViewModel.getRemoteConfig(context)?.interLargePlayerEqualizerBackAd?.value != true || remoteViewModel.getRemoteConfig(
                        context
                    )?.interAllAd?.value != true || remoteViewModel.getRemoteConfig(context)?.allAd?.value != true
                ) {
                    // Returning here consumes Back after hiding the equalizer, so the sheet stays
                    // expanded.
                    return

                } else {
                    // If Admobs.init returns null, no ad is shown; the completion callback does
                    // nothing either way.
                    Admobs.init(context)?.loadAndShowInterNew(false) {
                        return@loadAndShowInterNew
                    }
                    return
                }
            }
            if (bottomSheetFullLyricRecyclerView.visibility == View.VISIBLE) {
                bottomSheetFullLyricRecyclerView.fadOutAnimation(125)
                bottomSheetLyricButton.isChecked = false
            } else {
                // Completes the sheet's back handling, which is how Back collapses the expanded
                // player.
                standardBottomSheetBehavior!!.handleBackInvoked()
            }
        }

        override fun handleOnBackCancelled() {
            if (bottomSheetFullLyricRecyclerView.visibility == View.VISIBLE) {
                // A cancelled gesture fades the lyrics back in, undoing the fade-out from
                // handleOnBackStarted, and checks the lyric button again.
                bottomSheetFullLyricRecyclerView.fadInAnimation(125)
                bottomSheetLyricButton.isChecked = true
            } else {
                // Returns the sheet to where it was before the gesture began.
                standardBottomSheetBehavior!!.cancelBackProgress()
            }
        }

    }

    // Used once per attach to size the collapsed sheet to the preview player.
    inner class DoOnLayoutListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself first, so later layout changes don't reset the peek
            // height.
            view.removeOnLayoutChangeListener(this)
            // Width is fixed to the sheet's width and height is left unspecified, so
            // measuredHeight is the preview's natural height; if that is 72px, the peek becomes
            // 72px.
            previewPlayer.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED
            )
            // false applies the new peek height without animating.
            standardBottomSheetBehavior?.setPeekHeight(previewPlayer.measuredHeight, false)
        }
    }


    // All five fades start together, so the preview and mid button change colour in step.
    private fun startColorTransitions(
        surfaceTransition: ValueAnimator,
        primaryTransition: ValueAnimator,
        secondaryContainerTransition: ValueAnimator,
        onSecondaryContainerTransition: ValueAnimator,
        colorContrastFaintedTransition: ValueAnimator
    ) {
        surfaceTransition.start()
        primaryTransition.start()
        secondaryContainerTransition.start()
        onSecondaryContainerTransition.start()
        colorContrastFaintedTransition.start()
    }

    // Unlike the animated views, these full-player views get their colours at once, with no fade.
    private fun applyColorScheme(
        colorOnSurface: Int,
        colorOnSurfaceVariant: Int,
        colorSurface: Int,
        colorContrastFainted: Int,
        colorPrimary: Int,
        selectorBackground: ColorStateList,
        selectorFavBackground: ColorStateList,
        colorAccent: Int
    ) {
        bottomSheetFullTitle.setTextColor(colorOnSurface)
        bottomSheetFullSubtitle.setTextColor(colorOnSurfaceVariant)
        bottomSheetFullCoverFrame.setCardBackgroundColor(colorSurface)
        // The lyric adapter receives both the faded colour and colorPrimary, so it can style its
        // lines with two colours.
        bottomSheetFullLyricAdapter.updateTextColor(colorContrastFainted, colorPrimary)
        bottomSheetTimerButton.iconTint = ColorStateList.valueOf(colorOnSurface)
        bottomSheetPlaylistButton.iconTint = ColorStateList.valueOf(colorOnSurface)
        bottomSheetShuffleButton.iconTint = selectorBackground
        bottomSheetLoopButton.iconTint = selectorBackground
        bottomSheetLyricButton.iconTint = ColorStateList.valueOf(colorOnSurface)
        bottomSheetFavoriteButton.iconTint = selectorFavBackground
        bottomSheetFullNextButton.iconTint = ColorStateList.valueOf(colorOnSurface)
        bottomSheetFullPreviousButton.iconTint = ColorStateList.valueOf(colorOnSurface)
        bottomSheetFullSlideUpButton.iconTint = ColorStateList.valueOf(colorOnSurface)
        bottomSheetFullPosition.setTextColor(colorAccent)
        bottomSheetFullDuration.setTextColor(colorAccent)
    }

    // Static nested class: it reaches the sheet only through the companion's instance.
    class TimerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A broadcast without the extra yields a delay of 0.
            val delay = intent.getIntExtra("data_key", 0)
            // Each broadcast starts a new coroutine on the main dispatcher; instance!! throws if
            // no sheet has been attached yet.
            CoroutineScope(Dispatchers.Main).launch {
                instance!!.setTimer(delay)
            }
        }
    }


}
