package modules

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * The activity an ActivityComponent is made for, as a FragmentActivity and as an Activity.
 */
class ActivityComponentArgs(val fragmentActivity: FragmentActivity, val activity: Activity)
