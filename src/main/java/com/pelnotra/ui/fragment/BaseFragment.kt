package com.pelnotra.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.HomeActivity

/**
 * showPlayer false: the player sheet of HomeActivity is hidden while this fragment's view exists.
 */
open class BaseFragment(private val showPlayer: Boolean) : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!showPlayer) (activity as? HomeActivity)?.playerSheet?.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!showPlayer) (activity as? HomeActivity)?.playerSheet?.isVisible = true
    }
}
