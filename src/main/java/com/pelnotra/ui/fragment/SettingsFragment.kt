/*
 * Builds the settings screen, where each row starts one action and logs an analytics event: a
 * sleep-timer broadcast, a theme picker, premium and language screens, rate, share and more apps,
 * and an equalizer panel embedded in eqFrame1. Several rows check MyApplication.isShowAds: with
 * ads on, premium and equalizer show the remove-ads layout, and with ads off the equalizer opens.
 * The equalizer instance lives in the static PlayerBottomSheet.equalizerFragment and is replaced
 * on each open. The back callback starts disabled, is enabled when the panel opens, and disables
 * itself after hiding the panel.
 */
package com.pelnotra.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.HomeActivity
import com.example.videoplayer2024.Preferences.SharePrefs
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.FragmentSettingsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.pelnotra.Ads.Admobs
import com.pelnotra.Ads.MyApplication
import com.pelnotra.RemoteConfigFiles.RemoteConfigVIewModel
import com.pelnotra.activities.LanguageActivity
import com.pelnotra.core.PlaybackService
import com.pelnotra.ui.component.PlayerBottomSheet
import com.pelnotra.utils.KotlinUtils
import com.pelnotra.utils.Utils
import com.pelnotra.utils.moreApps
import com.pelnotra.utils.rateUs
import com.pelnotra.utils.shareIt
import com.bullhead.equalizer.EqualizerFragment
import com.bullhead.equalizer.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment(false) {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private val remoteViewModel: RemoteConfigVIewModel by viewModel()
    /**
     * Assigned near the end of onViewCreated. The equalizer click handler reads it, which works
     * because clicks can only arrive after onViewCreated has returned.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // With ads off, the promotional pushupArea and imageView8 are hidden for the whole life of
        // this view.
        if (!MyApplication.isShowAds) {
            binding.pushupArea.visibility = View.GONE
            binding.imageView8.visibility = View.GONE
        }


        // The empty listener makes the root clickable, so taps on blank areas are consumed here
        // and do not reach views behind the fragment.
        binding.main.setOnClickListener {

        }

        binding.rlSleepTimer.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            // The picker opens at 00:00 in 24-hour keyboard mode, so the chosen hour and minute
            // read as a duration rather than a clock time.
            val picker = MaterialTimePicker.Builder()
                .setHour(0)
                .setMinute(0)
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                .build()

            picker.addOnPositiveButtonClickListener {
                // Converts the picked duration to milliseconds; for example, 1:30 gives 3,600,000
                // + 1,800,000 = 5,400,000. The largest pick, 23:59, gives 86,340,000, which fits
                // in an Int.
                val hoursInMillis = picker.hour * 3600000
                val minutesInMillis = picker.minute * 60000
                val time: Int = hoursInMillis + minutesInMillis
                // Use Intent
                val intent = Intent("com.example.UPDATE_ACTION").apply {
                    putExtra("data_key", time)


                }
                // LocalBroadcastManager delivers only to receivers registered in this app's
                // process for the UPDATE_ACTION action. They read the duration from the Int extra
                // "data_key".
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

                // sleeptimer ad
                  if(remoteViewModel.getRemoteConfig(requireContext())?.interSettingsTimerSelectedAd?.value == true && remoteViewModel.getRemoteConfig(requireContext())?.interAllAd?.value == true && remoteViewModel.getRemoteConfig(requireContext())?.allAd?.value == true  ){
                    Admobs.init(requireContext())?.loadAndShowInterNew(false) {}
                  }
                    }

            // The picker is shown and the event logged when the row is tapped, before the user
            // confirms or cancels.
            picker.show(parentFragmentManager, "timer");
            KotlinUtils.logEvent("Settings_Screen_Sleep_Timer", null)

        }

        binding.rlThemes.setOnClickListener {
            showCustomThemeDialog()
            KotlinUtils.logEvent("Settings_Screen_Themes", null)
        }

        binding.rlGetPremium.setOnClickListener {
            // The event is logged only when ads are on. With ads off, the toast shows and the
            // early return skips logging.
            if (MyApplication.isShowAds) {
                Utils().showRemoveAdsLayout(requireContext(), requireActivity(), false)
            } else {
                Toast.makeText(requireContext(), "Premium Already Granted", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            KotlinUtils.logEvent("Settings_Screen_Premium", null)

        }
        binding.rlLanguage.setOnClickListener {
            startActivity(Intent(requireContext(), LanguageActivity::class.java))
            KotlinUtils.logEvent("Settings_Screen_Language", null)

        }
        binding.rlEqualizer.setOnClickListener {
            // With ads on, the equalizer is not opened: the remove-ads layout shows and the early
            // return skips the event at the end.
            if (MyApplication.isShowAds) {
                Utils().showRemoveAdsLayout(requireContext(), requireActivity(), false)
                return@setOnClickListener
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    if (binding.eqFrame1.visibility == View.GONE) {
                        binding.eqFrame1.visibility = View.VISIBLE
                    }
                    Settings.isEditing = false
                    // A previous equalizer instance is removed before a new one is built, so the
                    // activity's fragment manager does not keep it after the static reference is
                    // overwritten.
                    if (PlayerBottomSheet.equalizerFragment != null) {
                        requireActivity().supportFragmentManager.beginTransaction()
                            .remove(PlayerBottomSheet.equalizerFragment!!).commit()
                        PlayerBottomSheet.equalizerFragment = null
                    }
                    PlayerBottomSheet.equalizerFragment = EqualizerFragment
                        .newBuilder()
                        .setAccentColor(requireActivity().getColor(R.color.app_color))
                        .setAudioSessionId(PlaybackService.player.getAudioSessionId())
                        .build()
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.eqFrame1,
                            PlayerBottomSheet.equalizerFragment!!
                        ).commit()
                    // Arms the back callback so the next back press closes the panel instead of
                    // leaving the screen.
                    onBackPressedCallback.isEnabled = true
                }
            }

            // Runs right after the coroutine is launched, not after the panel has opened.
            KotlinUtils.logEvent("Settings_Screen_Equalizer", null)
        }
        binding.rlRateUs.setOnClickListener {
            requireContext().rateUs()
            KotlinUtils.logEvent("Settings_Screen_Rate_Us", null)

        }
        binding.rlShare.setOnClickListener {

            requireContext().shareIt()
            KotlinUtils.logEvent("Settings_Screen_Share", null)

        }
        binding.rlMoreApps.setOnClickListener {
            requireContext().moreApps()
            KotlinUtils.logEvent("Settings_Screen_More_Apps", null)

        }

        // Created disabled, so back presses pass through until the equalizer row enables it.
        onBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                // Back first closes the equalizer panel. The callback then disables itself, so
                // later presses go to the default handling until the equalizer is opened again.
                val fragment =
                    activity!!.supportFragmentManager.findFragmentById(R.id.eqFrame1)
                if (fragment != null && fragment.isVisible) {
                    // Only the frame is hidden; the fragment stays attached until the next open
                    // removes it.
                    binding.eqFrame1.visibility = View.GONE
                    // Uses the same three-flag gate as the sleep-timer ad, with the equalizer-back
                    // flag in place of the timer flag.
                    if(remoteViewModel.getRemoteConfig(requireContext())?.interSettingsEqualizerBackAd?.value == true && remoteViewModel.getRemoteConfig(requireContext())?.interAllAd?.value == true && remoteViewModel.getRemoteConfig(requireContext())?.allAd?.value == true  ){
                        Admobs.init(requireContext())?.loadAndShowInterNew(false) {}
                    }
                    isEnabled = false
                }
            }
        }
        // Tied to the view's lifecycle, so it leaves the dispatcher with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

    }

    private fun showCustomThemeDialog() {
        // A bottom sheet that shows the three theme choices stored as 0, 1 and 2.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetTheme)
        bottomSheetDialog.setContentView(R.layout.dialog_theme_selection)

        val radioGroupThemes: RadioGroup? = bottomSheetDialog.findViewById(R.id.radioGroupThemes)
        val radioLight: RadioButton? = bottomSheetDialog.findViewById(R.id.radioLight)
        val radioDark: RadioButton? = bottomSheetDialog.findViewById(R.id.radioDark)
        val radioSystemDefault: RadioButton? = bottomSheetDialog.findViewById(R.id.radioSystemDefault)

        // Set the current theme selection
        when (SharePrefs.init(requireContext())?.getThemePref()) {
            0 -> radioLight!!.isChecked = true
            1 -> radioDark!!.isChecked = true
            2 -> radioSystemDefault!!.isChecked = true
        }

        // Each change writes the new index, applies it and closes the sheet. Tapping the button
        // that is already checked fires no change, so the sheet stays open.
        radioGroupThemes!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioLight -> {
                    SharePrefs.init(requireContext())?.setThemePref(0)
                    applyTheme(0)
                    KotlinUtils.logEvent("Light_Mode_Selected", null)
                }
                R.id.radioDark -> {
                    SharePrefs.init(requireContext())?.setThemePref(1)
                    applyTheme(1)
                    KotlinUtils.logEvent("Dark_Mode_Selected", null)
                }
                R.id.radioSystemDefault -> {
                    SharePrefs.init(requireContext())?.setThemePref(2)
                    applyTheme(2)
                    KotlinUtils.logEvent("System_Default_Mode_Selected", null)
                }
            }
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Maps the stored index to the AppCompat night mode. AppCompat recreates started activities
     * whose mode changes. Indices outside 0 to 2 are ignored.
     */
    private fun applyTheme(themeIndex: Int) {
        when (themeIndex) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be collected. The next line casts
        // the host to HomeActivity and makes its player sheet visible again as this view goes
        // away.
        _binding = null
        (requireActivity() as HomeActivity).playerSheet.isVisible = true
    }

}
