/*
 * Registers and unregisters MenuProvider instances with a menu owner.
 */
package android;

public interface MenuHost {
    void addMenuProvider(MenuProvider provider);

    void removeMenuProvider(MenuProvider provider);
}
