/*
 * Holds the views untyped as Any?, each null until assigned, so every reader casts the field to
 * the view type it needs.
 */
package android

/**
 * The views of activity_track, as TrackActivity binds them.
 */
class TrackActivityBinding {
    @JvmField var root: Any? = null
    @JvmField var activityBack: Any? = null
    @JvmField var appbar: Any? = null
    @JvmField var holder: Any? = null
    @JvmField var flBanner: Any? = null
    @JvmField var fragmentsTitle1: Any? = null
    @JvmField var fragmentsTitle2: Any? = null
    @JvmField var ivBlurBg: Any? = null
    @JvmField var playingMenu: Any? = null
    @JvmField var viewPager: Any? = null
}
