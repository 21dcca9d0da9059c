/*
 * Handles the three buttons of the widget setup screen, chosen by action. Action 0 confirms: it
 * tints the widget background, saves the background and text colours, broadcasts an update for
 * this widget, marks it for measurement when no initial height is stored, returns RESULT_OK with
 * the widget id and finishes. Action 1 builds a ColorPickerDialog seeded with initialColor, and
 * any other value builds one seeded with textColor. Each dialog gets a ColorSelectionListener with
 * a different mode.
 */
package android;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import com.lornerex.music.MusicWidgetProvider;
import com.lornerex.music.WidgetConfigureActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetClickListener implements View.OnClickListener {
    public final WidgetConfigureActivity activity;
    public final int action;

    public WidgetClickListener(WidgetConfigureActivity widgetConfigureActivity, int action) {
        this.action = action;
        this.activity = widgetConfigureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int state = WidgetConfigureActivity.companionState;
                // Throws if the activity reference is null.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this.activity);
                // Without an AppWidgetManager the click does nothing, and the screen stays open.
                if (appWidgetManager != null) {
                    RemoteViews remoteViews = new RemoteViews(this.activity.getPackageName(), com.ixvivia.R.layout.widget);
                    WidgetConfigureActivity widgetConfigureActivity = this.activity;
                    int color = widgetConfigureActivity.backgroundColor;
                    remoteViews.setInt(com.ixvivia.R.id.widget_background, "setColorFilter", color);
                    // The colour filter gets the full ARGB value, and setImageAlpha gets only its
                    // alpha channel, so 0x80FF0000 gives alpha 128.
                    remoteViews.setInt(com.ixvivia.R.id.widget_background, "setImageAlpha", Color.alpha(color));
                    appWidgetManager.updateAppWidget(this.activity.appWidgetId, remoteViews);
                    SharedPreferences preferences = (SharedPreferences) ContextExtensions.getConfig(widgetConfigureActivity).secondary;
                    preferences.edit().putInt("widget_bg_color", widgetConfigureActivity.backgroundColor).apply();
                    preferences.edit().putInt("widget_text_color", widgetConfigureActivity.textColor).apply();
                    // The broadcast names only this widget's id, so the provider redraws just this
                    // widget.
                    Intent intent = new Intent("android.appwidget.action.APPWIDGET_UPDATE", null, widgetConfigureActivity, MusicWidgetProvider.class);
                    intent.putExtra("appWidgetIds", new int[]{widgetConfigureActivity.appWidgetId});
                    widgetConfigureActivity.sendBroadcast(intent);
                    // The widget id is stored under "widget_id_to_measure" only while
                    // "initial_widget_height" is absent or 0.
                    if (((SharedPreferences) ContextExtensions.getConfig(widgetConfigureActivity).secondary).getInt("initial_widget_height", 0) == 0) {
                        ((SharedPreferences) ContextExtensions.getConfig(widgetConfigureActivity).secondary).edit().putInt("widget_id_to_measure", widgetConfigureActivity.appWidgetId).apply();
                    }
                    Intent intent2 = new Intent();
                    intent2.putExtra("appWidgetId", widgetConfigureActivity.appWidgetId);
                    // The result carries the widget id back with RESULT_OK before the activity
                    // finishes.
                    widgetConfigureActivity.setResult(Activity.RESULT_OK, intent2);
                    widgetConfigureActivity.finish();
                    return;
                }
                return;
            }
            case 1: {
                int state = WidgetConfigureActivity.companionState;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                new ColorPickerDialog(this.activity, this.activity.initialColor, new ColorSelectionListener(this.activity, 1));
                return;
            }
            default: {
                int state = WidgetConfigureActivity.companionState;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                new ColorPickerDialog(this.activity, this.activity.textColor, new ColorSelectionListener(this.activity, 0));
                return;
            }
        }
    }
}
