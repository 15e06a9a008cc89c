package app.ui;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback of a class that serves several launchers (a permission request's map
 * of grants, an ActivityResult, ...); each instance takes the result type of the launcher it is
 * registered with.
 */
public interface ResultCallback<T> extends ActivityResultCallback<T> {
}
