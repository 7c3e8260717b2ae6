package events;

/**
 * Events that a Logger records.
 */
public final class EventLog {

    /** One recorded event. */
    public interface Entry {
    }
}
