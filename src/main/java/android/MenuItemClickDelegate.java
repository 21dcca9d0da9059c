/*
 * A menu item click listener with two modes, chosen by the constructor. Kind 0 calls a reflected
 * Method on the receiver with the item. Kind 1 forwards to another listener after mapping the item
 * through a MenuItemMapper.
 */
package android;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {
   public static final Class[] PARAM_TYPES;
   public final int kind;
   public Object target;
   public Object receiver;

   static {
      Class[] types = new Class[]{MenuItem.class};
      PARAM_TYPES = types;
   }

   /**
    * This leaves target and receiver null. Before any click, target must be set to a Method that
    * accepts one MenuItem, as PARAM_TYPES describes.
    */
   public MenuItemClickDelegate() {
      this.kind = 0;
   }

   public MenuItemClickDelegate(MenuItemMapper menuItemMapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
      this.kind = 1;
      this.target = menuItemMapper;
      this.receiver = onMenuItemClickListener;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      switch (this.kind) {
         case 0: {
            Method method = (Method) this.target;
            try {
               // A boolean result is passed through, and any other return type counts as handled,
               // so the method returns true. Reflection failures and exceptions thrown by the
               // method are rethrown wrapped in a RuntimeException.
               if (method.getReturnType() == Boolean.TYPE) {
                  return (Boolean) method.invoke(this.receiver, menuItem);
               }
               method.invoke(this.receiver, menuItem);
               return true;
            } catch (Exception e) {
               throw new RuntimeException(e);
            }
         }
         default:
            return ((MenuItem.OnMenuItemClickListener) this.receiver).onMenuItemClick(((MenuItemMapper) this.target).map(menuItem));
      }
   }
}
