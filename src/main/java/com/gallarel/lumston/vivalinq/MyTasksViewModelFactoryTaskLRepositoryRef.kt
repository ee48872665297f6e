/*
 * Type token for the local TaskLRepository, the first argument resolved by
 * MyTasksViewModelFactoryProvider.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import org.kodein.di.TypeReference

class MyTasksViewModelFactoryTaskLRepositoryRef : TypeReference<TaskLRepository>()
