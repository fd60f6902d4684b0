package app.base.framework.common.ui

/**
 * Marks an activity that stays open when the app closes its activities (ActivityTracker.closeActivities).
 */
interface RecentsExemptActivity
