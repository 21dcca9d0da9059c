/*
 * Reads one entry's attributes from an XML parser, covering a layout reference and optional
 * minimum and maximum width and height, and then tests sizes against those bounds. The constructor
 * fills the fields once. contains is then a pure check against them. Any bound that the XML leaves
 * out stays NaN, and contains ignores it.
 */
package android;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintState {
    public ConstraintSet constraintSet;
    public float maxWidth;
    public float maxHeight;
    public float minHeight;
    public float minWidth;
    public int layoutId;

    /**
     * The parser must be positioned on the element whose attributes are wanted, because
     * Xml.asAttributeSet reads the current tag.
     */
    public ConstraintState(Context context, XmlResourceParser xmlResourceParser) {
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.layoutId = -1;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), AttributeIdTables.attrIdsBlock28);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i2 = 0; i2 < indexCount; i2++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i2);
            // Indices are positions in AttributeIdTables.attrIdsBlock28, not resource ids: 0 is
            // the layout reference and 1 to 4 are the dimension bounds.
            if (index == 0) {
                int resourceId = typedArrayObtainStyledAttributes.getResourceId(index, this.layoutId);
                this.layoutId = resourceId;
                String resourceTypeName = context.getResources().getResourceTypeName(resourceId);
                context.getResources().getResourceName(resourceId);
                // Only a reference of type layout is inflated; layoutId is still recorded for any
                // other type, and constraintSet stays null.
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    this.constraintSet = constraintSet;
                    // The inflated root is cast to ConstraintLayout, so a layout with any other
                    // root type throws ClassCastException here.
                    constraintSet.clone((ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null));
                }
            } else if (index == 1) {
                this.maxHeight = typedArrayObtainStyledAttributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minHeight = typedArrayObtainStyledAttributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxWidth = typedArrayObtainStyledAttributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minWidth = typedArrayObtainStyledAttributes.getDimension(index, this.minWidth);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // Every value has already been copied into fields, so the TypedArray can be released back
        // to the system.
        typedArrayObtainStyledAttributes.recycle();
    }

    /**
     * f is checked against the width bounds and f2 against the height bounds, and equality passes:
     * with minWidth 100, f 100 is inside and f 99.5 is outside.
     */
    public final boolean contains(float f, float f2) {
        float f3 = this.minWidth;
        if (!Float.isNaN(f3) && f < f3) {
            return false;
        }
        float f4 = this.minHeight;
        if (!Float.isNaN(f4) && f2 < f4) {
            return false;
        }
        float f5 = this.maxWidth;
        if (!Float.isNaN(f5) && f > f5) {
            return false;
        }
        float f6 = this.maxHeight;
        return Float.isNaN(f6) || !(f2 > f6);
    }
}
