/*
 * Turns media store Uris into Glide load data and, in the nested Factory, also builds, schedules
 * and posts status bar notifications. The loader's classId, fixed at construction, picks one of
 * three paths: fetch the file bytes, fetch an image thumbnail or fetch a video thumbnail. handles
 * decides from the Uri path whether a model fits, and buildLoadData returns null when a thumbnail
 * path cannot serve the requested size. Factory keeps one Context for all its methods: schedule
 * sets a wake-up alarm through createPendingIntent, while showNotification creates the channel,
 * picks a localized message other than the last one shown, builds it via buildNotification and
 * posts it.
 */
package com.bumptech.glide.load.model

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.mediastore.ThumbFetcher
import com.bumptech.glide.load.data.mediastore.ThumbFetcher.ImageThumbnailQuery
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.quaveria.event_notifications.data.StatusBarNotificationAlarmReceiver
import com.quaveria.event_notifications.model.NotificationData
import com.quaveria.event_notifications.model.ReminderItem
import org.koin.core.module.isMediaStoreUri
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * A [ModelLoader] for media store [Uri]s. [classId] selects the behaviour:
 * 0 loads the file itself, 1 loads image thumbnails and 2 loads video thumbnails.
 */
class MediaStoreFileLoader(
    context: Context, 
    val classId: Int
) : ModelLoader<Any?, Any?> {
    /**
     * Assigned in init, not here: classIds 1 and 2 store the application context, and any other
     * classId stores the context as passed.
     */
    val context: Context

    /**
     * Every branch casts model to Uri, so a non-Uri model throws ClassCastException. Each result
     * is keyed by ObjectKey(uri), so cache entries follow the Uri's equality.
     */
    override fun buildLoadData(model: Any?, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any?>? {
        when (classId) {
            0 -> {
                val uri = model as Uri
                // classId 0 ignores width and height and always returns load data.
                return ModelLoader.LoadData(
                    ObjectKey(uri),
                    ByteArrayLoader.Fetcher(
                        1,
                        context,
                        uri
                    )
                )
            }
            1 -> {
                val uri = model as Uri
                // Thumbnails are only used for explicit sizes up to 512x384.
                if (width != Int.MIN_VALUE && height != Int.MIN_VALUE &&
                    width <= 512 &&
                    height <= 384
                ) {
                    // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so an original-size request is
                    // refused. For example, 300x200 passes, while a portrait 384x512 fails because
                    // 512 > 384.
                    return ModelLoader.LoadData(
                        ObjectKey(uri),
                        ThumbFetcher.build(
                            context,
                            uri,
                            ImageThumbnailQuery(
                                context.contentResolver, 
                                0
                            )
                        )
                    )
                }
                // Null means this loader gives no load data for the request.
                return null
            }
            else -> {
                // classId 2, and any value other than 0 or 1, takes this branch.
                val uri = model as Uri
                if (width != Int.MIN_VALUE && height != Int.MIN_VALUE &&
                    width <= 512 &&
                    height <= 384
                ) {
                    // Only an explicitly set TARGET_FRAME of -1 selects the thumbnail. An unset
                    // option (null) or a specific frame such as 1000000 falls through to null even
                    // when the size fits.
                    val frame = options.get(VideoDecoder.TARGET_FRAME)
                    if (frame != null && frame == -1L) {
                        // Same as the image thumbnail path except that the query gets 1 instead of
                        // 0.
                        return ModelLoader.LoadData(
                            ObjectKey(uri),
                            ThumbFetcher.build(
                                context,
                                uri,
                                ImageThumbnailQuery(
                                    context.contentResolver,
                                    1
                                )
                            )
                        )
                    }
                }
                return null
            }
        }
    }

    override fun handles(model: Any?): Boolean {
        return when (classId) {
            0 -> isMediaStoreUri(model as Uri)
            1 -> {
                val uri = model as Uri
                isMediaStoreUri(uri) && !uri.pathSegments.contains("video")
            }
            else -> {
                val uri = model as Uri
                isMediaStoreUri(uri) && uri.pathSegments.contains("video")
            }
        }
    }

    /**
     * Builds [MediaStoreFileLoader]s, supplies the [ConnectivityManager] and shows and schedules
     * status bar notifications.
     */
    class Factory : ModelLoaderFactory<Any?, Any?>, GlideSupplier<Any?> {
        /**
         * Shared by every instance method. showNotification also reads from a second,
         * caller-supplied context.
         */
        val context: Context

        constructor(context: Context) {
            this.context = context
        }

        constructor(context: Context, unused: Boolean) {
            this.context = context
        }

        /**
         * Ignores multiFactory and always makes the byte-loading variant. Because init converts
         * only for classIds 1 and 2, this loader keeps the context exactly as given.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
            return MediaStoreFileLoader(context, 0)
        }

        /**
         * The nullable cast makes a missing service come back as null instead of throwing.
         */
        override fun get(): Any? =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        companion object {
            // Returns a context whose resources use languageCode's locale and layout direction.
            // Any exception is logged and the original context is returned, so callers always get
            // a usable Context.
            @JvmStatic
            fun getLocalizedContext(ame: Context, languageCode: String): Context {
                return runCatching {
                    val configuration = ame.resources.configuration
                    val locale = Locale(languageCode)
                    // This changes the JVM-wide default Locale as a side effect, not only the
                    // returned context.
                    Locale.setDefault(locale)
                    configuration.setLocale(locale)
                    configuration.setLayoutDirection(locale)
                    ame.createConfigurationContext(configuration)
                }.onFailure { error ->
                    Log.e("NotificationStatusBarHelper", "getLocalizedContext: errors $error")
                }.getOrDefault(ame)
            }
        }

        /**
         * The request code is the current time in milliseconds truncated to Int. Calls made in
         * different milliseconds therefore get distinct PendingIntents, and FLAG_UPDATE_CURRENT
         * does not overwrite an earlier alarm. Any failure yields null.
         */
        fun createPendingIntent(item: ReminderItem): PendingIntent? {
            val appContext = context

            return runCatching {
                val intent = Intent(appContext, StatusBarNotificationAlarmReceiver::class.java)
                // The receiver gets item.timePushNotiLockscreen under the "id" extra.
                intent.putExtra("id", item.timePushNotiLockscreen)
                PendingIntent.getBroadcast(
                    appContext,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }.onFailure { throwable ->
                throwable.printStackTrace()
            }.getOrNull()
        }

        /**
         * Uses request code 0 with FLAG_UPDATE_CURRENT, so every notification shares one
         * PendingIntent, and each call refreshes its extras.
         */
        fun notificationClick(): PendingIntent {
            val appContext = context
            return try {
                val intent = Intent().apply {
                    component = ComponentName(appContext, "com.brivatec.newtruelovebyfahad.PreSplashActivity")
                    putExtra("clicked_from_notification", true)
                    // Together these flags clear any existing task and start the activity as the
                    // root of a new one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // If building this intent throws, the catch below still returns a PendingIntent,
                // so the method never returns null.
                PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)!!
            } catch (e: Exception) {
                Log.e("NotificationStatusBarHelper", "notificationClick: error $e")
                // Fall back to a pending intent for an empty intent.
                val fallbackIntent = Intent()
                PendingIntent.getActivity(appContext, 0, fallbackIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)!!
            }
        }

        /**
         * The custom RemoteViews layout applies only to the expanded view. The collapsed view
         * shows the plain title and text set at the end. Any failure is logged and gives null.
         */
        fun buildNotification(data: NotificationData): Notification? {
            return runCatching {
                val appContext = context
                val packageName = appContext.packageName
                val customLayout = RemoteViews(packageName, R.layout.custom_notification_layout_with_button)
                Log.d("NotificationStatusBarHelper", "buildNotification")
                val title = data.title
                val description = data.description
                customLayout.setTextViewText(R.id.notification_title, title)
                customLayout.setTextViewText(R.id.notification_body, description)
                customLayout.setImageViewResource(R.id.notification_image, data.image)

                // This channel id must match the channel that showNotification creates. From
                // Android O on, a notification posted to a channel that does not exist is not
                // shown.
                NotificationCompat.Builder(appContext, "status_bar_channel_id").apply {
                    setSmallIcon(R.drawable.camera_icon_notification)
                    // Priority affects only devices before Android O. From O on, the channel's
                    // IMPORTANCE_HIGH governs.
                    priority = NotificationCompat.PRIORITY_HIGH
                    setCategory(NotificationCompat.CATEGORY_ALARM)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setContentIntent(notificationClick())
                    setOngoing(false)
                    setCustomBigContentView(customLayout)
                    setContentTitle(data.title)
                    setContentText(description)
                }.build()
            }.onFailure { throwable ->
                Log.e("NotificationStatusBarHelper", "buildNotification: error $throwable")
            }.getOrNull()
        }

        /**
         * RTC_WAKEUP means item.time is wall-clock milliseconds and wakes the device. The window
         * lets delivery happen anywhere in the 11 minutes after item.time, so an item due in 60
         * minutes fires between minute 60 and minute 71. A null PendingIntent schedules nothing,
         * and errors are logged at info level only.
         */
        fun schedule(item: ReminderItem) {
            Log.d("NotificationStatusBarHelper", "schedule")

            runCatching {
                val alarmManager = context
                    .getSystemService(Context.ALARM_SERVICE) as AlarmManager

                val pendingIntent = createPendingIntent(item)
                if (pendingIntent != null) {
                    alarmManager.setWindow(
                        AlarmManager.RTC_WAKEUP,
                        item.time,
                        TimeUnit.MINUTES.toMillis(11),
                        pendingIntent
                    )
                }
            }.onFailure { throwable ->
                Log.i("NotificationStatusBarHelper", "scheduleAlarm: $throwable")
            }
        }

        /**
         * Posts one localized notification. Strings come from ConstantsCommon.languageCode applied
         * to mContext, not from the Factory's context.
         */
        fun showNotification(mContext: Context) {
            runCatching {
                val manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                Log.d("NotificationStatusBarHelper", "showNotification")

                val languageCode = ConstantsCommon.languageCode
                Log.d("NotificationStatusBarHelper", "showNotification: languageCode $languageCode")

                val prefs = context.getSharedPreferences("AppPrefsLanguage", Context.MODE_PRIVATE)
                val getLanguageCode = prefs.getString("language_code", "en") ?: "en"
                Log.d("NotificationStatusBarHelper", "showNotification: getLanguageCode $getLanguageCode")

                val changedContext = getLocalizedContext(mContext, languageCode)

                // The channel must exist before notify on Android O and later, so it is created on
                // every call ahead of posting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "status_bar_channel_id",
                        "Status Bar",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    manager.createNotificationChannel(channel)
                }
                // There are nine messages. List index i corresponds to the resources suffixed i+1.
                val notifications = listOf(
                    NotificationData(
                        changedContext.getString(R.string.notification_status_bar_title_1),
                        changedContext.getString(R.string.notification_status_bar_description_1),
                        R.drawable.notifcation_status_bar_1
                    ),
                    NotificationData(
                        changedContext.getString(R.string.notification_status_bar_title_2),
                        changedContext.getString(R.string.notification_status_bar_description_2),
                        R.drawable.notifcation_status_bar_2
                    ),
                    NotificationData(
                        changedContext.getString(R.string.notification_status_bar_title_3),
                        changedContext.getString(R.string.notification_status_bar_description_3),
                        R.drawable.notifcation_status_bar_3
                    ),
                    NotificationData(
                        changedContext.getString(R.string.notification_status_bar_title_4),
                        changedContext.getString(R.string.notification_status_bar_description_4),
                        R.drawable.notifcation_status_bar_4
                    ),
                    NotificationData(
                        changedContext.getString(R.string.notification_status_bar_title_5),
                        changedContext.getString(R.string.notification_status_bar_description_5),
                        R.drawable.notifcation_status_bar_5
                    ),
                    NotificationData(
                        changedContext.getString(R.string.notification_status_bar_title_6),
                        changedContext.getString(R.string.notification_status_bar_description_6),
                        R.drawable.notifcation_status_bar_6
                    ),
                    NotificationData(
                        changedContext.getString(R.string.notification_status_bar_title_7),
                        changedContext.getString(R.string.notification_status_bar_description_7),
                        R.drawable.notifcation_status_bar_7
                    ),
                    NotificationData(
                        changedContext.getString(R.string.notification_status_bar_title_8),
                        changedContext.getString(R.string.notification_status_bar_description_8),
                        R.drawable.notifcation_status_bar_8
                    ),
                    NotificationData(
                        changedContext.getString(R.string.notification_status_bar_title_9),
                        changedContext.getString(R.string.notification_status_bar_description_9),
                        R.drawable.notifcation_status_bar_9
                    ),
                )

                val sharedPrefs = mContext.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE)
                // The default of -1 on the first run excludes no index, so all nine are
                // candidates. After that only eight remain. For example, a stored value of 3
                // leaves 0..2 and 4..8.
                val lastSentIndex = sharedPrefs.getInt("last_shown_index", -1)
                val validIndices = notifications.indices.filter { it != lastSentIndex }

                // The generator is seeded with the current time. Since validIndices always holds
                // at least eight entries, random never meets an empty list.
                val newIndex = validIndices.random(Random(System.currentTimeMillis()))
                val notification = buildNotification(notifications[newIndex])
                if (notification != null) {
                    // The fixed id 100 makes each new notification replace the previous one
                    // instead of stacking.
                    manager.notify(100, notification)
                }
                // The index is saved even when buildNotification returned null, so a message that
                // failed to build is also skipped next time. apply writes asynchronously.
                sharedPrefs.edit().putInt("last_shown_index", newIndex).apply()

            }.onFailure {
                e ->
                Log.e("NotificationStatusBarHelper", "showNotification: error $e")
            }
        }
    }

    /**
     * This init block is the only assignment of the val context. For example, a loader built with
     * classId 2 from an Activity stores that Activity's application context.
     */
    init {
        this.context = when (classId) {
            1, 2 -> context.applicationContext
            else -> context
        }
    }
}
