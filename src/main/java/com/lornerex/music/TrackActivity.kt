/*
 * Builds a two-page track screen by inflating the layout, checking that every required child view
 * exists, storing them in a binding, and then wiring the pager, tab titles, click handlers, a
 * blurred default-album background and a swipe-back gesture. onBackPressed reads the lateinit
 * binding, so it relies on onCreate having finished. A back press on page 1 moves the pager to
 * page 0. Any other back press bumps a stored counter that picks between an in-app review request
 * and an ad followed by finish. A static backgroundTask is shared across instances and cleared on
 * destroy only if this instance still owns it, and onResume restarts the screen when a stored
 * theme flag is set.
 */
package com.lornerex.music

import android.AdPreloader
import android.BaseActivity
import android.HomeTabsAdapter
import android.AdShowListener
import android.TrackActivityBinding
import android.MediaHelper
import android.PagerCallback
import android.PrefsAdRequestHelper
import android.ServiceRegistry
import android.TrackClickListener
import android.ViewFinder
import android.TrackActionsKt.applyBlurredBackground
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.content.res.AppCompatResources
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.ixvivia.R

class TrackActivity: BaseActivity() {
    lateinit var binding: TrackActivityBinding
    /**
     * Holds the ServiceRegistry this instance put into the companion field, so onDestroy can tell
     * whether a later instance has replaced it.
     */
    private var ownBackgroundTask: ServiceRegistry? = null

    companion object {
        /**
         * Exposed as a plain static field. Each onCreate overwrites it, so it always refers to the
         * registry of the most recently created instance.
         */
        @JvmField
        var backgroundTask: ServiceRegistry? = null
    }

    override fun onBackPressed() {
        // Page 1 is the second tab. Back returns to page 0 and consumes the press without touching
        // the review counter.
        if ((binding.viewPager as ViewPager).currentItem == 1) {
            (binding.viewPager as ViewPager).currentItem = 0
            return
        }

        // The stored value is written back plus one, and only a value divisible by 3 takes the
        // review path. For example, 3 goes to review and stores 4, then 4 and 5 show an ad, and 6
        // goes to review again.
        val sharedPrefInt = PrefsAdRequestHelper.getIntPref(2, "isShowReview")
        PrefsAdRequestHelper.putIntPref(sharedPrefInt + 1, "isShowReview")
        val isShowRateDialog = (sharedPrefInt % 3 == 0)

        // The review path finishes through the normal back handling before requesting the review
        // with this activity. The other path leaves closing to the ad listener, which calls
        // finish().
        if (isShowRateDialog) {
            super.onBackPressed()
            MediaHelper.requestInAppReview(this)
        } else
            AdPreloader.showAd(this, AdShowListener { finish() })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated with no parent, so the root stays detached until setContentView attaches it.
        val inflate = layoutInflater.inflate(R.layout.activity_track, null, false)
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end names exactly that view.
        var i = R.id.activityBack
        val activityBack = ViewFinder.findChildViewById(R.id.activityBack, inflate) as AppCompatImageView?
        if (activityBack != null) {
            i = R.id.activity_track_appbar
            val appbar = ViewFinder.findChildViewById(R.id.activity_track_appbar, inflate) as ConstraintLayout?
            if (appbar != null) {
                i = R.id.activity_track_holder
                val holder = ViewFinder.findChildViewById(R.id.activity_track_holder, inflate) as ConstraintLayout?
                if (holder != null) {
                    i = R.id.activity_track_Scrollview
                    val scrollview = ViewFinder.findChildViewById(R.id.activity_track_Scrollview, inflate) as ScrollView?
                    if (scrollview != null) {
                        i = R.id.flBanner
                        val banner = ViewFinder.findChildViewById(R.id.flBanner, inflate) as FrameLayout?
                        if (banner != null) {
                            i = R.id.fragmentsTitle1
                            val fragmentsTitle1 = ViewFinder.findChildViewById(R.id.fragmentsTitle1, inflate) as MaterialTextView?
                            if (fragmentsTitle1 != null) {
                                i = R.id.fragmentsTitle2
                                val fragmentsTitle2 = ViewFinder.findChildViewById(R.id.fragmentsTitle2, inflate) as MaterialTextView?
                                if (fragmentsTitle2 != null) {
                                    i = R.id.ivBlurBg
                                    val blurBg = ViewFinder.findChildViewById(R.id.ivBlurBg, inflate) as AppCompatImageView?
                                    if (blurBg != null) {
                                        i = R.id.playingMenu
                                        val playingMenu = ViewFinder.findChildViewById(R.id.playingMenu, inflate) as AppCompatImageView?
                                        if (playingMenu != null) {
                                            i = R.id.viewPager
                                            val viewPager = ViewFinder.findChildViewById(R.id.viewPager, inflate) as ViewPager?
                                            if (viewPager != null) {
                                                // The root must be a ConstraintLayout, otherwise
                                                // this cast throws.
                                                val inflate2 = inflate as ConstraintLayout
                                                val binding = TrackActivityBinding()
                                                binding.root = inflate2
                                                binding.activityBack = activityBack
                                                binding.appbar = appbar
                                                binding.holder = holder
                                                binding.flBanner = banner
                                                binding.fragmentsTitle1 = fragmentsTitle1
                                                binding.fragmentsTitle2 = fragmentsTitle2
                                                binding.ivBlurBg = blurBg
                                                binding.playingMenu = playingMenu
                                                binding.viewPager = viewPager
                                                this.binding = binding
                                                setContentView(binding.root as ConstraintLayout)
                                                // Colour 0 is fully transparent, which lets content
                                                // draw behind the status bar.
                                                window.statusBarColor = 0
                                                val supportActionBar = supportActionBar
                                                if (supportActionBar != null) supportActionBar.hide()
                                                // Only launches with the VIEW action get the
                                                // ic_back_24 icon. Other launches keep the layout's
                                                // image.
                                                if (intent.action == "android.intent.action.VIEW")
                                                    (binding.activityBack as AppCompatImageView).setImageResource(R.drawable.ic_back_24)

                                                (binding.fragmentsTitle1 as MaterialTextView).setTypeface(null as Typeface?, Typeface.BOLD)
                                                (binding.fragmentsTitle2 as MaterialTextView).setTypeface(null as Typeface?, Typeface.NORMAL)
                                                (binding.viewPager as ViewPager).setAdapter(HomeTabsAdapter(this, supportFragmentManager))
                                                (binding.viewPager as ViewPager).setOffscreenPageLimit(0)
                                                (binding.viewPager as ViewPager).addOnPageChangeListener(PagerCallback(this, 6))
                                                // These are the appbar's live layout params, so
                                                // changing topMargin moves it down by the status bar
                                                // height. This keeps it clear of the transparent bar
                                                // under the fullscreen layout flag.
                                                val marginLayoutParams = (binding.appbar as ConstraintLayout).layoutParams as ConstraintLayout.LayoutParams

                                                // getIdentifier returns 0 when the platform dimen is
                                                // not found, and in that case the margin falls back
                                                // to 0.
                                                val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                                                marginLayoutParams.topMargin = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                                                (binding.holder as ConstraintLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                                                (binding.activityBack as AppCompatImageView).setOnClickListener(TrackClickListener(this, 0))
                                                (binding.playingMenu as AppCompatImageView).setOnClickListener(TrackClickListener(this, 1))
                                                (binding.fragmentsTitle1 as MaterialTextView).setOnClickListener(TrackClickListener(this, 2))
                                                (binding.fragmentsTitle2 as MaterialTextView).setOnClickListener(TrackClickListener(this, 3))

                                                // If the drawable cannot be loaded, bitmap stays
                                                // null and that null is passed to both the blur
                                                // helper and ServiceRegistry.
                                                val drawable = AppCompatResources.getDrawable(this, R.drawable.default_album)
                                                val bitmap = if (drawable != null) ViewFinder.toBitmap(drawable) else null
                                                applyBlurredBackground(this, bitmap, binding.ivBlurBg as AppCompatImageView)

                                                // The shared field is set first and then recorded as
                                                // owned, so the identity check in onDestroy matches
                                                // for this instance.
                                                backgroundTask = ServiceRegistry(this, 26, bitmap)
                                                ownBackgroundTask = backgroundTask

                                                // Reuse the activity's swipe wrapper, otherwise wrap the view that holds the content frame
                                                val swipeWrapper: SmartSwipeWrapper = SmartSwipe.peekWrapperFor(this) ?: run {
                                                    // As a fallback, the first direct decor child that
                                                    // contains the content view gets wrapped. If the
                                                    // decor is not a ViewGroup, or no child matches, the
                                                    // content view itself is wrapped.
                                                    val decorView = window.decorView
                                                    if (decorView is ViewGroup) {
                                                        for (index in 0 until decorView.childCount) {
                                                            val child = decorView.getChildAt(index)
                                                            if (child.findViewById<View>(android.R.id.content) != null) {
                                                                // The labelled return leaves only the run block and
                                                                // gives the new wrapper to swipeWrapper; onCreate
                                                                // keeps going.
                                                                return@run SmartSwipe.wrap(child)
                                                            }
                                                        }
                                                    }
                                                    SmartSwipe.wrap(decorView.findViewById<View>(android.R.id.content))
                                                }
                                                val consumer = swipeWrapper.addConsumer(ActivitySlidingBackConsumer(this))
                                                // min(0.5, 1) is 0.5 and max(0, 0.5) is 0.5, so the
                                                // factor is always 0.5.
                                                consumer.setRelativeMoveFactor(Math.max(0f, Math.min(0.5f, 1f)))
                                                consumer.enableDirection(4)
                                                // Reached only when every lookup succeeded.
                                                // Returning here skips the throw below.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/name form of the missing id, which makes
        // the failing view identifiable in the crash.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears Glide's in-memory cache for the whole application, not only the images loaded by
        // this screen.
        Glide.get(applicationContext).clearMemory()
        // Identity comparison. If a newer instance already replaced the field, its registry is
        // left in place.
        if (backgroundTask === ownBackgroundTask) backgroundTask = null
        ownBackgroundTask = null
    }

    override fun onResume() {
        super.onResume()

        // The shared preferences handle is created lazily here in case nothing has set it yet.
        if (PrefsAdRequestHelper.prefs == null)
            PrefsAdRequestHelper.prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE)
        val isNeededToUpdate = PrefsAdRequestHelper.getBoolPref("playingThemeChanged", false)

        if (isNeededToUpdate) {
            if (PrefsAdRequestHelper.prefs == null)
                PrefsAdRequestHelper.prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE)
            // The flag is cleared before restarting so the new instance's onResume does not
            // restart again.
            PrefsAdRequestHelper.putBoolPref("playingThemeChanged", false)
            finish()
            // Restarts with the same intent, so a VIEW launch keeps its action and back icon.
            startActivity(intent)
        }
    }
}
