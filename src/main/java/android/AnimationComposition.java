/*
 * Holds one animation's data: frame range and rate, layers, image assets, fonts, markers and
 * bounds, plus warnings gathered along the way. Duration in milliseconds is derived from the frame
 * range and rate. Image assets are rebuilt lazily to match the current display scale, and the
 * scale field records which scale the stored assets were last built for. Layers can be looked up
 * by name, and toString joins the describe output of each debug line.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnimationComposition {
    public float endFrame;
    public MarkerSet markers;
    public final WarningLog logger = new WarningLog();
    /**
     * A set, so a repeated warning is stored once, though each call still logs it.
     */
    public final HashSet warnings = new HashSet();
    public int depth;
    public Rect frame;
    public Bounds bounds;
    public float frameRate;
    public boolean loaded;
    public Map images;
    public Map imageAssets;
    public Map fonts;
    public float startFrame;
    public float scale;
    public List layers;
    public List lines;

    public final void addWarning(String warning) {
        Logger.warning(warning);
        this.warnings.add(warning);
    }

    /**
     * Frame span over frames per second gives seconds; e.g. startFrame 0, endFrame 90 and
     * frameRate 30 give 3 s, so 3000 ms. The long cast drops any fractional millisecond.
     */
    public final float getDurationMs() {
        return (float) ((long) (((this.endFrame - this.startFrame) / this.frameRate) * 1000.0f));
    }

    public final Map getScaledImages() {
        float currentScale = ScaleUtils.currentScale();
        // Rebuilds only when the scale changed. Each asset is replaced under the same key by a
        // copy resized by scale/currentScale; e.g. stored scale 2 and current scale 1 turn a
        // 100x50 asset into 200x100. A loaded bitmap is resampled with filtering.
        if (currentScale != this.scale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.imageAssets.entrySet()) {
                Map map = this.imageAssets;
                String str = (String) entry.getKey();
                ImageAsset imageAsset = (ImageAsset) entry.getValue();
                float f = this.scale / currentScale;
                int bw = (int) (((float) imageAsset.width) * f);
                int bh = (int) (f * ((float) imageAsset.height));
                ImageAsset newImage = new ImageAsset(imageAsset.id, bw, imageAsset.fileName, bh, imageAsset.directory);
                if (imageAsset.bitmap != null) {
                    newImage.bitmap = Bitmap.createScaledBitmap(imageAsset.bitmap, bw, bh, true);
                }
                map.put(str, newImage);
            }
        }
        // Stored after the loop so the next call sees matching scales and skips the rebuild.
        this.scale = currentScale;
        return this.imageAssets;
    }

    public final Layer findLayer(String name) {
        int size = this.layers.size();
        for (int i = 0; i < size; i++) {
            Layer layer = (Layer) this.layers.get(i);
            String str = layer.name;
            // Matching ignores case, and a layer name with a trailing carriage return also matches
            // the name without it.
            if (str.equalsIgnoreCase(name) || (str.endsWith("\r") && str.substring(0, str.length() - 1).equalsIgnoreCase(name))) {
                return layer;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator it = this.lines.iterator();
        while (it.hasNext()) {
            sb.append(((DebugLine) it.next()).describe("\t"));
        }
        return sb.toString();
    }
}
