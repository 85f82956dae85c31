/*
 * Runs a sticky foreground service that keeps an ongoing notification up while a presenter
 * performs photo detection in the background. It also builds the other notifications the presenter
 * can show. onCreate registers the notification channels and hands the service to the presenter as
 * its view. onStartCommand then posts the foreground notification and launches
 * presenter.startDetection() on a Default-dispatcher coroutine, guarded so that only one start
 * runs at a time. onDestroy clears the shared running flag, stops detection, detaches the view and
 * cancels both the presenter's scope and the service's own job.
 */
package com.valrotro.photonotification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.frameme.photoeditor.collagemaker.effects.R
import com.example.questions_intro.ui.compose_views.PresenterProvider
import com.valrotro.photonotification.presentation.PhotoDetectionPresenter

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class PhotoDetectionService : Service() {
    /**
     * Created on first use under a lock, so onCreate on the main thread and the start coroutine on
     * a Default thread share one presenter instance. The first access happens in onCreate.
     */
    private val presenter: PhotoDetectionPresenter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        PresenterProvider(this).invoke()
    }
    /**
     * Lazy so the system service is looked up only once the service has a context. Its first read
     * is in createNotificationChannel, called from onCreate.
     */
    val notificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the whole scope.
     * Cancelling it in onDestroy also cancels any start coroutine still running.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Default + serviceJob)

    /**
     * Companion state is shared by every instance in the process, so it outlives a single service
     * object. isRunning can be read from outside but is written only inside this class.
     */
    companion object {
        // Volatile so the start coroutine on a Default thread sees the writes made on the main
        // thread in onCreate and onDestroy.
        @Volatile
        var isRunning: Boolean = false
            private set
        // Ensures overlapping onStartCommand calls launch at most one start coroutine. It is
        // claimed with compareAndSet and released in that coroutine's finally block.
        private val isStarting = AtomicBoolean(false)
    }


    /**
     * Only builds the notification and does not post it, so the caller decides when to show it. It
     * uses the error channel id registered in createNotificationChannel.
     */
    fun createErrorNotification(message: String): Notification {
        Log.d("PhotoDetectionService", "Creating error notification: $message")
        val notification = NotificationCompat.Builder(this, "photo_detected_error").apply {
            setContentTitle("Photo Detection Error")
            setContentText(message)
            setSmallIcon(R.drawable.ic_error)
            priority = NotificationCompat.PRIORITY_HIGH
            setAutoCancel(true)
        }.build()
        Log.d("PhotoDetectionService", "Error notification created successfully")
        return notification
    }

    /**
     * Registers the quiet service channel, the photo-detected channel and the error channel, whose
     * ids must stay in step with those passed to each NotificationCompat.Builder here. Re-creating
     * an existing channel id does not duplicate it, so running this on every onCreate is harmless.
     * Failures are logged and rethrown, so onCreate fails with them. Below API 26 channels do not
     * exist, so nothing is registered.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("PhotoDetectionService", "Creating notification channel (API 26+)")
            try {
                val channel = NotificationChannel(
                    "photo_detection_channel",
                    "Detection Service",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description = "Background photo detection service"
                    setShowBadge(false)
                    // IMPORTANCE_LOW posts the ongoing service notification without sound, and
                    // VISIBILITY_SECRET keeps it off the lock screen.
                    lockscreenVisibility = Notification.VISIBILITY_SECRET

                    // --- Android 14+ (API 34) features ---
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // Allow bubbling notifications
                        setAllowBubbles(true)

                        // Mark as high-priority for Conversations section
                        setImportantConversation(true)
                    }
                }

                // High importance lets photo-detected notifications alert the user, unlike the
                // quiet service channel.
                val secondChannel = NotificationChannel(
                    "photo_detected",
                    "Photo Detected",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = "Notification when a photo is detected"
                }

                notificationManager.createNotificationChannel(channel)
                notificationManager.createNotificationChannel(secondChannel)
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "photo_detected_error",
                        "Photo Detection Error",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )
                Log.d("PhotoDetectionService", "Notification channel created successfully")
            } catch (e: Exception) {
                Log.e("PhotoDetectionService", "Failed to create notification channel", e)
                throw e
            }
        } else {
            Log.d("PhotoDetectionService", "Skipping channel creation (pre-API 26)")
        }
    }


    /**
     * Returns a PendingIntent that opens the activity named by the hard-coded class string in a
     * fresh task, carrying the given action. The id is the request code, and FLAG_UPDATE_CURRENT
     * refreshes a matching existing PendingIntent instead of creating another. If building it
     * throws, the method falls back to an intent with no component, so callers always receive a
     * PendingIntent.
     */
    fun notificationClick(id: Int, action: String): PendingIntent {

        return try {
            PendingIntent.getActivity(
                applicationContext,
                id,
                Intent().apply {
                    component = ComponentName(
                        applicationContext,
                        "com.brivatec.newtruelovebyfahad.PreSplashActivity"
                    )
                    this.action = action
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } catch (e: Exception) {
            Log.e("PhotoDetectionService", "notificationClick: error $e")
            PendingIntent.getActivity(
                applicationContext,
                id,
                Intent(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }


    /**
     * A started-only service; returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Log.d("PhotoDetectionService", "onBind() called - returning null (not a bound service)")
        return null
    }

    /**
     * isRunning is set before anything else, channels are registered before onStartCommand builds
     * a notification on them, and the presenter gets this service as its view.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d("PhotoDetectionService", "onCreate() called")
        try {
            isRunning = true
            createNotificationChannel()
            Log.d("PhotoDetectionService", "Notification channel created/verified")

            // This is the first access to presenter, so it triggers the lazy creation.
            presenter.view = this@PhotoDetectionService
            Log.d("PhotoDetectionService", "Presenter attached to view")
        } catch (e: Exception) {
            Log.e("PhotoDetectionService", "Error during service creation", e)
            throw e
        }
    }

    /**
     * isRunning is cleared first, so a start coroutine that has not yet checked it stops the
     * service instead of starting detection. super.onDestroy sits after the cleanup inside the
     * try, so if a cleanup step throws, it is skipped and the exception propagates.
     */
    override fun onDestroy() {
        Log.d("PhotoDetectionService", "onDestroy() called - cleaning up")
        isRunning = false
        try {
            presenter.stopDetection()
            Log.d("PhotoDetectionService", "Detection stopped via presenter")
            presenter.view = null
            presenter.presenterScope.cancel()
            presenter.view = null
            serviceJob.cancel()
            Log.d("PhotoDetectionService", "Presenter detached from view")
            super.onDestroy()
            Log.i("PhotoDetectionService", "Service destruction complete")
        } catch (e: Exception) {
            Log.e("PhotoDetectionService", "Error during service destruction", e)
            throw e
        }
    }


    /**
     * The notification is rebuilt and startForeground is called on every command, before detection
     * is launched. The service is therefore in the foreground even when the start is skipped or
     * fails.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("PhotoDetectionService", "onStartCommand: triggered")

        Log.d("PhotoDetectionService", "Creating custom foreground service notification")

        // Request codes 1, 2 and 3 with distinct actions keep the three PendingIntents separate,
        // so each button opens the activity with its own action.
        val collagePendingIntent = notificationClick(1, "ACTION_COLLAGE")
        val aiEditorPendingIntent = notificationClick(2, "ACTION_AI_EDITOR")
        val aiEnhancePendingIntent = notificationClick(3, "ACTION_AI_ENHANCE")

        // The expanded and collapsed layouts wire the same three intents to their own view ids, so
        // a tap works in either state.
        val expandedView = RemoteViews(packageName, R.layout.notification_expanded)
        expandedView.setOnClickPendingIntent(R.id.action_collage, collagePendingIntent)
        expandedView.setOnClickPendingIntent(R.id.action_ai_editor, aiEditorPendingIntent)
        expandedView.setOnClickPendingIntent(R.id.action_ai_enhance, aiEnhancePendingIntent)


        val collapsedView = RemoteViews(packageName, R.layout.notification_collapsed)
        collapsedView.setOnClickPendingIntent(R.id.icon_collage_collapsed, collagePendingIntent)
        collapsedView.setOnClickPendingIntent(R.id.icon_ai_editor_collapsed, aiEditorPendingIntent)
        collapsedView.setOnClickPendingIntent(R.id.icon_ai_enhance_collapsed, aiEnhancePendingIntent)

        // Build the foreground notification with custom collapsed and expanded views
        val notification = NotificationCompat.Builder(this, "photo_detection_channel").apply {
            // STATUS BAR ICON: Using app launcher icon here
            setSmallIcon(R.mipmap.ic_launcher)

            // DecoratedCustomViewStyle keeps the system header and frame around the custom
            // collapsed and expanded views.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(collapsedView)
            setCustomBigContentView(expandedView)

            priority = NotificationCompat.PRIORITY_HIGH
            setOngoing(true)
            setAutoCancel(false)

            // Asks for the notification to be shown at once rather than letting the system defer
            // it for a foreground service.
            setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                setOngoing(true)
                setCategory(NotificationCompat.CATEGORY_SERVICE)
            }
        }.build()

        // Safety flags (ongoing, not clearable) for Android 14+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The flags are ORed onto the built notification, so they add to those set by
            // setOngoing rather than replacing them.
            notification.flags = notification.flags or Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
        }

        // --- Foreground start ---
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The fixed id 1520 means repeated commands replace the same notification instead of
            // adding new ones. From API 29 the data-sync type is passed, and it has to match a
            // type declared for the service.
            startForeground(
                1520,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(1520, notification)
        }

        // Only the caller that flips the flag from false to true launches the coroutine. For
        // example, with two quick commands the first launches, the second logs and skips, and the
        // finally block resets the flag so a later command can start again.
        if (isStarting.compareAndSet(false, true)) {
            serviceScope.launch {
                try {
                    // A false value means onDestroy has already run, so the coroutine removes the
                    // notification and stops the service instead of detecting.
                    if (!isRunning) {
                        Log.w("PhotoDetectionService", "Stale service state detected, stopping")
                        Log.d("PhotoDetectionService", "Stopping foreground service")
                        stopForeground(STOP_FOREGROUND_REMOVE)
                        stopSelf()
                        return@launch
                    }
                    // Any exception from here removes the foreground notification and stops the
                    // service.
                    presenter.startDetection()
                } catch (e: Exception) {
                    Log.e("PhotoDetectionService", "Error in detection start: $e")
                    Log.d("PhotoDetectionService", "Stopping foreground service")
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                } finally {
                    isStarting.set(false)
                }
            }
        } else {
            Log.d("PhotoDetectionService", "Service detection logic is already starting")
        }

        // START_STICKY asks the system to recreate the service after it is killed. The intent
        // parameter is never read, so a null intent on restart takes the same path.
        return START_STICKY
    }


    /**
     * Builds, but does not post, an auto-cancelling notification on the photo-detected channel. A
     * tap opens the same activity with NEW_TASK and CLEAR_TOP. Request code 100 keeps its
     * PendingIntent apart from codes 1 to 3 used by the service notification's buttons.
     */
    fun photoDetectNotification(): Notification {
        Log.d("PhotoDetectIssue", "photoDetectNotification:function ")
        val intent = Intent().apply {
            component = ComponentName(
                applicationContext,
                "com.brivatec.newtruelovebyfahad.PreSplashActivity"
            )
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            100,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val photoNotification =  NotificationCompat.Builder(this, "photo_detected").apply {
            setContentTitle(applicationContext.getString(R.string.you_ve_got_a_new_photo))
            setContentText(applicationContext.getString(R.string.tap_to_view_and_enhance))
            setSmallIcon(R.mipmap.ic_launcher)
            priority = NotificationCompat.PRIORITY_HIGH
            setOngoing(false)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
        }.build()

        Log.d("PhotoDetectionService", "Photo Detection notification created successfully")
        return photoNotification
    }



}
