package com.lornerex.videoplayer

import android.ActivityPermissionBinding
import android.ClickHandler2
import android.TaskDispatcher
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Asks for media access. It finishes with RESULT_OK once access is held; without it the screen
 * stays open.
 */
class PermissionActivity : AppCompatActivity() {
    lateinit var binding: ActivityPermissionBinding

    // The answer reaches TaskDispatcher's case 1.
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            TaskDispatcher(this, 1)::onActivityResult
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAllow.setOnClickListener(ClickHandler2(this, 25))
    }

    companion object {
        @JvmField
        val clinitTrigger = 0
    }
}
