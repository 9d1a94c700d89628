// Stand-in for the bullhead equalizer library's fragment (com.bullhead.equalizer.EqualizerFragment): opens
// android.media.audiofx.Equalizer on the given audio session and shows one slider per band, tinted with the
// accent colour, each setting its band's level when moved.
package com.bullhead.equalizer

import android.content.res.ColorStateList
import android.media.audiofx.Equalizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment

class EqualizerFragment : Fragment() {
    private var equalizer: Equalizer? = null

    /**
     * Builds only a column of band sliders in code, whereas the library's own fragment inflates a
     * fuller screen with further controls such as presets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val tint = ColorStateList.valueOf(args.getInt(ACCENT_COLOR))
        val eq = Equalizer(0, args.getInt(AUDIO_SESSION_ID))
        eq.setEnabled(true)
        equalizer = eq
        val range = eq.bandLevelRange
        val levels = eq.properties.bandLevels
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        for (band in 0 until eq.numberOfBands.toInt()) {
            val slider = SeekBar(requireContext())
            slider.min = range[0].toInt()
            slider.max = range[1].toInt()
            slider.progress = levels[band].toInt()
            slider.progressTintList = tint
            slider.thumbTintList = tint
            slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    eq.setBandLevel(band.toShort(), progress.toShort())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
            layout.addView(slider)
        }
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        equalizer?.release()
        equalizer = null
    }

    class Builder internal constructor() {
        private var accentColor = 0
        private var audioSessionId = 0

        fun setAccentColor(accentColor: Int): Builder = apply { this.accentColor = accentColor }
        fun setAudioSessionId(audioSessionId: Int): Builder = apply { this.audioSessionId = audioSessionId }

        fun build(): EqualizerFragment = EqualizerFragment().apply {
            arguments = Bundle().apply {
                putInt(ACCENT_COLOR, accentColor)
                putInt(AUDIO_SESSION_ID, audioSessionId)
            }
        }
    }

    companion object {
        private const val ACCENT_COLOR = "accent_color"
        private const val AUDIO_SESSION_ID = "audio_session_id"

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
