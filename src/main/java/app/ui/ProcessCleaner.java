/*
 * Asks ActivityManager to kill background processes for packages taken from three sources: up to
 * 100 running tasks, this app's own tasks, and the importance-reason components of running
 * processes. It then requests finalization and garbage collection. killBackgroundProcesses needs
 * the KILL_BACKGROUND_PROCESSES permission.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public class ProcessCleaner {

    public static ProcessCleaner instance;

    public void clearMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo runningTask : activityManager.getRunningTasks(100)) {
            activityManager.killBackgroundProcesses(runningTask.topActivity.getPackageName());
        }

        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            // The check runs for each task; below Android M, app tasks are skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activityManager.killBackgroundProcesses(task.getTaskInfo().topActivity.getPackageName());
            }
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : activityManager.getRunningAppProcesses()) {
            // Processes without a reason component or package name are skipped.
            if (runningAppProcess.importanceReasonComponent != null && runningAppProcess.importanceReasonComponent.getPackageName() != null) {
                activityManager.killBackgroundProcesses(runningAppProcess.importanceReasonComponent.getPackageName());
            }
        }
        // These calls are only requests; the runtime may defer them or ignore them.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
