package com.pelnotra.ui.component

import android.animation.ValueAnimator
import android.app.Activity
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
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PlayerBottomSheet


{



    private fun setDefaultCoverIfAlive() {
        val activity = context as? Activity
        val isDestroyed = activity?.isDestroyed
        // The default cover is applied only while the hosting Activity is not destroyed; the
        // context is expected to be an Activity here.
        if (!isDestroyed!!) {
            bottomSheetFullCover.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_default_cover
                )
            )
        }
    }

    // The callback starts disabled, so it receives back events only after isEnabled is set to
    // true.
    internal inner class BackPressedCallback : androidx.activity.OnBackPressedCallback(false) {
        override fun handleOnBackStarted(backEvent: androidx.activity.BackEventCompat) {
            // While lyrics are showing, a back gesture fades the lyrics out instead of driving the
            // sheet's predictive-back animation.
            if (bottomSheetFullLyricRecyclerView.visibility == View.VISIBLE) {
                bottomSheetFullLyricRecyclerView.fadOutAnimation(125)
                bottomSheetLyricButton.isChecked = false
            } else {
                standardBottomSheetBehavior!!.startBackProgress(backEvent)
            }
        }

        override fun handleOnBackProgressed(backEvent: androidx.activity.BackEventCompat) {
            // Progress is forwarded only when the sheet's back progress was started, which is when
            // the lyrics were hidden.
            if (bottomSheetFullLyricRecyclerView.visibility != View.VISIBLE) {
                standardBottomSheetBehavior!!.updateBackProgress(backEvent)
            }
        }

        override fun handleOnBackPressed() {


            val eqFrameTag =
                activity.supportFragmentManager.findFragmentById(R.id.eqFrame)
            // The equalizer takes precedence: one back press closes only the equalizer, and both
            // branches below return before lyrics or sheet handling.
            if (eqFrameTag != null && eqFrameTag.isVisible && eqContainer.visibility == View.VISIBLE) {
                eqContainer.visibility = View.GONE
                // Sheet dragging is turned back on once the equalizer container is gone.
                standardBottomSheetBehavior!!.draggable = true
                // The interstitial is shown only when all three ad flags are enabled.
                if (remoteViewModel.getRemoteConfig(context)?.interLargePlayerEqualizerBackAd?.value != true || remoteViewModel.getRemoteConfig(
                        context
                    )?.interAllAd?.value != true || remoteViewModel.getRemoteConfig(context)?.allAd?.value != true
                ) {
                    return

                } else {
                    // The interstitial is shown after the equalizer is already hidden; its
                    // completion callback does nothing.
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
                standardBottomSheetBehavior!!.handleBackInvoked()
            }
        }

        override fun handleOnBackCancelled() {
            if (bottomSheetFullLyricRecyclerView.visibility == View.VISIBLE) {
                // A cancelled gesture fades the lyrics back in, undoing the fade-out from
                // handleOnBackStarted.
                bottomSheetFullLyricRecyclerView.fadInAnimation(125)
                bottomSheetLyricButton.isChecked = false
            } else {
                standardBottomSheetBehavior!!.cancelBackProgress()
            }
        }

    }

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
            // The listener removes itself first, so the peek height is computed on a single layout
            // pass.
            view.removeOnLayoutChangeListener(this)
            // The preview is measured at the sheet's exact width with unbounded height, giving its
            // natural height for the peek.
            previewPlayer.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED
            )
            // false applies the peek height without animating.
            standardBottomSheetBehavior?.setPeekHeight(previewPlayer.measuredHeight, false)
        }
    }


    private fun startColorTransitions(
        surfaceTransition: ValueAnimator,
        primaryTransition: ValueAnimator,
        secondaryContainerTransition: ValueAnimator,
        onSecondaryContainerTransition: ValueAnimator,
        colorContrastFaintedTransition: ValueAnimator
    ) {
        // The five animators are started back to back so the colours change together.
        surfaceTransition.start()
        primaryTransition.start()
        secondaryContainerTransition.start()
        onSecondaryContainerTransition.start()
        colorContrastFaintedTransition.start()
    }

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
        bottomSheetFullLyricAdapter.updateTextColor(colorContrastFainted, colorPrimary)
        bottomSheetTimerButton.iconTint = ColorStateList.valueOf(colorOnSurface)
        bottomSheetPlaylistButton.iconTint = ColorStateList.valueOf(colorOnSurface)
        // Shuffle and loop take the selector so their checked and unchecked states show different
        // tints.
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

    class RemoteViewModelInjector(
        private val thisInject: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
    ) : () -> RemoteConfigVIewModel {
        /**
         * Resolves the RemoteConfigVIewModel from the component's own scope,
         * or from the root scope when the component has none.
         */
        override fun invoke(): RemoteConfigVIewModel {
            val scope = when (thisInject) {
                is KoinScopeComponent -> thisInject.scope
                else -> thisInject.getKoin().scopeRegistry.rootScope
            }
            return scope.get(RemoteConfigVIewModel::class, qualifier, parameters)
        }
    }

    class TimerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing extra yields a delay of 0.
            val delay = intent.getIntExtra("data_key", 0)
            CoroutineScope(Dispatchers.Main).launch {
                // instance must already be set when this broadcast arrives; the timer is applied
                // on the main thread.
                instance!!.setTimer(delay)
            }
        }
    }


}
