/*
 * Keeps one exact alarm per work id, each tied to an int system id stored in the work database so
 * later calls can find and cancel it. setOrCreateAlarm reuses the stored id, or generates and
 * stores a new one, then arms the alarm. removeAlarm cancels the alarm and deletes the stored id.
 * cancelAlarm and setExactAlarm act directly on a given id. Both build their PendingIntent the
 * same way, with the system id as request code and the same delay-met Intent from CommandHandler,
 * so a cancel matches the alarm that was set.
 */
package work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.SystemIdInfo;

import androidx.work.impl.model.SystemIdInfoDao;

import androidx.work.impl.utils.IdGenerator;

import androidx.work.Logger;

import androidx.work.impl.WorkManagerImpl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SystemAlarms {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void removeAlarm(@NonNull Context context, @NonNull WorkManagerImpl workManager, @NonNull String workSpecId) {
        SystemIdInfoDao systemIdInfoDao = workManager.getWorkDatabase().systemIdInfoDao();
        SystemIdInfo idInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // With no stored id nothing was armed through setOrCreateAlarm, so nothing is cancelled or
        // deleted.
        if (idInfo != null) {
            cancelAlarm(context, workSpecId, idInfo.systemId);
            Logger.get().debug(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", workSpecId));
            systemIdInfoDao.removeSystemIdInfo(workSpecId);
        }
    }

    public static void cancelAlarm(@NonNull Context context, @NonNull String workSpecId, int systemId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists, so
        // cancelling never creates a new one. FLAG_IMMUTABLE exists only from API 23, hence the
        // version check.
        int flag = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_NO_CREATE |
                PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_NO_CREATE;
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                systemId,
                CommandHandler.createDelayMetIntent(context, workSpecId),
                flag
        );
        // A null PendingIntent means nothing is pending under this system id and Intent, so there
        // is nothing to cancel.
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, systemId));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setOrCreateAlarm(@NonNull Context context, @NonNull WorkManagerImpl workManager, @NonNull String workSpecId, long triggerAt) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo idInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // With an existing id, the old alarm is cancelled and a new one is armed under the same
        // id, so at most one stays pending.
        if (idInfo != null) {
            cancelAlarm(context, workSpecId, idInfo.systemId);
            setExactAlarm(context, workSpecId, idInfo.systemId, triggerAt);
        } else {
            // A new id is stored before the alarm is set, so removeAlarm and later
            // setOrCreateAlarm calls can find it.
            IdGenerator idGenerator = new IdGenerator(workDatabase);
            int systemId = idGenerator.nextAlarmManagerId();
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, systemId));
            setExactAlarm(context, workSpecId, systemId, triggerAt);
        }
    }

    public static void setExactAlarm(@NonNull Context context, @NonNull String workSpecId, int systemId, long triggerAt) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT keeps a matching PendingIntent and replaces its extras with those of
        // the new Intent.
        int flag = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                systemId,
                CommandHandler.createDelayMetIntent(context, workSpecId),
                flag
        );
        // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes the
        // device when it fires. If AlarmManager is null, no alarm is set.
        if (alarmManager != null) {
            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerAt,
                    pendingIntent
            );
        }
    }
}
