/*
 * Hands its ten dependencies to AdEventListener and keeps the player controller, so resetPlayback
 * can dispatch a PlayerAction built with 11 to it.
 */
package android;

public final class TransportController extends AdEventListener {
    public final ImmutableSetWrapper controller;

    public TransportController(
            Converters logger,
            ServiceBinder analyticsManager,
            ResultCache remoteConfigService,
            SetWrapper preferencesService,
            ActionDispatcher themeStoreService,
            LogSink appState,
            ConfigSource uiState,
            ThemeSource aiTransferState,
            ImmutableSetWrapper playerController,
            AdScheduler speedBoosterController
    ) {
        super(
                logger, analyticsManager, remoteConfigService, preferencesService,
                themeStoreService, appState, uiState, aiTransferState,
                playerController, speedBoosterController
        );
        // The same object given to super as the ninth argument.
        this.controller = playerController;
    }

    @Override
    public final void resetPlayback() {
        controller.dispatch(new PlayerAction(11));
    }
}
