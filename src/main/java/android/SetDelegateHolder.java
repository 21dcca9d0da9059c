/*
 * A MediaPlayerBase built over a set; refresh() notifies listeners with an ErrorEvent(14) while
 * holding the instance lock.
 */
package android;

import java.util.Set;

public final class SetDelegateHolder extends MediaPlayerBase
{

    public SetDelegateHolder(Set set)
    {
        super(set);
    }

    public final synchronized void refresh()
    {
        notifyListeners(new ErrorEvent(14));
    }
}
