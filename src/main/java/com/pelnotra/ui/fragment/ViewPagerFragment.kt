/*
 * Builds the home screen: a top app bar with premium and settings actions above a tab strip bound
 * to a ViewPager2 of child fragments. All setup runs once in onCreateView. Views are looked up
 * from the inflated binding, the adapter is attached and TabLayoutMediator then builds one tab per
 * page, labelled by the adapter. Each page change stores the selected index in MyApplication and
 * logs an analytics event. The tab-margin step runs last because the tabs only exist after the
 * mediator attaches.
 */
package com.pelnotra.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.HomeActivity
import com.example.videoplayer2024.R
import com.example.videoplayer2024.databinding.FragmentViewpagerBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelnotra.Ads.MyApplication
import com.pelnotra.core.util.ColorUtils
import com.pelnotra.ui.adapter.ViewPager2Adapter
import com.pelnotra.utils.KotlinUtils
import com.pelnotra.utils.Utils

class ViewPagerFragment : BaseFragment(true) {

    private lateinit var binding: FragmentViewpagerBinding

    /**
     * Public and lateinit, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPager2: ViewPager2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewpagerBinding.inflate(inflater, container, false)

        val tabLayout = binding.root.findViewById<TabLayout>(R.id.tab_layout)
        val topAppBar = binding.root.findViewById<MaterialToolbar>(R.id.topAppBar)
        val appBarLayout = binding.root.findViewById<AppBarLayout>(R.id.appbarlayout)
        viewPager2 = binding.root.findViewById(R.id.fragment_viewpager)


        // When ads are off, the premium action is hidden, so only settings stays reachable from
        // the menu.
        if (!MyApplication.isShowAds()){
            topAppBar.menu.findItem(R.id.premium).isVisible = false
        }

        // Returning true marks the click as handled. Any menu id other than premium or settings
        // throws IllegalStateException, so a new menu item needs its own branch here.
        topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {

                R.id.premium -> {
                    Utils().showRemoveAdsLayout(
                        requireContext(),
                        requireActivity(), false
                    )
                    KotlinUtils.logEvent("Home_Screen_Premium", null)
                    true
                }

                R.id.settings -> {
                    (requireActivity() as HomeActivity).startFragment(SettingsFragment())
                    KotlinUtils.logEvent("Home_Screen_Settings",  null)
                    true
                }

                else -> throw IllegalStateException()
            }
        }

        if (!MyApplication.isShowAds()) {
            topAppBar.menu.findItem(R.id.premium).isVisible = false
        }

        // Navigation clicks are intentionally ignored
        topAppBar.setNavigationOnClickListener {
        }

        // Resolves colorSurfaceContainer from the toolbar's theme and passes it through ColorUtils
        // as a tinted background color.
        val surfaceContainerColor = ColorUtils.getColor(
            MaterialColors.getColor(
                topAppBar,
                mp3player.playmusic.offline.musicplayer.equalizer.musicapps.R.attr.colorSurfaceContainer
            ),
            ColorUtils.ColorType.COLOR_BACKGROUND_TINTED,
            requireContext(),
            true
        )

        // The same color is applied to the toolbar, app bar and tab strip so the three read as one
        // surface.
        topAppBar.setBackgroundColor(surfaceContainerColor)
        appBarLayout.setBackgroundColor(surfaceContainerColor)

        tabLayout.setBackgroundColor(surfaceContainerColor)
        // ViewPager2 keeps pages within this distance of the current one alive, so with any
        // adapter of fewer than 9999 pages every created page stays in memory and is not rebuilt
        // on swipe.
        viewPager2.offscreenPageLimit = 9999

        // Using childFragmentManager and the view lifecycle ties the page fragments to this
        // fragment's view rather than to the activity.
        val adapter = ViewPager2Adapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        viewPager2.adapter = adapter

        // attach() creates the tabs from the adapter's item count straight away and keeps them in
        // sync with swipes and tab taps.
        TabLayoutMediator(
            tabLayout,
            viewPager2, { tab, position ->
                tab.text = getString(adapter.getLabelResId(position))
            },
        ).attach()

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions 0 to 5 each store their own index and log an event. Any higher
                // position changes nothing.
                when (position) {
                    0 -> {
                        MyApplication.setSelectedPlaylistIdentifier(0)
                        KotlinUtils.logEvent("Home_Screen_Songs", null)
                    }
                    1 -> {
                        MyApplication.setSelectedPlaylistIdentifier(1)
                        KotlinUtils.logEvent("Home_Screen_Albums", null)
                    }
                    2 -> {
                        MyApplication.setSelectedPlaylistIdentifier(2)
                        KotlinUtils.logEvent("Home_Screen_Artists", null)
                    }
                    3 -> {
                        MyApplication.setSelectedPlaylistIdentifier(3)
                        KotlinUtils.logEvent("Home_Screen_Genre", null)
                    }
                    4 -> {
                        MyApplication.setSelectedPlaylistIdentifier(4)
                        KotlinUtils.logEvent("Home_Screen_Playlists", null)
                    }
                    5 -> {
                        MyApplication.setSelectedPlaylistIdentifier(5)
                        KotlinUtils.logEvent("Home_Screen_Dates", null)
                    }
                }
            }
        })

        //TabLayout padding on both sides.
        val lastTab = tabLayout.getTabAt(tabLayout.tabCount - 1)!!.view
        // The !! calls require at least one tab. With a single tab, first and last are the same
        // view and it gets both margins.
        val firstTab = tabLayout.getTabAt(0)!!.view
        val lastTabParams = lastTab.layoutParams as ViewGroup.MarginLayoutParams
        val firstTabParams = firstTab.layoutParams as ViewGroup.MarginLayoutParams
        // getDimension returns pixels as a float, and toInt truncates it, so 12.7 pixels becomes
        // 12.
        lastTabParams.marginEnd = resources.getDimension(R.dimen.tab_layout_content_padding).toInt()
        firstTabParams.marginStart =
            resources.getDimension(R.dimen.tab_layout_content_padding).toInt()
        // The edited params are assigned back so the view requests a new layout with the margins.
        lastTab.layoutParams = lastTabParams
        firstTab.layoutParams = firstTabParams

        return binding.root
    }
}
