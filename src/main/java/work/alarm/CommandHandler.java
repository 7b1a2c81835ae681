/*
 * Builds explicit intents for WorkManager's SystemAlarmService, one for each of three commands:
 * schedule the work, its delay is met, and stop it. Each public-facing factory passes its action
 * constant and the work spec id to createIntent, which targets the service class and stores the id
 * as an extra under KEY_WORKSPEC_ID.
 */
package work.alarm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

/**
 * The command intents that WorkManager's SystemAlarmService handles. WorkManager's own factories
 * for them are package-private, so the same intents are built here.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CommandHandler {
    static final String ACTION_SCHEDULE_WORK = "ACTION_SCHEDULE_WORK";
    static final String ACTION_DELAY_MET = "ACTION_DELAY_MET";
    static final String ACTION_STOP_WORK = "ACTION_STOP_WORK";
    static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";

    /**
     * No instances: every member is static.
     */
    private CommandHandler() {
    }

    static Intent createScheduleWorkIntent(@NonNull Context context, @NonNull String workSpecId) {
        return createIntent(context, ACTION_SCHEDULE_WORK, workSpecId);
    }

    static Intent createDelayMetIntent(@NonNull Context context, @NonNull String workSpecId) {
        return createIntent(context, ACTION_DELAY_MET, workSpecId);
    }

    static Intent createStopWorkIntent(@NonNull Context context, @NonNull String workSpecId) {
        return createIntent(context, ACTION_STOP_WORK, workSpecId);
    }

    /**
     * Names SystemAlarmService as the component, so the intent goes only to that service. The id
     * is stored as given, with no check, and the service reads it back under KEY_WORKSPEC_ID.
     */
    private static Intent createIntent(Context context, String action, String workSpecId) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(action);
        intent.putExtra(KEY_WORKSPEC_ID, workSpecId);
        return intent;
    }
}
