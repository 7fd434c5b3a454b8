package b.z.x.u;

import androidx.work.impl.workers.ConstraintTrackingWorker;

// Runs under the worker's lock: either lets the worker handle the flagged state or hands the future on to it
public class a_2 implements Runnable {

    public final ConstraintTrackingWorker l;

    public final c.c.c.a.a.a_2 k;

    public a_2(ConstraintTrackingWorker worker, c.c.c.a.a.a_2 future) {
        this.l=worker;
        this.k=future;
    }

    @Override public void run() {
        // Both the flag check and the hand-off run under l.r, so neither can interleave with other
        // code holding that lock.
        synchronized (l.r) {
            if (l.s) l.b();
            else l.t.m(k);
        }
    }

}
