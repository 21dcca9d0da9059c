/*
 * Immutable pair that keeps a ViewPresenter together with its Settings3, so both pass around as
 * one value.
 */
package android;

public final class PresenterSettingsPair {
   public final ViewPresenter presenter;
   public final Settings3 settings;

   public PresenterSettingsPair(ViewPresenter presenter, Settings3 settings) {
      this.presenter = presenter;
      this.settings = settings;
   }
}
