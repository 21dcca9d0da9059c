/*
 * List adapter for a media route chooser. Each row shows a route's name, an optional description
 * and an icon. Clicking an enabled row swaps its icon for a progress bar and selects the route.
 * Fallback icons for four device categories are resolved once from theme attributes in the
 * constructor. Each item's enabled flag drives both isEnabled and onItemClick.
 */
package android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvivia.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class RouteListAdapter extends ArrayAdapter implements AdapterView.OnItemClickListener {
    public final Drawable defaultIcon;
    public final LayoutInflater inflater;
    public final Drawable speakerGroupIcon;
    public final Drawable speakerIcon;
    public final Drawable tvIcon;

    public RouteListAdapter(Context context, ArrayList arrayList) {
        super(context, 0, arrayList);
        this.inflater = LayoutInflater.from(context);
        // The attribute order fixes the indexes read below: 0 default, 1 TV, 2 speaker, 3 speaker
        // group.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(new int[]{R.attr.mediaRouteDefaultIconDrawable, R.attr.mediaRouteTvIconDrawable, R.attr.mediaRouteSpeakerIconDrawable, R.attr.mediaRouteSpeakerGroupIconDrawable});
        this.defaultIcon = DbUtil.getDrawable(context, obtainStyledAttributes.getResourceId(0, 0));
        this.tvIcon = DbUtil.getDrawable(context, obtainStyledAttributes.getResourceId(1, 0));
        this.speakerIcon = DbUtil.getDrawable(context, obtainStyledAttributes.getResourceId(2, 0));
        this.speakerGroupIcon = DbUtil.getDrawable(context, obtainStyledAttributes.getResourceId(3, 0));
        // Recycled only after all four reads, since the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Returning false makes the list consult isEnabled for each row, so disabled routes can be
        // shown.
        return false;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused when given; otherwise the row is inflated without
        // attaching, because the list adds it itself.
        if (view == null) {
            view = this.inflater.inflate(R.layout.mr_chooser_list_item, viewGroup, false);
        }
        BundledValue bundledValue = (BundledValue) getItem(i);
        TextView nameView = (TextView) view.findViewById(R.id.mr_chooser_route_name);
        TextView descriptionView = (TextView) view.findViewById(R.id.mr_chooser_route_desc);
        nameView.setText(bundledValue.name);
        String description = bundledValue.description;
        int state = bundledValue.state;
        // The description shows only for states 1 and 2 and only when non-empty. Then the name
        // sits at the bottom (gravity 80) above a visible description; otherwise the name is
        // centered vertically (16) and the description is gone (8).
        if ((state == 2 || state == 1) && !TextUtils.isEmpty(description)) {
            nameView.setGravity(80);
            descriptionView.setVisibility(0);
            descriptionView.setText(description);
        } else {
            nameView.setGravity(16);
            descriptionView.setVisibility(8);
            // Clearing the text matters because a recycled row may still hold another route's
            // description.
            descriptionView.setText("");
        }
        view.setEnabled(bundledValue.enabled);
        ImageView imageView = (ImageView) view.findViewById(R.id.mr_chooser_route_icon);
        if (imageView != null) {
            Uri uri = bundledValue.iconUri;
            Drawable drawable = null;
            if (uri != null) {
                // try-with-resources closes the stream even when decoding fails. A failed open or
                // read is only logged and leaves drawable null.
                try (InputStream inputStream = getContext().getContentResolver().openInputStream(uri)) {
                    drawable = Drawable.createFromStream(inputStream, null);
                } catch (IOException e) {
                    Log.w("MediaRouteChooserDialog", "Failed to load " + uri, e);
                }
            }
            // Fall back to the icon for the route's device type when no custom icon could be loaded
            if (drawable == null) {
                int deviceType = bundledValue.deviceType;
                // deviceType 1 picks the TV icon and 2 the speaker icon. Other types use the group
                // icon when the route is a group, and the default icon otherwise.
                drawable = deviceType != 1 ? deviceType != 2 ? bundledValue.isGroup() ? this.speakerGroupIcon : this.defaultIcon : this.speakerIcon : this.tvIcon;
            }
            imageView.setImageDrawable(drawable);
        }
        return view;
    }

    @Override
    public final boolean isEnabled(int i) {
        return ((BundledValue) getItem(i)).enabled;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        BundledValue bundledValue = (BundledValue) getItem(i);
        // Clicks on disabled rows are ignored entirely.
        if (bundledValue.enabled) {
            ImageView imageView = (ImageView) view.findViewById(R.id.mr_chooser_route_icon);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.mr_chooser_route_progress_bar);
            // The swap happens only when both views exist in the row, but select is called either
            // way.
            if (!(imageView == null || progressBar == null)) {
                imageView.setVisibility(8);
                progressBar.setVisibility(0);
            }
            bundledValue.select();
        }
    }
}
