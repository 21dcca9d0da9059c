/*
 * Makes a SurfaceView serve as a video render target. MeasureHelper holds the video's size, its
 * sample aspect ratio and the aspect mode, and onMeasure takes the view's size from it, so each
 * setter stores a value and then requests a layout. The holder callback records the current
 * holder, whether a size has been reported, and that size. It passes each surface event, wrapped
 * in a MultiTypeHolder, to every registered RenderCallback. A callback added while a surface
 * exists catches up at once.
 */
package com.lornerex.videoplayer.videoPlayer.player;

import android.MeasureHelper;
import android.MultiTypeHolder;
import android.RenderCallback;
import android.VideoSurface;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A SurfaceView that takes its size from MeasureHelper and reports its surface to registered
 * render callbacks.
 */
public class SurfaceRenderView extends SurfaceView implements VideoSurface {
    public MeasureHelper measureHelper;
    /**
     * The map serves as a concurrent set, with each callback as both key and value. Its key-set
     * iteration does not throw if a callback is added or removed while events are being sent.
     */
    public final ConcurrentHashMap<RenderCallback, Object> callbacks = new ConcurrentHashMap<>();
    public SurfaceHolder surfaceHolder;
    /**
     * This is true only between surfaceChanged and the next create or destroy, and marks
     * surfaceWidth and surfaceHeight as a real size.
     */
    public boolean hasSurface;
    public int surfaceWidth;
    public int surfaceHeight;

    public SurfaceRenderView(Context context) {
        super(context);
        initRenderer();
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderer();
    }

    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRenderer();
    }

    /**
     * Every constructor calls this, so measureHelper exists before the first onMeasure.
     */
    public final void initRenderer() {
        measureHelper = new MeasureHelper(this);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                // A new surface has no size until surfaceChanged, so the size is reset here; a
                // callback added now gets only the created event.
                hasSurface = false;
                surfaceWidth = 0;
                surfaceHeight = 0;
                MultiTypeHolder renderable = new MultiTypeHolder(SurfaceRenderView.this, 0x1a, holder);
                for (RenderCallback callback : callbacks.keySet()) {
                    callback.onSurfaceCreated(renderable);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                surfaceHolder = holder;
                hasSurface = true;
                surfaceWidth = width;
                surfaceHeight = height;
                MultiTypeHolder renderable = new MultiTypeHolder(SurfaceRenderView.this, 0x1a, holder);
                for (RenderCallback callback : callbacks.keySet()) {
                    callback.onSurfaceChanged(renderable, width, height);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // With the holder cleared, addRenderCallback sends nothing until the next surface
                // is created.
                surfaceHolder = null;
                hasSurface = false;
                surfaceWidth = 0;
                surfaceHeight = 0;
                MultiTypeHolder renderable = new MultiTypeHolder(SurfaceRenderView.this, 0x1a, holder);
                for (RenderCallback callback : callbacks.keySet()) {
                    callback.onSurfaceDestroyed(renderable);
                }
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean shouldWaitForResize() {
        // A SurfaceView takes a new size only after layout, so the player waits for it.
        return true;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A zero or negative value in either dimension leaves the previous size and layout
        // unchanged.
        if (videoWidth > 0 && videoHeight > 0) {
            measureHelper.videoWidth = videoWidth;
            measureHelper.videoHeight = videoHeight;
            // The surface's buffer is fixed to the video's pixels, for example 1280x720, while the
            // view's on-screen size comes from onMeasure, and the buffer is scaled to fit it.
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0) {
            measureHelper.sarNum = videoSarNum;
            measureHelper.sarDen = videoSarDen;
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        // A SurfaceView cannot be turned, so the rotation is not applied.
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        measureHelper.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    public void addRenderCallback(RenderCallback callback) {
        // Adding the same callback again replaces its entry, so it is still notified once per
        // event.
        callbacks.put(callback, callback);
        // A late callback gets created, and also changed if a size is known, matching what earlier
        // callbacks received.
        if (surfaceHolder != null) {
            MultiTypeHolder renderable = new MultiTypeHolder(this, 0x1a, surfaceHolder);
            callback.onSurfaceCreated(renderable);
            if (hasSurface) {
                callback.onSurfaceChanged(renderable, surfaceWidth, surfaceHeight);
            }
        }
    }

    @Override
    public void removeRenderCallback(RenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure works from the stored video size, aspect ratio and mode, and leaves its result
        // in measuredWidth and measuredHeight.
        measureHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.measuredWidth, measureHelper.measuredHeight);
    }
}
