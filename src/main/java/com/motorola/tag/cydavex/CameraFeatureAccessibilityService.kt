/*
 * Reacts to a start command, normally from a tag button press, by checking whether the foreground
 * window belongs to the device's default image-capture app. If it does and that package name
 * contains "camera", it logs a camera-button metric and fires the shutter in a way chosen by
 * manufacturer and API level: a tree walk for Google, a node search or global action for Samsung,
 * and a global key action otherwise. Otherwise, while the phone is unlocked and the screen is on,
 * it posts a high-priority notification that opens the landing page and logs a notification
 * metric. Metric increments run on a background coroutine scope.
 */
package com.motorola.tag.cydavex

import android.accessibilityservice.AccessibilityService
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.PowerManager
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.app.NotificationCompat
import app.bluetooth.build.BuildFlags
import app.metrics2.StatKey
import app.metrics2.TagStats
import app.cydavex.InjectableAccessibilityService
import com.motorola.tag.R
import com.motorola.tag.ui.activities.LandingPageActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CameraFeatureAccessibilityService : InjectableAccessibilityService() {
  private val logTag = BuildFlags.LogTags.getLogTag()
  private lateinit var notificationManager: NotificationManager
  @Inject
  lateinit var mTagStats: TagStats
  /**
   * True when the last leaf visited by performImageButtonClick was an ImageButton that was not
   * clicked.
   */
  private var imageButtonSeen = false
  /**
   * Stats updates are launched here on the Default dispatcher, so onStartCommand returns without
   * waiting for them.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.Default + Job())

  override fun onCreate() {
    super.onCreate()
    notificationManager =
      getSystemService(NOTIFICATION_SERVICE) as NotificationManager
  }

  override fun onAccessibilityEvent(event: AccessibilityEvent) {
  }

  override fun onInterrupt() {
  }

  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int,
  ): Int {
    // Without an active window root, nothing happens beyond the final super call: no click and no
    // notification.
    val rootNode = rootInActiveWindow
    val address = intent?.getStringExtra("address")
    // Reset so this command's walk cannot click the first ImageButton it meets because of a flag
    // left by an earlier walk.
    imageButtonSeen = false
    Log.d(logTag, "In onStartCommand() : ")
    if (rootNode != null) {
      val appName = rootNode.packageName

      // Resolves the default handler for an image capture intent; the package is taken from
      // activity, then service, then provider info, whichever is non-null first.
      val defaultCameraAppResolve =
        packageManager.resolveActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0)
      var currentCameraApp = defaultCameraAppResolve?.activityInfo?.applicationInfo?.packageName
      if (currentCameraApp == null) {
        currentCameraApp = defaultCameraAppResolve?.serviceInfo?.applicationInfo?.packageName
      }
      if (currentCameraApp == null) {
        currentCameraApp = defaultCameraAppResolve?.providerInfo?.applicationInfo?.packageName
      }
      currentCameraApp = currentCameraApp ?: ""

      Log.d(logTag, "current package name : $appName \t camera Package : $currentCameraApp ")

      // If packageName is null the equality fails first, so the !! is reached only with a non-null
      // name. Both conditions must hold: a default camera app whose package lacks "camera" takes
      // the notification path instead.
      if (appName == currentCameraApp && appName!!.contains("camera", true)) {
        if (address != null) {
          coroutineScope.launch {
            mTagStats.incrementMetricCount(address, StatKey.CAMERA_BUTTON_COUNT)
          }
        }

        // Trimmed and lowercased so values such as "Google" or " samsung" still match.
        val manufacturer: String = Build.MANUFACTURER.trim().lowercase()
        if (manufacturer == "google") {
          performImageButtonClick(rootNode)
        } else if (manufacturer == "samsung") { // special handling needed for samsung devices

          if (Build.VERSION.SDK_INT > 33) {
            if (Build.VERSION.SDK_INT >= 33) {
              performGlobalAction(AccessibilityService.GLOBAL_ACTION_DPAD_CENTER)
            } else {
              performGlobalAction(AccessibilityService.GLOBAL_ACTION_KEYCODE_HEADSETHOOK)
            }
          } else {
            // Picks the direct child of the root whose bounds reach lowest on screen. The loop
            // runs from the last child down and needs a strictly larger bottom, so on a tie the
            // higher index wins: bottoms 800, 2000, 2000 pick index 2. Null children are skipped.
            var maxbottom = -1
            var takePictureButton: AccessibilityNodeInfo? = null
            // search through the nodes to find camera shutter button
            for (i in rootNode.childCount - 1 downTo 0) {
              val tempRect = Rect()
              rootNode.getChild(i)?.getBoundsInScreen(tempRect) ?: continue
              if (tempRect.bottom > maxbottom) {
                maxbottom = tempRect.bottom
                takePictureButton = rootNode.getChild(i)
              }
            }

            // If the chosen node has children, only its first child is clicked; a leaf is clicked
            // itself.
            if (takePictureButton != null) {
              if (takePictureButton.childCount != 0) {
                takePictureButton = takePictureButton.getChild(0)
                if (takePictureButton != null) {
                  takePictureButton.performAction(AccessibilityNodeInfo.ACTION_CLICK)
                }
              } else {
                takePictureButton.performAction(AccessibilityNodeInfo.ACTION_CLICK)
              }
            }
          }
        } else {
          // Other manufacturers get a global key action instead of a node click: D-pad center on
          // API 33 and above, headset hook below.
          if (Build.VERSION.SDK_INT >= 33) {
            performGlobalAction(AccessibilityService.GLOBAL_ACTION_DPAD_CENTER)
          } else {
            performGlobalAction(AccessibilityService.GLOBAL_ACTION_KEYCODE_HEADSETHOOK)
          }
        }
        // Returning here keeps the notification path only for when the camera app is not in front.
        return super.onStartCommand(intent, flags, startId)
      }

      val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
      val powerManager = getSystemService(POWER_SERVICE) as PowerManager
      val phoneLocked = keyguardManager.isDeviceLocked
      val screenTurnedOn = powerManager.isInteractive
      // The prompt is posted only when the device is unlocked and interactive; a locked or dark
      // screen gets no notification and no metric.
      if (!phoneLocked && screenTurnedOn) {
        // Creating the channel on every call is accepted; an existing channel with the same id is
        // not duplicated.
        notificationManager.createNotificationChannel(
          NotificationChannel("109", "Camera Click", NotificationManager.IMPORTANCE_HIGH),
        )

        // notification prompting the user to open the camera
        val cameraIntent =
          Intent(this, LandingPageActivity::class.java).setPackage("com.motorola.tag")
        val headerText = getString(R.string.tap_to_open_camera)
        val headerTextStyled = buildStyledText(Typeface.BOLD, headerText)
        val caretTextContent = getString(R.string.app_subtitle)
        val caretTextContentStyled = buildStyledText(Typeface.NORMAL, caretTextContent)

        // Uses the channel id just created; the fixed notification id 106 makes each new prompt
        // replace the previous one instead of stacking.
        val notificationBuilder = NotificationCompat.Builder(this, "109")
        notificationBuilder
          .setContentTitle(headerTextStyled)
          .setContentText(caretTextContentStyled)
          .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
          .setPriority(NotificationCompat.PRIORITY_HIGH)
          .setSmallIcon(R.drawable.app_notification_icon)
          .setContentIntent(PendingIntent.getActivity(this, 0, cameraIntent, PendingIntent.FLAG_IMMUTABLE))
          .setStyle(NotificationCompat.BigTextStyle().bigText(caretTextContentStyled))
        val notification: android.app.Notification = notificationBuilder.build()
        notificationManager.notify(106, notification)

        // Counted only when the command carried an address extra, as with the camera-button
        // metric.
        if (address != null) {
          coroutineScope.launch {
            mTagStats.incrementMetricCount(address, StatKey.SINGLE_PRESS_NOTIFICATION_COUNT)
          }
        }
      }
    }
    return super.onStartCommand(intent, flags, startId)
  }

  /**
   * Walks the tree depth-first and acts only on leaves. An ImageButton leaf is clicked only when
   * the leaf visited just before it was also an unclicked ImageButton; any other leaf clears the
   * flag, and so does a click. For leaves TextView, ImageButton, ImageButton, ImageButton, only
   * the second ImageButton is clicked.
   */
  private fun performImageButtonClick(nodeInfo: AccessibilityNodeInfo) {
    if (nodeInfo.childCount == 0) {
      if (nodeInfo.className == "android.widget.ImageButton") {
        if (this.imageButtonSeen) {
          nodeInfo.performAction(AccessibilityNodeInfo.ACTION_CLICK)
          this.imageButtonSeen = false
        } else {
          this.imageButtonSeen = true
        }
      } else {
        this.imageButtonSeen = false
      }
    } else {
      for (i in 0 until nodeInfo.childCount) {
        // Null children are skipped without touching the flag, so they do not break a pair of
        // ImageButton leaves.
        val child = nodeInfo.getChild(i) ?: continue
        performImageButtonClick(child)
      }
    }
  }

    /**
     * Wraps text in spans covering its full length: unchanged relative size, a color from the app
     * resources, and the given Typeface style, used for the bold title and the normal body.
     */
    private fun buildStyledText(
      style: Int,
      text: String,
    ): SpannableString {
      return SpannableString(text).also {
        it.setSpan(RelativeSizeSpan(1.0f), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        it.setSpan(ForegroundColorSpan(getColor(2131034884)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        it.setSpan(StyleSpan(style), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
}
