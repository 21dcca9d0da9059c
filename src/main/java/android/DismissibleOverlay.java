/*
 * Popup contract: show, dismiss, report visibility and expose its PopupListView anchor.
 */
package android;

public interface DismissibleOverlay {

    PopupListView getAnchorView();

    boolean isShowing();

    void dismiss();

    void show();
}
