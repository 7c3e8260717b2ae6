/*
 * Runnable that renames the running thread to a formatted name while execute runs, then restores
 * the old name even if execute throws.
 */
package threading;

import okhttp3.internal.Util;

public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public abstract void execute();

    public NamedRunnable(String threadName, Object... args) {
        // The name is formatted once, at construction, from the pattern and args.
        this.threadName = Util.format(threadName, args);
    }

    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        String oldThreadName = currentThread.getName();
        currentThread.setName(threadName);

        try {
            execute();
        } finally {
            currentThread.setName(oldThreadName);
        }
    }
}
