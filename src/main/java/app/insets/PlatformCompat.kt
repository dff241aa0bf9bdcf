/*
 * Static helpers that call newer platform APIs directly and convert kotlinx.datetime values
 * through java.time. The receiver helpers differ in how they treat flags and permissions. The
 * other methods are one-call wrappers, except moveFile, which turns IOException into false, and
 * the date-time conversions, which follow java.time rules for time-zone gaps, overlaps and range
 * limits.
 */
package app.insets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.os.Handler
import android.view.MenuItem
import android.view.ViewConfiguration

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.time.DateTimeException

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinLocalDateTime

import permissions.ReceiverPermissionHelper

import timeerrors.DateTimeRangeException

object PlatformCompat {

    @JvmStatic
    fun registerReceiverCompat(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        broadcastPermission: String?,
        handler: Handler?,
        flags: Int,
    ): Intent? {
        // A not-exported receiver with no permission gets one from ReceiverPermissionHelper and is
        // registered without flags. Otherwise only the RECEIVER_VISIBLE_TO_INSTANT_APPS bit of
        // flags is passed on. For example, RECEIVER_NOT_EXPORTED plus an explicit permission takes
        // the else branch and loses the NOT_EXPORTED bit.
        return if (flags and Context.RECEIVER_NOT_EXPORTED != 0 && broadcastPermission == null) {
            val permission = ReceiverPermissionHelper.obtainAndCheckReceiverPermission(context)
            context.registerReceiver(receiver, filter, permission, handler)
        } else {
            context.registerReceiver(
                receiver, filter, broadcastPermission, handler,
                flags and Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
        }
    }

    @JvmStatic
    fun startForegroundServiceCompat(context: Context, intent: Intent) {
        // The platform requires the started service to call startForeground soon after, or the app
        // is stopped with an error.
        context.startForegroundService(intent)
    }

    /**
     * Unlike registerReceiverCompat, the flags and permission are passed through unchanged.
     */
    @JvmStatic
    fun registerReceiverDirect(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        broadcastPermission: String?,
        handler: Handler?,
        flags: Int,
    ): Intent? = context.registerReceiver(receiver, filter, broadcastPermission, handler, flags)

    /**
     * Returns the factor scaled for the display density, the value to multiply against raw
     * scroll-axis values.
     */
    @JvmStatic
    fun getHorizontalScrollFactor(config: ViewConfiguration): Float =
        config.scaledHorizontalScrollFactor

    @JvmStatic
    fun getVerticalScrollFactor(config: ViewConfiguration): Float =
        config.scaledVerticalScrollFactor

    /**
     * modifiers is a meta-state mask, such as KeyEvent.META_CTRL_ON, that must be held with the
     * key.
     */
    @JvmStatic
    fun setMenuAlphabeticShortcut(item: MenuItem, alphaChar: Char, modifiers: Int) {
        item.setAlphabeticShortcut(alphaChar, modifiers)
    }

    @JvmStatic
    fun setMenuNumericShortcut(item: MenuItem, numericChar: Char, modifiers: Int) {
        item.setNumericShortcut(numericChar, modifiers)
    }

    @JvmStatic
    fun setMenuContentDescription(item: MenuItem, description: CharSequence?) {
        item.setContentDescription(description)
    }

    @JvmStatic
    fun setMenuTooltipText(item: MenuItem, tooltipText: CharSequence?) {
        item.setTooltipText(tooltipText)
    }

    @JvmStatic
    fun setMenuIconTintList(item: MenuItem, tint: ColorStateList?) {
        item.setIconTintList(tint)
    }

    @JvmStatic
    fun setMenuIconTintMode(item: MenuItem, mode: PorterDuff.Mode?) {
        item.setIconTintMode(mode)
    }

    @JvmStatic
    fun createAdaptiveIcon(bitmap: Bitmap): Icon =
        Icon.createWithAdaptiveBitmap(bitmap)

    /**
     * REPLACE_EXISTING overwrites an existing destination. An IOException, such as a missing
     * source or a non-empty target directory, gives false; other exceptions such as
     * SecurityException propagate.
     */
    @JvmStatic
    fun moveFile(srcFile: File, dstFile: File): Boolean {
        return try {
            // Files.move may fall back to copy-then-delete across file stores, so the move is not
            // guaranteed to be atomic.
            Files.move(srcFile.toPath(), dstFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
            true
        } catch (_: IOException) {
            false
        }
    }

    /**
     * atZone resolves local times the zone skips or repeats. A time in a gap moves later by the
     * gap's length, so 02:30 on a day that jumps from 02:00 to 03:00 becomes 03:30. In an overlap
     * the earlier offset is used.
     */
    @JvmStatic
    fun LocalDateTime.toInstant2(timeZone: TimeZone): Instant =
        toJavaLocalDateTime().atZone(timeZone.toJavaZoneId()).toInstant().toKotlinInstant()

    /**
     * An instant outside the range LocalDateTime can hold raises DateTimeException, which is
     * rethrown as DateTimeRangeException.
     */
    @JvmStatic
    fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime = try {
        java.time.LocalDateTime.ofInstant(toJavaInstant(), timeZone.toJavaZoneId()).toKotlinLocalDateTime()
    } catch (e: DateTimeException) {
        throw DateTimeRangeException(e)
    }
}
