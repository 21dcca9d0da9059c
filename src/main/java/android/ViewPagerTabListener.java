/*
 * Keeps a ViewPager in step with a tab layout: selecting a tab moves the pager, while reselecting
 * or unselecting a tab does nothing.
 */
package android;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerTabListener implements TabListener {
   public final ViewPager viewPager;

   public ViewPagerTabListener(ViewPager viewPager) {
      this.viewPager = viewPager;
   }

   @Override
   public final void onTabReselected(com.google.android.material.tabs.b tab) {
   }

   @Override
   public final void onTabSelected(com.google.android.material.tabs.b tab) {
      int position = tab.d;
      // setCurrentItem without a smooth-scroll argument uses the pager's default scrolling.
      this.viewPager.setCurrentItem(position);
   }

   @Override
   public final void onTabUnselected(com.google.android.material.tabs.b tab) {
   }
}
