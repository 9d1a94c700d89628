/*
 * Shows ten languages in a two-column grid, lets the user tap one, and on confirmation saves the
 * chosen label, applies its matching code and restarts the task at HomeActivity. onCreate first
 * loads the stored label, so selectedLang and selectedLangName start from the last saved choice.
 * Taps through onItemClick change only those two fields in memory, and nothing is written until
 * the done button runs handleTickClick. Two preference keys hold labels, "current_selected_lang"
 * and "last_selected_lang", and a back press without applying copies the last one over the current
 * one. The "fromSplash" extra chooses which landing event is logged, decides whether back is
 * honoured, and is passed on to HomeActivity.
 */
package com.pelnotra.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.HomeActivity
import com.example.videoplayer2024.Preferences.SharePrefs
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.ActivityLanguageBinding
import com.pelnotra.Ads.Admobs
import com.pelnotra.Ads.MyApplication
import com.pelnotra.RemoteConfigFiles.RemoteConfigVIewModel
import com.pelnotra.core.hideNav
import com.pelnotra.dataclasses.LanguageModel
import com.pelnotra.ui.adapter.LanguageAdapter
import com.pelnotra.ui.adapter.OnItemClickListener
import com.pelnotra.utils.KotlinUtils
import com.pelnotra.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
class LanguageActivity : AppCompatActivity(), OnItemClickListener {
    lateinit var binding: ActivityLanguageBinding
    /**
     * The code and its label are kept as a pair, and every assignment path sets both. The defaults
     * are replaced in onCreate, because setSelectedLanguageCode falls back to "English (English)".
     */
    private var selectedLang = "en"
    private var selectedLangName = "English"
    /**
     * Only saveSelectedStateToPrefs sets this to true, and onBackPressed reads it to decide
     * whether to roll back current_selected_lang.
     */
    private var isLanguageApplied = false
    private val remoteViewModel: RemoteConfigVIewModel by viewModel()
    /**
     * Read from the "fromSplash" extra, and false when the extra is absent.
     */
    private var isComingFromSplash = false
    private lateinit var admobs: Admobs

    @Inject
    lateinit var kotlinUtils: KotlinUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNav()
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isComingFromSplash = intent.getBooleanExtra("fromSplash", false)
        admobs = Admobs.init(this@LanguageActivity)!!
        // The large native ad loads only when the app-level flag and all three remote flags are
        // true. A null config or null flag fails the == true check, so, for example,
        // nativeLargeAllAd being null hides the ad container.
        if (MyApplication.isShowAds && remoteViewModel.getRemoteConfig(this@LanguageActivity)?.nativeLargeLanguagesAd?.value == true && remoteViewModel.getRemoteConfig(
                this@LanguageActivity
            )?.nativeLargeAllAd?.value == true && remoteViewModel.getRemoteConfig(this@LanguageActivity)?.allAd?.value == true
        ) {
            admobs.loadNativeLarge(binding.template)
        } else {
            binding.adview.visibility = View.GONE
        }
        if (isComingFromSplash) {
            KotlinUtils.logEvent("Language_Screen_Landed_First", null)
        } else {
            KotlinUtils.logEvent("Language_Screen_Landed", null)
        }
        // Each label here must match the strings in setSelectedLanguageCode and onItemClick
        // character for character, because codes are looked up by label. A label that matches
        // neither falls through to "en".
        val dataList = ArrayList<LanguageModel>()
        dataList.add(
            LanguageModel(
                R.drawable.arabic,
                "Arabic (العربية)",
                0
            )
        )
        dataList.add(LanguageModel(R.drawable.germani, "German (Deutsch)", 0))
        dataList.add(LanguageModel(R.drawable.english, "English (English)", 0))
        dataList.add(LanguageModel(R.drawable.spanish, "Spanish (Española)", 0))
        dataList.add(LanguageModel(R.drawable.hindi, "Hindi (हिंदी)", 0))
        dataList.add(
            LanguageModel(
                R.drawable.japan_flag,
                "Japanese (日本語)",
                0
            )
        )
        dataList.add(LanguageModel(R.drawable.malay, "Malay (Bahasa Melayu)", 0))
        dataList.add(
            LanguageModel(
                R.drawable.portuguese,
                "Portuguese (Português)",
                0
            )
        )
        dataList.add(LanguageModel(R.drawable.russian, "Russian (Русский)", 0))
        dataList.add(LanguageModel(R.drawable.turkey, "Turkish (Türkçe)", 0))
        // This runs before the adapter exists, so any tap afterwards overrides the stored choice.
        setSelectedLanguageCode()
        binding.recyclerview.setLayoutManager(
            GridLayoutManager(
                this@LanguageActivity, 2, GridLayoutManager.VERTICAL, false
            )
        )
        // The activity is passed as the OnItemClickListener, so grid taps reach onItemClick.
        val adapter = LanguageAdapter(dataList, this, this@LanguageActivity)
        binding.recyclerview.setAdapter(adapter)

        binding.doneButton.setOnClickListener { view: View? ->
            handleTickClick()
        }
        binding.returnButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Maps the stored display label back to a code and keeps the label as the current choice. Any
     * value not matching a label exactly becomes "en".
     */
    private fun setSelectedLanguageCode() {
        val prefs =
            getSharedPreferences("your_preference_name", MODE_PRIVATE)
        // The default label means a first launch with nothing saved resolves to "en".
        val currentSelection = prefs.getString("current_selected_lang", "English (English)")
        if (currentSelection != null) {
            selectedLangName = currentSelection
            when (currentSelection) {
                "English (English)" -> {
                    selectedLang = "en"
                }

                "Spanish (Española)" -> {
                    selectedLang = "es"
                }

                "German (Deutsch)" -> {
                    selectedLang = "de"
                }

                "Hindi (हिंदी)" -> {
                    selectedLang = "hi"
                }

                "Arabic (العربية)" -> {
                    selectedLang = "ar"
                }

                "Portuguese (Português)" -> {
                    selectedLang = "pt"
                }

                "Turkish (Türkçe)" -> {
                    selectedLang = "tr"
                }

                "Russian (Русский)" -> {
                    selectedLang = "ru"
                }

                "Japanese (日本語)" -> {
                    selectedLang = "ja"
                }

                "Malay (Bahasa Melayu)" -> {
                    selectedLang = "ms"
                }

                else -> {
                    selectedLang = "en"
                }
            }
        } else {
            selectedLang = "en"
        }
    }

    /**
     * The label is saved first, which also sets isLanguageApplied, then the first-time flag is
     * cleared and the code is applied before leaving.
     */
    private fun handleTickClick() {
        saveSelectedStateToPrefs()
        SharePrefs.init(this)?.setFirstTime(false)
        Utils().setLanguage(selectedLang)
        moveToMain()
    }

    private fun moveToMain() {
        KotlinUtils.logEvent("Language_Screen_Language_Applied", null)
        val intent = Intent(this@LanguageActivity, HomeActivity::class.java)
        intent.putExtra("fromLanguage", true)
        intent.putExtra("fromSplash", isComingFromSplash)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so back from HomeActivity
        // cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun saveSelectedStateToPrefs() {
        isLanguageApplied = true
        val sharedPref =
            getSharedPreferences("your_preference_name", MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Both keys get the same label, so a later back press without applying restores this
        // choice rather than an older one.
        editor.putString("last_selected_lang", selectedLangName)
        editor.putString("current_selected_lang", selectedLangName)
        editor.apply()
    }

    /**
     * Restores current_selected_lang to the last applied label, or to "English (English)" if none
     * was ever applied.
     */
    private fun resetSelectedStateToPrefs() {
        val prefs =
            getSharedPreferences("your_preference_name", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(
            "current_selected_lang",
            prefs.getString("last_selected_lang", "English (English)")
        )
        editor.apply()
    }

    /**
     * This updates only the in-memory fields. For example, tapping "Malay (Bahasa Melayu)" gives
     * "ms". An unknown label maps to "en", but selectedLangName still keeps the raw label, and
     * that raw label is what a later save stores.
     */
    override fun onItemClick(language: LanguageModel) {
        when (language.name) {
            "English (English)" -> {
                selectedLang = "en"
            }

            "Spanish (Española)" -> {
                selectedLang = "es"
            }

            "German (Deutsch)" -> {
                selectedLang = "de"
            }

            "Hindi (हिंदी)" -> {
                selectedLang = "hi"
            }

            "Arabic (العربية)" -> {
                selectedLang = "ar"
            }

            "Portuguese (Português)" -> {
                selectedLang = "pt"
            }

            "Turkish (Türkçe)" -> {
                selectedLang = "tr"
            }

            "Russian (Русский)" -> {
                selectedLang = "ru"
            }

            "Japanese (日本語)" -> {
                selectedLang = "ja"
            }

            "Malay (Bahasa Melayu)" -> {
                selectedLang = "ms"
            }

            else -> {
                selectedLang = "en"
            }
        }
        selectedLangName = language.name
    }

    // Back is ignored when the screen was opened from the splash screen
    override fun onBackPressed() {
        // The rollback runs even when the screen came from the splash, so an unapplied back press
        // there resets the preference while the screen stays open.
        if (!isLanguageApplied) {
            resetSelectedStateToPrefs()
        }
        if (!isComingFromSplash) {
            super.onBackPressed()
        }
    }
}
