/*
 * Type token for the local TaskLRepository, used by MyTasksViewModelProvider for its first
 * constructor argument.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import org.kodein.di.TypeReference

class MyTasksViewModelTaskLRepositoryRef : TypeReference<TaskLRepository>()
