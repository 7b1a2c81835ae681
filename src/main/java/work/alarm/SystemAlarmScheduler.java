/*
 * Passes the scheduling and cancelling of work on as Intents. For each WorkSpec it builds an
 * Intent with CommandHandler from the spec's id and passes it to Context.startService, and a
 * cancel does the same with a stop Intent built from the id. The only state it keeps is the
 * application context, and it reports limited scheduling slots.
 */
package work.alarm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.work.impl.model.WorkSpec;

import androidx.work.Logger;

import androidx.work.impl.Scheduler;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SystemAlarmScheduler implements Scheduler {
    public static final String TAG = Logger.tagWithPrefix("SystemAlarmScheduler");
    public final Context context;

    public SystemAlarmScheduler(@NonNull Context context) {
        // Keeping the application context, not the one passed in, stops this object from holding
        // on to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void schedule(@NonNull WorkSpec... workSpecs) {
        // Specs are sent one at a time in array order. An empty array sends nothing.
        for (WorkSpec workSpec : workSpecs) {
            scheduleWorkSpec(workSpec);
        }
    }

    public final void scheduleWorkSpec(@NonNull WorkSpec workSpec) {
        Logger.get().debug(TAG, String.format("Scheduling work with workSpecId %s", workSpec.id));
        Intent intent = CommandHandler.createScheduleWorkIntent(context, workSpec.id);
        context.startService(intent);
    }

    @Override
    public void cancel(@NonNull String workSpecId) {
        Intent intent = CommandHandler.createStopWorkIntent(context, workSpecId);
        context.startService(intent);
    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        return true;
    }
}
