/*
 * Works out the size a video view should take, from the video's pixel size, sample aspect ratio,
 * rotation and aspect mode. A caller sets these fields, calls measure with the parent's measure
 * specs, and then reads measuredWidth and measuredHeight. Match-parent takes the spec sizes as
 * they are. When both specs are at-most, the other modes fit a display ratio into the spec box.
 * Otherwise the usual exact and at-most sizing keeps the video's own shape.
 */
package android;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Computes the size of a video view from the video's size, sample aspect ratio and rotation and
 * the chosen aspect mode (VideoSurface.AR_*).
 */
public final class MeasureHelper {
    /**
     * A weak reference, so the helper does not keep the view alive.
     */
    public final WeakReference<View> viewRef;
    public int videoWidth;
    public int videoHeight;
    /**
     * The sample aspect ratio is applied only when both parts are positive; otherwise pixels are
     * taken as square.
     */
    public int sarNum;
    public int sarDen;
    /**
     * In degrees. Only 90 and 270 change the layout, by swapping the specs and flipping the fixed
     * 16:9 and 4:3 ratios.
     */
    public int videoRotation;
    public int measuredWidth;
    public int measuredHeight;
    public int aspectRatio = VideoSurface.AR_ASPECT_FIT_PARENT;

    public MeasureHelper(View view) {
        viewRef = new WeakReference<>(view);
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // A view turned by 90 or 270 degrees lays out with its sides swapped.
        if (videoRotation == 90 || videoRotation == 270) {
            int spec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = spec;
        }
        // These are the results kept when the video size is not yet known: the spec size under
        // at-most or exactly, or the video size when unspecified.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (aspectRatio == VideoSurface.AR_MATCH_PARENT) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        } else if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
            if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                float specAspectRatio = (float) widthSpecSize / (float) heightSpecSize;
                float displayAspectRatio;
                switch (aspectRatio) {
                    case VideoSurface.AR_16_9_FIT_PARENT:
                        displayAspectRatio = 16.0f / 9.0f;
                        if (videoRotation == 90 || videoRotation == 270) {
                            // A rotated 16:9 becomes 9:16, about 0.5625.
                            displayAspectRatio = 1.0f / displayAspectRatio;
                        }
                        break;
                    case VideoSurface.AR_4_3_FIT_PARENT:
                        displayAspectRatio = 4.0f / 3.0f;
                        if (videoRotation == 90 || videoRotation == 270) {
                            displayAspectRatio = 1.0f / displayAspectRatio;
                        }
                        break;
                    default:
                        displayAspectRatio = (float) videoWidth / (float) videoHeight;
                        if (sarNum > 0 && sarDen > 0) {
                            // For example, a 720x576 video with SAR 16:15 gives 1.25 * 16 / 15,
                            // about 1.333.
                            displayAspectRatio = displayAspectRatio * sarNum / sarDen;
                        }
                        break;
                }
                // For example, a 16:9 video (about 1.778) in a 1080x1920 spec (0.5625) is wider,
                // so fit gives width 1080 and height 1080 / 1.778 = 607.
                boolean shouldBeWider = displayAspectRatio > specAspectRatio;
                switch (aspectRatio) {
                    case VideoSurface.AR_ASPECT_FIT_PARENT:
                    case VideoSurface.AR_16_9_FIT_PARENT:
                    case VideoSurface.AR_4_3_FIT_PARENT:
                        if (shouldBeWider) {
                            width = widthSpecSize;
                            height = (int) (width / displayAspectRatio);
                        } else {
                            height = heightSpecSize;
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                    case VideoSurface.AR_ASPECT_FILL_PARENT:
                        // Fill covers the whole box, so one side overruns the spec. In the case
                        // above, the height is 1920 and the width is about 3413.
                        if (shouldBeWider) {
                            height = heightSpecSize;
                            width = (int) (height * displayAspectRatio);
                        } else {
                            width = widthSpecSize;
                            height = (int) (width / displayAspectRatio);
                        }
                        break;
                    default:
                        // Other modes scale to the box but never beyond the video's own pixel
                        // size.
                        if (shouldBeWider) {
                            width = Math.min(videoWidth, widthSpecSize);
                            height = (int) (width / displayAspectRatio);
                        } else {
                            height = Math.min(videoHeight, heightSpecSize);
                            width = (int) (height * displayAspectRatio);
                        }
                        break;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = heightSpecSize;
                // Keeps the video's shape inside the given box.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                // Integer division truncates, so the result can be one pixel short.
                height = width * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                height = heightSpecSize;
                width = height * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                }
            } else {
                width = videoWidth;
                height = videoHeight;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    // The height cap runs first and the width cap after it. A 1920x1080 video
                    // capped at height 540 becomes 960x540. With the width then capped at 800, it
                    // becomes 800x450.
                    width = width * heightSpecSize / height;
                    height = heightSpecSize;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    height = height * widthSpecSize / width;
                    width = widthSpecSize;
                }
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }
}
