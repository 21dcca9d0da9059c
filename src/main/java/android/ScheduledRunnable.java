/*
 * Runs one of two fixed dispatches on the Iv found at owner.b.b.u, and the constructor overload
 * picks which one. The (ab, int, long) form sets kind 0 and sends 1018 with Av(5). The (ab, long,
 * int) form sets kind 1 and sends 1021 with Av(9). Both first build an argument with N from the
 * dispatcher's f.g.
 */
package android;

public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final ab owner;

    public ScheduledRunnable(ab holder, int i, long l) {
        this.kind = 0;
        this.owner = holder;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ab holder = this.owner;
        holder.getClass();
        switch (i) {
            case 0:
                int i2 = DY0.a;
                Iv dispatcher = holder.b.b.u;
                dispatcher.R(dispatcher.N((yc0) dispatcher.f.g), 1018, new Av(5));
                return;
            default:
                int i3 = DY0.a;
                Iv dispatcher2 = holder.b.b.u;
                dispatcher2.R(dispatcher2.N((yc0) dispatcher2.f.g), 1021, new Av(9));
                return;
        }
    }

    public ScheduledRunnable(ab holder, long j, int i) {
        this.kind = 1;
        this.owner = holder;
    }
}
