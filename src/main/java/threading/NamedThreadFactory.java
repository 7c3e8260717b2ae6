/*
 * Thread factory that gives every new thread the same fixed name and daemon flag.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

  public final String name;
  public final boolean daemon;

  public NamedThreadFactory(String name, boolean daemon) {
    this.name = name;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    String name = this.name;
    boolean daemon = this.daemon;
    Thread t = new Thread(runnable, name);
    // Daemon threads don't keep the JVM alive once the other threads finish.
    t.setDaemon(daemon);
    return t;
  }
}
