/*
 * Checks the work.alarm package against a WorkManager set up anew before each test. The scheduler
 * turns schedule and cancel calls into service start commands, in call order. SystemAlarms
 * creates, moves and removes a single AlarmManager alarm for a work spec, keyed by one stored
 * system id. Each database and alarm call goes through onWorkThread, so the database is only
 * reached from a thread other than the test's.
 */
package com.proxy.favour.library

import android.app.AlarmManager
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import work.alarm.SystemAlarmScheduler
import work.alarm.SystemAlarms
import kotlin.concurrent.thread

/** `work.alarm` schedules WorkManager 2.7.1's work through its alarm service and AlarmManager. */
@RunWith(RobolectricTestRunner::class)
class WorkAlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var workManager: WorkManagerImpl

    /**
     * Initialises WorkManager before each test so getInstance returns an instance with its own
     * database.
     */
    @Before
    fun initWorkManager() {
        WorkManager.initialize(app, Configuration.Builder().build())
        workManager = WorkManagerImpl.getInstance(app)!!
    }

    /** WorkManager reaches its database off the main thread, as here. */
    private fun <T> onWorkThread(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    @Test
    fun schedulerSendsCommandsAndAlarmsKeepOneSystemIdPerSpec() {
        val scheduler = SystemAlarmScheduler(app)
        scheduler.schedule(WorkSpec("spec-a", "a.Worker"), WorkSpec("spec-b", "b.Worker"))
        scheduler.cancel("spec-a")
        // Drains the started-service queue: nextStartedService gives null once it is empty, which
        // ends the sequence, so the list holds every command in the order sent.
        val commands = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(listOf("ACTION_SCHEDULE_WORK" to "spec-a", "ACTION_SCHEDULE_WORK" to "spec-b", "ACTION_STOP_WORK" to "spec-a"),
            commands.map { it.action to it.getStringExtra("KEY_WORKSPEC_ID") })
        assertTrue(commands.all { it.component!!.className == "androidx.work.impl.background.systemalarm.SystemAlarmService" })

        // the alarm of a spec is keyed by one system id until it is removed
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val dao = workManager.workDatabase.systemIdInfoDao()
        // The spec is written to the database before any alarm is set for it.
        onWorkThread { workManager.workDatabase.workSpecDao().insertWorkSpec(WorkSpec("spec-c", "c.Worker")) }

        onWorkThread { SystemAlarms.setOrCreateAlarm(app, workManager, "spec-c", 5_000L) }
        val id = onWorkThread { dao.getSystemIdInfo("spec-c")!!.systemId }
        // The trigger time equals the value passed, 5000, and the alarm type is RTC_WAKEUP.
        assertEquals(5_000L, alarms.scheduledAlarms.single().triggerAtTime)
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.scheduledAlarms.single().type)
        val delayMet = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        assertEquals("ACTION_DELAY_MET" to "spec-c", delayMet.action to delayMet.getStringExtra("KEY_WORKSPEC_ID"))

        onWorkThread { SystemAlarms.setOrCreateAlarm(app, workManager, "spec-c", 9_000L) }
        // Setting the alarm again for the same spec keeps its system id and replaces the alarm, so
        // only one remains, now at 9000.
        assertEquals(id, onWorkThread { dao.getSystemIdInfo("spec-c")!!.systemId })
        assertEquals(9_000L, alarms.scheduledAlarms.single().triggerAtTime)

        onWorkThread { SystemAlarms.removeAlarm(app, workManager, "spec-c") }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Removing the alarm also deletes the spec's stored system id.
        assertNull(onWorkThread { dao.getSystemIdInfo("spec-c") })
    }
}
