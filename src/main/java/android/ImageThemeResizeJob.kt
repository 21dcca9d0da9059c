package android

import com.lornerex.music.SetImageThemeActivity

/**
 * The 500 ms wait gives selectionView time to be measured. Read earlier, its width and height can
 * still be 0.
 */
suspend fun ImageThemeResizeJob(activity: SetImageThemeActivity) {
    DelayHelper.delay(500L)

    // Get image view dimensions and resize overlay views
    val binding = activity.binding
    // cardContainer and trackCountView both take selectionView's exact size.
    binding.cardContainer.layoutParams = binding.cardContainer.layoutParams.apply {
        height = binding.selectionView.height
        width = binding.selectionView.width
    }

    binding.trackCountView.layoutParams = binding.trackCountView.layoutParams.apply {
        height = binding.selectionView.height
        width = binding.selectionView.width
    }
    // The shuffle progress is reapplied after the overlays are resized.
    activity.applyProgress(binding.shuffleView.progress)
}
