package oa

/** The shrunk build's name of the reminder list's view model. */
typealias h_2 = app.reminder2.ReminderViewModel
