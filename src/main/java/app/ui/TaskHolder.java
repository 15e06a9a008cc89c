/*
 * Immutable pairing of a Task with a com.bumptech.glide.d_2 value, both set once in the
 * constructor.
 */
package app.ui;

public final class TaskHolder {
    public final Task task;
    public final com.bumptech.glide.d_2 glideRequest;

    public TaskHolder(Task task, com.bumptech.glide.d_2 glideRequest) {
        this.task = task;
        this.glideRequest = glideRequest;
    }
}
