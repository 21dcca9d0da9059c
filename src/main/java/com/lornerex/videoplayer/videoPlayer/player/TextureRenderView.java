/*
 * A TextureView that shows video and sizes itself from the video's properties. Size, sample aspect
 * ratio, aspect mode and rotation are stored on a MeasureHelper and take effect through
 * requestLayout, after which onMeasure uses the helper's result. A SurfaceManager, set as the
 * view's SurfaceTextureListener, holds the current surface texture, its size and the registered
 * render callbacks. addRenderCallback replays the surface state that already exists to a newly
 * added callback.
 */
package com.lornerex.videoplayer.videoPlayer.player;

import android.MeasureHelper;
import android.Renderable;
import android.RenderCallback;
import android.SurfaceManager;
import android.VideoSurface;
import android.ValueHolder7;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class TextureRenderView extends TextureView implements VideoSurface {
    public MeasureHelper measureHelper;
    public SurfaceManager surfaceManager;

    public TextureRenderView(Context context) {
        super(context);
        initRenderer();
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderer();
    }

    public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRenderer();
    }

    @TargetApi(21)
    public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRenderer();
    }

    /**
     * Called from each constructor, so every instance has its helper and manager before layout or
     * callbacks arrive; the manager holds this view only weakly.
     */
    public final void initRenderer() {
        measureHelper = new MeasureHelper(this);
        SurfaceManager manager = new SurfaceManager();
        manager.ownsSurfaceTexture = true;
        // A concurrent map lets callbacks be added or removed while another pass iterates it
        // without a ConcurrentModificationException.
        manager.callbacks = new ConcurrentHashMap<>();
        manager.ownerRef = new WeakReference<>(this);
        surfaceManager = manager;
        setSurfaceTextureListener(manager);
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        measureHelper.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        measureHelper.videoRotation = degree;
        // The angle is both recorded for measuring and applied to the whole view.
        setRotation(degree);
    }

    @Override
    public final void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        // Non-positive ratios are ignored and the previous values kept, so a missing ratio never
        // reaches the helper.
        if (videoSarNum > 0 && videoSarDen > 0) {
            measureHelper.sarNum = videoSarNum;
            measureHelper.sarDen = videoSarDen;
            requestLayout();
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(TextureRenderView.class.getName());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(TextureRenderView.class.getName());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper computes the size from the stored video values and the parent's specs; the
        // view only copies its result.
        measureHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight);
    }

    public Renderable getSurfaceHolder() {
        return new ValueHolder7(this, 0x1a, surfaceManager.surfaceTexture);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final boolean shouldWaitForResize() {
        return false;
    }

    @Override
    public final void setVideoSize(int videoWidth, int videoHeight) {
        // A zero or negative dimension leaves the previous size in place.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.videoWidth = videoWidth;
            measureHelper.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public final void addRenderCallback(RenderCallback callback) {
        SurfaceManager surfaceHolder = surfaceManager;
        // The callback is its own key, so adding it twice keeps a single entry.
        surfaceHolder.callbacks.put(callback, callback);
        ValueHolder7 valueHolder = null;
        // A callback added after the surface exists gets onSurfaceCreated at once, then
        // onSurfaceChanged with the stored width and height if hasSurface is set, sharing one
        // holder between both calls.
        if (surfaceHolder.surfaceTexture != null) {
            valueHolder = new ValueHolder7(surfaceHolder.ownerRef.get(), 0x1a, surfaceHolder.surfaceTexture);
            callback.onSurfaceCreated(valueHolder);
        }
        if (surfaceHolder.hasSurface) {
            if (valueHolder == null) {
                valueHolder = new ValueHolder7(surfaceHolder.ownerRef.get(), 0x1a, surfaceHolder.surfaceTexture);
            }
            callback.onSurfaceChanged(valueHolder, surfaceHolder.width, surfaceHolder.height);
        }
    }

    @Override
    public final void removeRenderCallback(RenderCallback callback) {
        surfaceManager.callbacks.remove(callback);
    }
}
