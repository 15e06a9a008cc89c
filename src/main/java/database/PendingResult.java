package database;

/** A result still waiting for its value: execute delivers it. */
public interface PendingResult {
    void execute(String value);
}
