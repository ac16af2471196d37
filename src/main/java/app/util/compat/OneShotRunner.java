/*
 * Runs a stored action on the first runOnce call only, tracking hasRun and running under the
 * object's lock. The action itself runs outside the lock.
 */
package app.util.compat;

public final class OneShotRunner {

    public Action action;
    public boolean hasRun;
    public boolean running;

    public interface Action {
        void run();
    }

    // Runs the action at most once and wakes any thread waiting for it to finish.
    public final void runOnce() {
        Action act;
        synchronized (this) {
            if (this.hasRun) {
                return;
            }
            this.hasRun = true;
            this.running = true;
            // The action is read under the lock but invoked after the lock is released, so later
            // callers see hasRun and return at once rather than blocking.
            act = this.action;
        }
        if (act != null) {
            try {
                act.run();
            } catch (Throwable e) {
                // If the action throws, running is cleared and waiters are woken before
                // rethrowing; hasRun stays true, so the action is never retried.
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }
                throw e;
            }
        }
        synchronized (this) {
            this.running = false;
            notifyAll();
        }
    }
}
