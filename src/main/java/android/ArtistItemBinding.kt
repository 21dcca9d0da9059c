package android

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * The views of one item_artist row, as ArtistsAdapter binds them.
 */
class ArtistItemBinding(
    @JvmField val root: MaterialCardView,
    @JvmField val subtitleText: MaterialTextView,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val iconImage: AppCompatImageView,
    @JvmField val titleText: MaterialTextView,
    @JvmField val secondaryButton: AppCompatImageView,
)
