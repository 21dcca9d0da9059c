/*
 * Callback contract: onResult receives a request, its response and a success flag. The interface
 * also holds five shared constants, each built once from a fixed argument.
 */
package android;

public interface OptionsHolder {
    public static final AlphaUpdater OPTION_H = new AlphaUpdater(27);
    public static final AlphaUpdater OPTION_I = new AlphaUpdater(28);
    public static final AlphaUpdater OPTION_J = new AlphaUpdater(29);
    public static final CallbackDispatcher2 OPTION_K = new CallbackDispatcher2(0);
    public static final CallbackDispatcher2 OPTION_L = new CallbackDispatcher2(1);

    void onResult(Request2 request, Response response, boolean success);
}
