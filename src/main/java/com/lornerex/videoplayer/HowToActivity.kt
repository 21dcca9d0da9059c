package com.lornerex.videoplayer

import android.ActivityHowToBinding
import android.ClickHandler2
import android.HowToPagerAdapter
import android.VideoUtils
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.ixvivia.R

/**
 * The first run's tutorial pages. Next moves a page on; on the last page it reads Start, which
 * asks for media access on the permission screen if it is not held yet, then opens home.
 */
class HowToActivity : AppCompatActivity() {
    @JvmField
    var binding: ActivityHowToBinding? = null

    // The permission screen finishes with RESULT_OK once media access is held.
    private val permissionScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                onPermissionGranted()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHowToBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.tvNext.setOnClickListener(ClickHandler2(this, 18))
        startTutorial()
    }

    /** Shows the pages from the first; the button reads Start on the last page only. */
    fun startTutorial() {
        val binding = this.binding ?: return
        val pagerAdapter = HowToPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tvNext.setText(if (position == pagerAdapter.count - 1) R.string.start else R.string.next)
            }
        })
        binding.viewPager.currentItem = 0
        binding.tvNext.setText(R.string.next)
    }

    fun openHomeOrAskPermission() {
        if (VideoUtils.hasMediaPermission(this)) {
            onPermissionGranted()
        } else {
            permissionScreenLauncher.launch(Intent(this, PermissionActivity::class.java))
        }
    }

    fun onPermissionGranted() {
        // Home starts a new task: the language screen, which opened this one, does not finish, and
        // would come back when home is left.
        startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    companion object {
        @JvmField
        val k = 0

        @JvmField
        val stateFlag = 0
    }
}
