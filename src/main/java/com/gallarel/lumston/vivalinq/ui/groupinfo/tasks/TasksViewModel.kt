/*
 * View model with no state or behaviour of its own.
 */
package com.gallarel.lumston.vivalinq.ui.groupinfo.tasks

import androidx.lifecycle.ViewModel

class TasksViewModel : ViewModel()
