/*
 * Immutable holder that carries one AddApplicationActivity reference to code that needs it.
 */
package app.activity;

import com.dalrovel.crosshairheadshot.activitys.AddApplicationActivity;

public final class ActivityRef {

    public final AddApplicationActivity activity;

    public ActivityRef(AddApplicationActivity activity) {
        this.activity = activity;
    }
}
