/*
 * A serializable singleton with no fields, so every decoded instance is the same object.
 */
package com.elrino.reminder.feature.model

import kotlinx.serialization.Serializable

@Serializable
data object ReminderRoute
