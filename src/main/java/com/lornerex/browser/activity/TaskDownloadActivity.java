package com.lornerex.browser.activity;

import android.BaseThemeActivity;
import android.TabPagerAdapter;
import android.TaskDispatcher;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvivia.R;

/**
 * The browser's downloads: the completed and the running downloads in two tabs (TabPagerAdapter).
 * Opened from the browser's menu and from the downloads notification. The toolbar's clean
 * (TaskDispatcher's menu click) removes the completed downloads.
 */
public final class TaskDownloadActivity extends BaseThemeActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_task_download);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.inflateMenu(R.menu.menu_task_download);
        toolbar.setOnMenuItemClickListener(new TaskDispatcher(this, 0));
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(position == 0 ? R.string.completed : R.string.running)).attach();
    }
}
