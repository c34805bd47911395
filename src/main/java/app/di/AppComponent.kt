package app.di

import modules.ActivityComponentArgs

/**
 * The app-wide component; it makes the component of each activity.
 */
fun interface AppComponent {
    fun activityComponent(args: ActivityComponentArgs): ActivityComponent
}

/**
 * The component of one activity, made from that activity's arguments.
 */
class ActivityComponent(val args: ActivityComponentArgs)
